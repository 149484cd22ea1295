/*
 * Holds the app's display text as mutable public static String fields, one per label, message or
 * category name, that screens read directly. Language_English.RegionalStrings assigns English text
 * to every field. A later assignment to a field replaces its text for every reader at once.
 * Nothing here is final, so the text shown at any moment is whatever was last written to the
 * field.
 */
package com.miritro.missionrknagar.constant;

/**
 * Declares only static members, so an instance would carry no state of its own; all text lives in
 * the class-wide fields.
 */
public class AppString {

    /**
     * Fields given an empty-string initializer read as "" before any loader runs, so a screen
     * built too early shows blank text rather than failing on null.
     */
    public static String mRegistration = "", mName = "", mMobile = "", mVaard = "", mGender = "", mPassword = "",
            mReg_Submit = "", mEnterPassword = "", mDashboard_BasicAmenities = "", mLogin = "",
            mSubmit = "", mSelectPhoto = "", mNextIssues = "", mSignup = "",
            mEnterMobile = "", mCategory = "", mEnglish_Language = "", mTamil_Language = "", mPending = "", mProcress = "",
            mCompleted = "", mInvalidIssue = "",
            mCardName = "", mCardDate = "", mCardCategory = "", mCardIssues = "", mCardStatus = "", mIssue = "", mOtherSubmitted = "",
            mStatus = "", mSettings = "", mLogout = "";

    /*Category List*/
    public static String mRoad = "", mToilet = "", mSewage = "", mCleanliness = "",
            mElectricity = "", mStreetlight = "", mWater = "", mPests = "",
            mTrees = "", mStromWaterDrainage = "";
    /*Sub Category List*/
    public static String mRoad_Noroad_SubMenu = "", mRoad_Demagedroad_Submenu = "", mRoadPothole_Submenu = "",
            mToilet_NoToilet_Submenu = "", mToilet_NotCleaning_submenu = "", mToilet_NoWater_submenu = "",
            mSewage_House_BlockedSewage_Submenu = "", mSewage_Main_BlockedSewage_submenu = "", mSewage_Overflow_submenu = "",
            mSewage_repair_in_sewageline_submenu = "", mSewage_defect_in_submenu = "", mCleaniless_ACCUMULATED_WASTE_Submenu = "",
            mCleaniless_WASTE_NOT_PICKEDUP_submenu = "", mCleaniless_NO_GARBAGE_BIN_submenu = "", mELECTRICITY_ELECTRICITY_CUT_Submenu = "",
            mELECTRICITY_POWER_LINE_DAMAGED_submenu = "", mELECTRICITY_LOW_VOLTAGE_submenu = "", mStreetLight_BROKEN_LIGHT_Submenu = "",
            mStreetLight_NO_LIGHT_FACILITY_submenu = "", mStreetLight_DIM_LIGHT_submenu = "", mStreetLight_DAMAGED_EB_DEVICES_submenu = "",
            mWATER_No_Water_Deffective_WATER_Submenu = "", mWATER_WATER_Leakage_submenu = "", mWATER_Water_Pollution_submenu = "",
            mWATER_Water_Leakage_in_Distribution_Main_submenu = "", mWATER_Water_Public_fountain_submenu="",mWATER_Water_Replacement_Of_Defective_Water_Meter_submenu="",
            mWATER_Water_Leakage_ServiceLine_submenu = "", mWATER_Water_Leakage_TransmissionMain_submenu = "",
            mWATER_Water_Leakage_Defects_Tube_WellPump_submenu = "", mWATER_Water_Leakage_RepairHandPump_submenu = "",
            mWATER_Water_Leakage_DefectsIndiaMarkIIPump_submenu = "", mPESTS_MOSQUITO_Submenu = "", mTREES_FALLEN_TREE_Submenu = "",mTREES_BROKEN_BRANCH_submenu = "", mTREES_FALLING_TREE_submenu = "",
            mSTROM_SEWAGE_LET_INTO_STROMWATER = "", mSTROM_LINE_DAMAGED = "";

    public static String mCommonNetworkErrorMsg = "", mCreateChildIssue = "", mShowChildIssueStatus = "";
    /**
     * These have no initializer and so stay null until RegionalStrings assigns them; concatenating
     * one before then yields the text "null", and calling a method on it throws
     * NullPointerException.
     */
    public static String mDetails_Issues, mAddPhoto, mTakePhoto, mChoosefromLibrary, mPhotoCancel;
    /**
     * Mixed initial states: mIssueUpdated starts as "" while mGetaPhoto and mPasswordUpdatedToast
     * start as null.
     */
    public static String mGetaPhoto, mIssueUpdated = "", mPasswordUpdatedToast;
    /**
     * Mixed as well: mFeedBack starts as "" while the other five start as null.
     */
    public static String mProfile, mLanguage, mPasswordSetting, mOldPassword, mNewPassword, mFeedBack = "";
    public static String mNewPasswordConfirm, mChangeLanguageToast, mPermissionToast, mGalleryToast;
    /*Toast messages*/
    public static String mToastTryagain, mEnterAllDetailsToast, mMobileNoPasswordIncorrectToast, mPasswordMismatchToast,
            mEnterValidMobileNoToast, mUserExistToast, mCantDetectLocationToast, mNoIssueUpdateToast,
            mNoChildIssueToast, mUnableToCreateMapToast, mChoosePhotoToast, mNoLocationToast,
            mHavePhotoToast, mNewPasswordMismatchToast, mOldPasswordMismatchToast,
            mSelectLanguage, mRestrictToast, mNoIssueUpdateToast_Neighbours,
            mDrinkingWater, mStormWaterDrain;
    /**
     * Also null until assigned, like the uninitialized toast and OTP fields around them.
     */
    public static String mReg_Succes, mNewUser, mExistingUser, mOk;
    /*Otp Number*/
    public static String mOtpnumberhint, mOtpnumbertext, mOtpSubmit,
            mOtpToast, mOtpValidateToast;


}
