/*
 * Fixed names the app compares or sends: the uppercase category and subcategory labels, which stay
 * the same whatever language AppString holds, an operation name, a key string and two status
 * texts. The final String fields are compile-time constants, so javac copies their text into each
 * class that reads them, and editing one needs those classes rebuilt. The subcategory NOTIFICATION
 * BOARD NEEDED begins with U+200B, a zero-width space that does not show but counts in equals and
 * length. REPLACEMENT OF  DEFECTIVE  WATER METER holds double spaces that also take part in
 * comparisons.
 */
package com.miritro.missionrknagar.constant;

public class Constants {
    /**
     * Not final, so code anywhere can replace it at runtime and each read sees the latest value;
     * unlike the final constants, it is not inlined into callers.
     */
    public static String EN_DE_KEY = "ENCRYPTION_KEY_PLACEHOLDER";
    /**
     * A compile-time constant, so its text is fixed into every class that reads it when that class
     * is compiled.
     */
    public static final String OPERATION_NAME_GET_REGISTER = "Get_Register";

    /*Category List*/
    public static final String mRoad = "ROAD", mToilet = "PUBLIC TOILET", mSewage = "SEWAGE",
            mCleanliness = "SANITATION", mElectricity = "ELECTRICITY", mStreetlight = "STREET LIGHT",
            mWater = "DRINKING WATER", mPests = "PESTS", mTrees = "TREES", mStromWater = "STORM WATER DRAINAGE";

    /*Sub Category List*/
    public static final String mRoad_Noroad_SubMenu = "\u200BNOTIFICATION BOARD NEEDED", mRoad_Demagedroad_Submenu = "DAMAGED ROAD",
            mRoadPothole_Submenu = "POTHOLE", mToilet_NoToilet_Submenu = "TOILET MAINTENANCE NEEDED",
            mToilet_NotCleaning_submenu = "NOT CLEAN", mToilet_NoWater_submenu = "NO WATER",
            mSewage_House_BlockedSewage_Submenu = "HOUSE SEWER BLOCK", mSewage_Main_BlockedSewage_submenu = "SEWER (MAIN) BLOCK",
            mSewage_Overflow_submenu = "SEWER OVERFLOW", mSewage_repair_in_sewageline_submenu = "SEWER MAINTENANCE NEEDED",
            mSewage_defect_in_submenu = "DEFECT IN SEWER LINE", mCleaniless_ACCUMULATED_WASTE_Submenu = "ACCUMULATED WASTE",
            mCleaniless_WASTE_NOT_PICKEDUP_submenu = "WASTE NOT PICKEDUP", mCleaniless_NO_GARBAGE_BIN_submenu = "NO GARBAGE BIN",
            mELECTRICITY_ELECTRICITY_CUT_Submenu = "ELECTRICITY CUT", mELECTRICITY_POWER_LINE_DAMAGED_submenu = "POWER LINE DAMAGED",
            mELECTRICITY_LOW_VOLTAGE_submenu = "LOW VOLTAGE", mStreetLight_BROKEN_LIGHT_Submenu = "BROKEN LIGHT",
            mStreetLight_NO_LIGHT_FACILITY_submenu = "NO LIGHT FACILITY", mStreetLight_DIM_LIGHT_submenu = "DIM LIGHT",
            mStreetLight_DAMAGED_EB_DEVICES_submenu = "DAMAGED EB DEVICES",
            mWATER_No_Water_Deffective_WATER_Submenu = "NO WATER / DEFFECTIVE WATER SUPPLY", mWATER_WATER_Leakage_submenu = "WATER LEAKAGE",
            mWATER_Water_Pollution_submenu = "WATER POLLUTION", mWATER_Water_Leakage_in_Distribution_Main_submenu = "LEAKAGE IN DISTRIBUTION MAIN",
            mWATER_Water_Leakage_ServiceLine_submenu = "LEAKAGE IN SERVICE LINE", mWATER_Water_Leakage_TransmissionMain_submenu = "LEAKAGE IN TRANSMISSION MAIN",
            mWATER_Water_Leakage_Defects_Tube_WellPump_submenu = "DEFECTS IN TUBE WELL PUMP", mWATER_Water_Leakage_RepairHandPump_submenu = "REPAIR IN HAND PUMP",
            mWATER_Water_Leakage_DefectsIndiaMarkIIPump_submenu = "DEFECTS IN INDIA MARK II PUMP",mWATER_Water_Public_fountain_submenu="PUBLIC FOUNTAIN",
            mWATER_Water_Replacement_Of_Defective_Water_Meter_submenu="REPLACEMENT OF  DEFECTIVE  WATER METER", mPESTS_MOSQUITO_Submenu = "MOSQUITO", mTREES_FALLEN_TREE_Submenu = "FALLEN TREE",mTREES_BROKEN_BRANCH_submenu = "BROKEN BRANCH", mTREES_FALLING_TREE_submenu = "FALLING TREE",
            mSTROM_SEWAGE_LET_INTO_STROMWATER = "SEWAGE LET INTO STORM WATER", mSTROM_LINE_DAMAGED = "LINE DAMAGED";

    /**
     * Non-final like the key above; any string compared against it must match these exact
     * characters, letter for letter.
     */
    public static String NETWORKCOMMONFLAG = "SUCESS";
    /**
     * Separate from AppString.mCommonNetworkErrorMsg, so loading a language does not change this
     * text.
     */
    public static String EXCEPTION = "Network Error";
}
