/*
 * Loads English display text by assigning a literal to each AppString field in one static call.
 * RegionalStrings holds no state of its own: it writes straight into the shared AppString fields,
 * so it must run before any screen reads them. Each later call puts the English text back over
 * whatever another assignment left there. The category and subcategory names it writes are display
 * copies, separate from the fixed names in Constants, so the two sets are equal only where their
 * characters are identical.
 */
package com.miritro.missionrknagar.constant;

public class Language_English {

    /**
     * Assigns every field declared in AppString with a non-empty literal, so after it returns none
     * of them is null or empty; calling it again is harmless because each call writes the same
     * literals.
     */
    public static void RegionalStrings() {

        AppString.mRegistration = "REGISTRATION";
        AppString.mName = "NAME";
        AppString.mMobile = "MOBILE NO";
        AppString.mVaard = "WARD";
        AppString.mGender = "GENDER";
        AppString.mPassword = "PASSWORD";
        // The registration button and the general submit button use separate fields with the same
        // text, so either can be reworded without touching the other.
        AppString.mReg_Submit = "SUBMIT";
        AppString.mEnterPassword = "ENTER PASSWORD";
        AppString.mLogin = "LOGIN";
        AppString.mSelectPhoto = "GET A PHOTO";
        AppString.mSubmit = "SUBMIT";
        AppString.mNextIssues = "NEXT ISSUES";
        AppString.mIssue = "BASIC AMENITIES";
        AppString.mDashboard_BasicAmenities = "KUMARAPALAYAM BASIC AMENITIES";
        AppString.mOtherSubmitted = "OTHERS SUBMITTED";
        AppString.mStatus = "STATUS";
        AppString.mSettings = "SETTINGS";
        AppString.mLogout = "LOGOUT";
        AppString.mSignup = "SIGNUP";
        AppString.mEnterMobile = "ENTER MOBILE NO";
        AppString.mCategory = "CATEGORY";

        /*Category List*/
        AppString.mRoad = "ROAD";
        AppString.mToilet = "PUBLIC TOILET";
        AppString.mSewage = "SEWAGE";
        AppString.mCleanliness = "SANITATION";
        AppString.mElectricity = "ELECTRICITY";
        AppString.mStreetlight = "STREET LIGHT";
        AppString.mWater = "DRINKING WATER";
        AppString.mPests = "PESTS";
        AppString.mTrees = "TREES";
        // Differs from Constants.mStromWater, which reads STORM WATER DRAINAGE, so this label is
        // not equal to the fixed category name.
        AppString.mStromWaterDrainage = "STORM WATER DRAIN";
        AppString.mCardName = "NAME";
        AppString.mCardDate = "DATE";
        AppString.mCardCategory = "CATEGORY";
        AppString.mCardIssues = "GRIEVANCE";
        AppString.mCardStatus = "STATUS";
        /*Sub Category List*/
        AppString.mRoad_Noroad_SubMenu = "NOTIFICATION BOARD NEEDED";
        AppString.mRoad_Demagedroad_Submenu = "DAMAGED ROAD";
        AppString.mRoadPothole_Submenu = "POTHOLE";
        AppString.mToilet_NoToilet_Submenu = "TOILET MAINTENANCE NEEDED";
        AppString.mToilet_NotCleaning_submenu = "NOT CLEAN";
        AppString.mToilet_NoWater_submenu = "NO WATER";
        AppString.mSewage_House_BlockedSewage_Submenu = "HOUSE SEWER BLOCK";
        AppString.mSewage_Main_BlockedSewage_submenu = "SEWER (MAIN) BLOCK";
        AppString.mSewage_Overflow_submenu = "SEWER OVERFLOW";
        AppString.mSewage_repair_in_sewageline_submenu = "SEWER MAINTENANCE NEEDED";
        AppString.mSewage_defect_in_submenu = "DEFECT IN SEWER LINE";
        AppString.mCleaniless_ACCUMULATED_WASTE_Submenu = "ACCUMULATED WASTE";
        AppString.mCleaniless_WASTE_NOT_PICKEDUP_submenu = "WASTE NOT PICKEDUP";
        AppString.mCleaniless_NO_GARBAGE_BIN_submenu = "NO GARBAGE BIN";
        AppString.mELECTRICITY_ELECTRICITY_CUT_Submenu = "ELECTRICITY CUT";
        AppString.mELECTRICITY_POWER_LINE_DAMAGED_submenu = "POWER LINE DAMAGED";
        AppString.mELECTRICITY_LOW_VOLTAGE_submenu = "LOW VOLTAGE";
        AppString.mStreetLight_BROKEN_LIGHT_Submenu = "BROKEN LIGHT";
        AppString.mStreetLight_NO_LIGHT_FACILITY_submenu = "NO LIGHT FACILITY";
        AppString.mStreetLight_DIM_LIGHT_submenu = "DIM LIGHT";
        // Ends with U+200B, a zero-width space: the label shows as DAMAGED EB DEVICES, yet its
        // length is 19 rather than 18, and it equals neither the 18-character text nor
        // Constants.mStreetLight_DAMAGED_EB_DEVICES_submenu.
        AppString.mStreetLight_DAMAGED_EB_DEVICES_submenu = "DAMAGED EB DEVICES\u200b";
        AppString.mWATER_No_Water_Deffective_WATER_Submenu = "NO WATER / DEFECTIVE WATER SUPPLY";
        AppString.mWATER_WATER_Leakage_submenu = "WATER LEAKAGE";
        AppString.mWATER_Water_Pollution_submenu = "WATER POLLUTION";
        AppString.mWATER_Water_Leakage_in_Distribution_Main_submenu = "LEAKAGE IN DISTRIBUTION MAIN";
        AppString.mWATER_Water_Public_fountain_submenu="PUBLIC FOUNTAIN";
        // The double spaces are part of the text and match the Constants value character for
        // character, so they have to stay if the two are compared.
        AppString.mWATER_Water_Replacement_Of_Defective_Water_Meter_submenu="REPLACEMENT OF  DEFECTIVE  WATER METER";
        AppString.mWATER_Water_Leakage_ServiceLine_submenu = "LEAKAGE IN SERVICE LINE";
        AppString.mWATER_Water_Leakage_TransmissionMain_submenu = "LEAKAGE IN TRANSMISSION MAIN";
        AppString.mWATER_Water_Leakage_Defects_Tube_WellPump_submenu = "DEFECTS IN TUBE WELL PUMP";
        AppString.mWATER_Water_Leakage_RepairHandPump_submenu = "REPAIR IN HAND PUMP";
        AppString.mWATER_Water_Leakage_DefectsIndiaMarkIIPump_submenu = "DEFECTS IN INDIA MARK II PUMP";
        AppString.mPESTS_MOSQUITO_Submenu = "MOSQUITO";
        AppString.mTREES_FALLEN_TREE_Submenu = "FALLEN TREE";
        AppString.mTREES_BROKEN_BRANCH_submenu = "BROKEN BRANCH";
        AppString.mTREES_FALLING_TREE_submenu = "FALLING TREE";
        AppString.mSTROM_SEWAGE_LET_INTO_STROMWATER = "SEWAGE LET INTO STORM WATER";
        // Prefixed with STORM here, while the Constants value for the same field name is just LINE
        // DAMAGED.
        AppString.mSTROM_LINE_DAMAGED = "STORM LINE DAMAGED";
        // Separate from Constants.EXCEPTION, which keeps its own fixed text whatever is assigned
        // here.
        AppString.mCommonNetworkErrorMsg = "PLEASE CHECK YOUR NETWORK CONNECTION";

        AppString.mCreateChildIssue = "GRIEVANCE AGAIN";
        AppString.mShowChildIssueStatus = "SHOW GRIEVANCE";
        AppString.mEnglish_Language = "ENGLISH";
        // Written in Tamil script even within the English set.
        AppString.mTamil_Language = "தமிழ்";

        AppString.mIssueUpdated = "YOUR GRIEVANCE SUBMITTED SUCCESSFULLY";

        AppString.mDetails_Issues = "DETAILS";
        AppString.mGetaPhoto = "GET A PHOTO";
        // The four status labels, PENDING through INVALID GRIEVANCE, are display text only;
        // Constants holds no status names to compare them with.
        AppString.mPending = "PENDING";
        AppString.mProcress = "PROCESSING";
        AppString.mCompleted = "COMPLETED";
        AppString.mInvalidIssue = "INVALID GRIEVANCE";

        AppString.mProfile = "PROFILE";
        AppString.mLanguage = "CHANGE LANGUAGE";
        AppString.mPasswordSetting = "CHANGE PASSWORD";
        AppString.mOldPassword = "OLD PASSWORD";
        AppString.mNewPassword = "NEW PASSWORD";
        AppString.mNewPasswordConfirm = "CONFIRM PASSWORD";


        /*Toast messages*/
        AppString.mToastTryagain = "PLEASE TRY AGAIN";
        AppString.mEnterAllDetailsToast = "PLEASE ENTER ALL DETAILS";
        AppString.mMobileNoPasswordIncorrectToast = "MOBILE NUMBER OR PASSWORD INCORRECT";
        AppString.mPasswordMismatchToast = "PASSWORD MISMATCH";
        AppString.mEnterValidMobileNoToast = "PLEASE ENTER A VALID MOBILE NUMBER";
        AppString.mUserExistToast = "USER ALREADY EXIST";
        AppString.mCantDetectLocationToast = "CAN'T BE DETECT GPS LOCATION";
        AppString.mNoIssueUpdateToast = "THERE IS NO GRIEVANCE SUBMITTED";
        AppString.mNoChildIssueToast = "THERE IS NO CHILD GRIEVANCE";
        AppString.mUnableToCreateMapToast = "SORRY! UNABLE TO CREATE MAP";
        AppString.mChoosePhotoToast = "PLEASE CHOOSE A PHOTO";

        AppString.mNoLocationToast = "NO LOCATION DETECTED, PLEASE TRY AGAIN";
        AppString.mHavePhotoToast = "ALREADY YOU HAVE A PHOTO";
        AppString.mNewPasswordMismatchToast = "NEW PASSWORD MISMATCH";
        AppString.mOldPasswordMismatchToast = "OLD PASSWORD MISMATCH";
        // Close in wording to mChangeLanguageToast further down, but held in a separate field, so
        // each can change on its own.
        AppString.mSelectLanguage = "PLEASE SELECT ANY LANGUAGE";
        AppString.mRestrictToast = "RESTRICTED TO RK NAGAR CONSTITUENCY";

        AppString.mAddPhoto = "ADD PHOTO";
        AppString.mTakePhoto = "TAKE PHOTO";
        AppString.mChoosefromLibrary = "CHOOSE FROM LIBRARY";
        AppString.mPhotoCancel = "CANCEL";

        AppString.mNoIssueUpdateToast_Neighbours = "NEIGHBOURS NOT SUBMITTED ANY GRIEVANCE";
        // mDrinkingWater repeats the text of mWater, and mStormWaterDrain reads STORM WATER while
        // mStromWaterDrainage reads STORM WATER DRAIN; each is its own field, so changing one
        // leaves the other as it is.
        AppString.mDrinkingWater = "DRINKING WATER";
        AppString.mStormWaterDrain = "STORM WATER";

        AppString.mReg_Succes = "YOUR RESGISTRATION HAS SUCCEEDED";
        AppString.mNewUser = "NEW USER";
        AppString.mExistingUser = "EXISTING USER";
        AppString.mOk = "OK";

        AppString.mChangeLanguageToast = "PLEASE SELECT A LANGUAGE";
        AppString.mPermissionToast = "PLEASE PROVIDE A PERMISSION";
        AppString.mGalleryToast = "PLEASE SELECT A PHOTO FROM GALLERY";
        AppString.mPasswordUpdatedToast = "YOUR PASSWORD UPDATED SUCCESSFULLY";

        /*Otp Number*/
        AppString.mOtpnumberhint = "ENTER THE CODE RECEIVED";
        AppString.mOtpnumbertext = "ENTER THE CODE RECEIVED";
        AppString.mOtpSubmit = "CONFIRM";
        AppString.mOtpToast = "ENTER THE CODE RECEIVED";
        AppString.mOtpValidateToast = "PLEASE ENTER VALID CODE";

        // Last assignment; mFeedBack keeps its empty-string initial value only until this runs.
        AppString.mFeedBack = "FEEDBACK";
    }
}
