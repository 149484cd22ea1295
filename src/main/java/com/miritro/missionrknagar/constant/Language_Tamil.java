package com.miritro.missionrknagar.constant;

/**
 * Holds the Tamil text for every user-facing string, written straight into the shared static
 * fields of AppString.
 */
public class Language_Tamil {

    /**
     * Overwrites AppString in place, so the labels follow whichever language loader ran most
     * recently. Any field not assigned here keeps its earlier value. A Tamil screen would then
     * show that leftover text, so every AppString field should get a value here. The method only
     * assigns constants, so calling it again leaves the same state.
     */
    public static void RegionalStrings(){
        AppString.mRegistration= "பதிவு பக்கம்";//Registration page
        AppString.mName= "பெயர்";//Name
        AppString.mMobile= "கைபேசி எண்";//Mobile No
        AppString.mVaard= "வார்டு";//Vaard
        AppString.mGender= "பாலினம்";//Gender
        AppString.mPassword= "கடவுச்சொல்";//Password
        AppString.mReg_Submit= "பதிவு";//Submit
        AppString.mEnterPassword= "கடவுச்சொல்லை உள்ளிடவும்";//Enter Password
        AppString.mLogin= "உள்நுழைவு";//Login
        AppString.mSubmit= "சமர்ப்பிக்க";
        AppString.mSelectPhoto= "புகைப்படம் தேர்ந்தெடுக்க";//Select Photo
        AppString.mNextIssues= "அடுத்த பிரச்சினைகள்";//Next issues
        AppString.mLogout= "வெளியேறு";//Logout
        AppString.mSettings= "அமைப்பு";//Settings
        AppString.mSignup= "புதிதாக பதிவு செய்ய";//Signup
        AppString.mEnterMobile= "கைபேசி எண்";//Enter the Mobile No
        AppString.mCategory= "வகை";//Category
        AppString.mRoad= "சாலை";//Road
        AppString.mToilet= "பொது கழிவறை";//Toilet
        AppString.mSewage= "கழிவுநீர்";//Sewage
        AppString.mCleanliness= "துப்புரவு";//Cleanliness
        AppString.mElectricity= "மின்சாரம்";//Electricity
        AppString.mStreetlight= "தெரு விளக்கு";//Streetlight
        AppString.mWater= "குடிநீர்";//Water
        AppString.mPests= "பூச்சிகள்";//Pests
        AppString.mTrees= "மரங்கள்";//Trees
        AppString.mStromWaterDrainage= "வெள்ளநீர் வடிகால்";//Storm Water Drainage
        AppString.mIssue= "அடிப்படை வசதிகள்";//Issues
        AppString.mDashboard_BasicAmenities= "குமாரபாளையம் அடிப்படை வசதிகள்";//KUMARAPALAYAM BASIC AMENITIES
        AppString.mOtherSubmitted= "மற்றவர்களால் சமர்ப்பிக்கப்பட்ட";//other submitted
        AppString.mStatus= "தற்போதைய நிலைமை";//STATUS
        AppString.mCardName= "பெயர்";
        AppString.mCardDate= "தேதி";
        AppString.mCardCategory= "வகை";
        AppString.mCardIssues= "பிரச்சினை";
        AppString.mCardStatus= "நிலைமை";
        // The trailing space is part of the stored value and shows wherever this status text
        // appears.
        AppString.mPending= "நிலுவையில் ";
        AppString.mProcress= "செயல்முறை";
        AppString.mCompleted= "நிறைவு";
        AppString.mInvalidIssue= "தவறான பிரச்சினை";
        AppString.mRoad_Noroad_SubMenu= "அறிவிப்பு பலகை தேவை";
        AppString.mRoad_Demagedroad_Submenu= "சேதமடைந்த சாலை";
        AppString.mRoadPothole_Submenu= "பள்ளமான சாலை";
        AppString.mToilet_NoToilet_Submenu= "கழிவறை பராமரிப்பு தேவை";
        AppString.mToilet_NotCleaning_submenu= "கழிவறை சுத்தம் செய்யவில்லை";
        AppString.mToilet_NoWater_submenu= "தண்ணீர் இல்லை";
        AppString.mSewage_House_BlockedSewage_Submenu= "வீட்டு சாக்கடை அடைப்பு";
        AppString.mSewage_Main_BlockedSewage_submenu= "முக்கிய சாக்கடை அடைப்பு";
        AppString.mSewage_Overflow_submenu= "கழிவு நீர் வழிதல்";
        AppString.mSewage_repair_in_sewageline_submenu= "சாக்கடை பராமரிப்பு வேண்டி";
        AppString.mSewage_defect_in_submenu= "பாதாள சாக்கடை குறைபாடு";
        AppString.mCleaniless_ACCUMULATED_WASTE_Submenu= "குவிந்துவிட்ட கழிவு";
        AppString.mCleaniless_WASTE_NOT_PICKEDUP_submenu= "குப்பை அகற்றவில்லை";
        AppString.mCleaniless_NO_GARBAGE_BIN_submenu= "குப்பை தொட்டி இல்லை";
        AppString.mELECTRICITY_ELECTRICITY_CUT_Submenu= "மின்சாரம் இல்லை";
        AppString.mELECTRICITY_POWER_LINE_DAMAGED_submenu= "மின் கம்பி சேதம்";
        AppString.mELECTRICITY_LOW_VOLTAGE_submenu= "குறைந்த மின்னழுத்தம்";
        AppString.mStreetLight_BROKEN_LIGHT_Submenu= "உடைந்த மின் விளக்கு";
        AppString.mStreetLight_NO_LIGHT_FACILITY_submenu= "தெரு விளக்கு இல்லை";
        AppString.mStreetLight_DIM_LIGHT_submenu= "மங்கலான வெளிச்சம்";
        AppString.mStreetLight_DAMAGED_EB_DEVICES_submenu= "சேதமடைந்த மின் சாதனம்";
        AppString.mWATER_No_Water_Deffective_WATER_Submenu= "தண்ணீர் வரவில்லை";
        AppString.mWATER_WATER_Leakage_submenu= "தண்ணீர் கசிவு";
        AppString.mWATER_Water_Pollution_submenu= "தண்ணீர் மாசுபாடு";
        AppString.mWATER_Water_Leakage_in_Distribution_Main_submenu= "தண்ணீர் விநியோகத்தில் முக்கிய\nகசிவு";
        AppString.mWATER_Water_Public_fountain_submenu= "பொது நீரூற்று";
        AppString.mWATER_Water_Replacement_Of_Defective_Water_Meter_submenu= "குறைபாடுள்ள தண்ணீர் \nமீட்டர் மாற்றுதல்";
        AppString.mWATER_Water_Leakage_ServiceLine_submenu= "இணைப்பு குழாயில் தண்ணீர் \n கசிவு";
        AppString.mWATER_Water_Leakage_TransmissionMain_submenu= "முக்கிய இடத்தில் தண்ணீர் \n கசிவு";
        AppString.mWATER_Water_Leakage_Defects_Tube_WellPump_submenu= "குழாய் கிணற்றில் உள்ள குறைபாடு";
        AppString.mWATER_Water_Leakage_RepairHandPump_submenu= "கை பம்பு பழுது";
        AppString.mWATER_Water_Leakage_DefectsIndiaMarkIIPump_submenu= "இந்தியா மார்க் (II) பம்பில் பழுது";
        AppString.mPESTS_MOSQUITO_Submenu= "கொசு";
        AppString.mSTROM_SEWAGE_LET_INTO_STROMWATER= "வெள்ளநீர் வடிகாலில் கலக்கும் சாக்கடை நீர்";
        AppString.mSTROM_LINE_DAMAGED= "சேதமடைந்த வெள்ளநீர்ப் பாதை";
        AppString.mTREES_FALLEN_TREE_Submenu= "விழுந்த மரம்";
        AppString.mTREES_BROKEN_BRANCH_submenu= "உடைந்த மரத்தின் கிளை";
        AppString.mTREES_FALLING_TREE_submenu= "உடையும் நிலையில்";
        AppString.mCommonNetworkErrorMsg= "உங்கள் இணைய இணைப்பை சரிபார்க்கவும்";//"Check your internet connection"
        AppString.mCreateChildIssue = "குறைகள்";//Issues
        AppString.mShowChildIssueStatus = "நிலைமை";//Status
        // The two language names stay in their own scripts in every language, "ENGLISH" and
        // "தமிழ்". A user can then find their own language on the picker whichever one is active.
        AppString.mEnglish_Language= "ENGLISH";//ENGLISH
        AppString.mTamil_Language= "தமிழ்";    //தமிழ்
        AppString.mIssueUpdated= "உங்கள் குறை வெற்றிகரமாக சமர்ப்பிக்கப்பட்டது";//Your issue successfully submitted
        AppString.mDetails_Issues= "விவரம்";//Details
        AppString.mGetaPhoto= "புகைப்படம் எடுக்க";//Get a Photo
        AppString.mProfile= "சுயவிவரம்";//Profile
        AppString.mLanguage= "மொழி மாற்றம் செய்ய";//Change Language
        AppString.mPasswordSetting= "கடவுச்சொல்லை மாற்றம் செய்ய";//Change Password
        AppString.mOldPassword= "பழைய கடவுச்சொல்";//Current Password
        AppString.mNewPassword= "புதிய கடவுச்சொல்";//New Password
        AppString.mNewPasswordConfirm= "கடவுச்சொல் உறுதிசெய்க";//Confirm Password
        AppString.mToastTryagain= "தயவு செய்து மீண்டும் முயற்சிக்கவும்";//Please try again.
        AppString.mToastTryagain= "தயவு செய்து மீண்டும் முயற்சிக்கவும்";//Please try again.
        AppString.mEnterAllDetailsToast= "அனைத்து விவரங்களையும் உள்ளிடவும்";//Enter all the details
        AppString.mMobileNoPasswordIncorrectToast= "மொபைல் எண் அல்லது கடவுச்சொல்லை சரிபார்க்கவும்";//Check your Mobile Number or Password
        AppString.mPasswordMismatchToast= "கடவுச்சொல்லை சரிபார்க்கவும்";//Check your Password
        AppString.mEnterValidMobileNoToast= "சரியான மொபைல் எண்ணை உள்ளிடவும்";//Enter valid mobile number
        AppString.mUserExistToast= "பயனாளர் பெயரில் ஏற்கெனவே  ஒருவர் உள்ளார்";//User with this name already exist
        AppString.mCantDetectLocationToast= "ஜிபிஎஸ் இருப்பிடத்தைக் கண்டறிய முடியாது";//Cannot detect GPS location
        AppString.mNoIssueUpdateToast= "எந்த ஒரு குறைகளும் சமர்பிக்கப்படவில்லை";//No issue update
        AppString.mNoChildIssueToast= "எந்த ஒரு துணை பிரச்சினைகள் சமர்ப்பிக்கவில்லை";//No child issue
        AppString.mUnableToCreateMapToast= "மன்னிக்கவும்! வரைபடத்தை உருவாக்க முடியவில்லை";//Sorry! Unable to create map
        AppString.mChoosePhotoToast= "புகைப்படத்தைத் தேர்வுசெய்க";//please choose photo
        AppString.mNoLocationToast= "ஜிபிஎஸ் இருப்பிடத்தைக் கண்டறிய முடியாது, தயவு செய்து மீண்டும் முயற்சிக்கவும்";//Cannot detect GPS location. please try again.
        AppString.mHavePhotoToast= "ஏற்கனவே நீங்கள் ஒரு புகைப்பபடத்தைத் தேர்ந்தெடுத்துள்ளார்";//you already have a picture
        AppString.mNewPasswordMismatchToast= "புதிய கடவுச்சொல் சரிபார்க்கவும்";//Check your New Password.
        AppString.mOldPasswordMismatchToast= "பழைய கடவுச்சொல் சரிபார்க்கவும்";//Check your Old Password.
        AppString.mSelectLanguage= "மொழியைத் தேர்ந்தெடுக்கவும்";//Select your Language.
        AppString.mRestrictToast= "ஆர் கே நகர் தொகுதி வரம்புக்கு உட்பட்டது";//"R.K Nagar constiency only"
        AppString.mAddPhoto= "புகைப்படம் சேர்க்க";//Add Photo
        AppString.mTakePhoto = "புகைப்படம் எடுக்க"; //Take photo
        AppString.mChoosefromLibrary = "புகைப்படம் தொகுப்பில் இருந்து எடுக்க"; //Choose from library
        AppString.mPhotoCancel= "ரத்து";//"Cancel"
        AppString.mNoIssueUpdateToast_Neighbours= "மற்றவர்களால் எந்த ஒரு குறைகளும் சமர்பிக்கப்படவில்லை";//No issue update
        AppString.mDrinkingWater= "குடிநீர்";//"Water"
        AppString.mStormWaterDrain= "வெள்ளநீர்";//"Storm water"
        AppString.mReg_Succes= "உங்கள் பதிவு வெற்றி அடைந்துவிட்டது";//Your Registration Success
        AppString.mNewUser= "புதிய பயனாளர்";//New User
        AppString.mExistingUser = "பதிவு செய்யப்பட்ட பயனாளர்";//"Existing User"
        AppString.mOk = "ஆம்";//OK
        // The leading space is part of the stored value.
        AppString.mChangeLanguageToast = " மொழியை தேர்ந்தெடுக்க";//" Change Language"
        AppString.mPermissionToast = "அனுமதி வழங்கவும்";//Please Allow
        AppString.mGalleryToast = "கேலரியில் இருந்து ஒரு படத்தைத் தேர்ந்தெடுக்கவும்";//Please Choose a photo from gallery
        AppString.mPasswordUpdatedToast = "உங்கள் கடவுச்சொல் வெற்றிகரமாக மேம்படுத்தப்பட்டது";//Your password successfully updated
        AppString.mOtpnumberhint = "குறியீட்டு எண்ணை பதிவு செய்யவும்";//Enter the Otp Number.
        AppString.mOtpnumbertext = "குறியீட்டு எண்ணை பதிவு செய்யவும்";//Enter the Otp Number.
        AppString.mOtpSubmit = "உறுதிப்படுத்து";//Submit
        AppString.mOtpToast = "குறியீட்டு எண்ணை பதிவு செய்யவும்";//Enter the Otp Number.
        AppString.mOtpValidateToast = "சரியான குறியீடு உள்ளிடவும்";//Enter the Valid Otp Number.
        AppString.mFeedBack = "கருத்து";//Feedback.

    }
}
