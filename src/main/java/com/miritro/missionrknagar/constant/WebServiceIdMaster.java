/*
 * Translates between numeric string ids and issue labels in both directions. getCategoryValues and
 * getIssuesValues turn an id into a label by passing the matching AppString field through
 * RegionalConversion.getRegionalConversion. getCategoryId and getIssuesId take exact English
 * uppercase names back to the same ids, and getTamilIssueId builds an issue id from a category id
 * and a zero-based position inside that category. Every method is static, keeps no state and
 * compares with String.equals, so matching is exact and case-sensitive, unknown input yields null
 * and a null argument throws NullPointerException.
 */
package com.miritro.missionrknagar.constant;

import com.miritro.missionrknagar.utils.RegionalConversion;

/**
 * Ids are Strings throughout, not ints, so inputs such as "01" or " 1" match no branch and come
 * back as null.
 */
public class WebServiceIdMaster {
    /**
     * Maps category ids "1" through "10" to a label. The local stays null unless a branch matches,
     * so "11" or "" returns null. getCategoryId uses the same numbering, so
     * getCategoryValues(getCategoryId("TREES")) converts AppString.mTrees.
     */
    public static String getCategoryValues(String Category) {
        String mCategory = null;
        // Category must be non-null because equals is invoked on it. Each test is an else-if on a
        // distinct literal, so at most one branch runs.
        if (Category.equals("1")) {
            // The label comes from RegionalConversion rather than straight from AppString, so the
            // returned text is whatever that conversion yields for the field.
            mCategory = RegionalConversion.getRegionalConversion(AppString.mRoad);
        } else if (Category.equals("2")) {
            mCategory = RegionalConversion.getRegionalConversion(AppString.mToilet);
        } else if (Category.equals("3")) {
            mCategory = RegionalConversion.getRegionalConversion(AppString.mSewage);
        } else if (Category.equals("4")) {
            mCategory = RegionalConversion.getRegionalConversion(AppString.mCleanliness);
        } else if (Category.equals("5")) {
            mCategory = RegionalConversion.getRegionalConversion(AppString.mElectricity);
        } else if (Category.equals("6")) {
            mCategory = RegionalConversion.getRegionalConversion(AppString.mStreetlight);
        } else if (Category.equals("7")) {
            mCategory = RegionalConversion.getRegionalConversion(AppString.mWater);
        } else if (Category.equals("8")) {
            mCategory = RegionalConversion.getRegionalConversion(AppString.mPests);
        } else if (Category.equals("9")) {
            mCategory = RegionalConversion.getRegionalConversion(AppString.mTrees);
        } else if (Category.equals("10")) {
            mCategory = RegionalConversion.getRegionalConversion(AppString.mStromWaterDrainage);
        }
        return mCategory;
    }

    /**
     * Reverses getCategoryValues for English names. The input must match a literal exactly,
     * including case and spacing, so "Road" or "STREET  LIGHT" returns null.
     */
    public static String getCategoryId(String CategoryName) {
        String mCategoryId = null;
        if (CategoryName.equals("ROAD")) {
            mCategoryId = "1";
        } else if (CategoryName.equals("PUBLIC TOILET")) {
            mCategoryId = "2";
        } else if (CategoryName.equals("SEWAGE")) {
            mCategoryId = "3";
        } else if (CategoryName.equals("SANITATION")) {
            mCategoryId = "4";
        } else if (CategoryName.equals("ELECTRICITY")) {
            mCategoryId = "5";
        } else if (CategoryName.equals("STREET LIGHT")) {
            mCategoryId = "6";
        } else if (CategoryName.equals("DRINKING WATER")) {
            mCategoryId = "7";
        } else if (CategoryName.equals("PESTS")) {
            mCategoryId = "8";
        } else if (CategoryName.equals("TREES")) {
            mCategoryId = "9";
        } else if (CategoryName.equals("STORM WATER DRAINAGE")) {
            mCategoryId = "10";
        }
        return mCategoryId;

    }

    /**
     * Maps issue ids "1" through "38" to labels in the same way as getCategoryValues. The ids run
     * category by category by AppString field: road 1-3, toilet 4-6, sewage 7-11, cleanliness
     * 12-14, electricity 15-17, street light 18-20, water 21-31, pests 32, trees 33-35 and storm
     * water 36-37, with "38" added after them.
     */
    public static String getIssuesValues(String IssueValues) {
        String mIssuesValues = null;
        // Every branch compares against a distinct literal, so the order of the chain does not
        // change the result. Adding an id means adding a branch here and a matching name in
        // getIssuesId.
        if (IssueValues.equals("1")) {
            mIssuesValues = RegionalConversion.getRegionalConversion(AppString.mRoad_Noroad_SubMenu);
        } else if (IssueValues.equals("2")) {
            mIssuesValues = RegionalConversion.getRegionalConversion(AppString.mRoad_Demagedroad_Submenu);
        } else if (IssueValues.equals("3")) {
            mIssuesValues = RegionalConversion.getRegionalConversion(AppString.mRoadPothole_Submenu);
        } else if (IssueValues.equals("4")) {
            mIssuesValues = RegionalConversion.getRegionalConversion(AppString.mToilet_NoToilet_Submenu);
        } else if (IssueValues.equals("5")) {
            mIssuesValues = RegionalConversion.getRegionalConversion(AppString.mToilet_NotCleaning_submenu);
        } else if (IssueValues.equals("6")) {
            mIssuesValues = RegionalConversion.getRegionalConversion(AppString.mToilet_NoWater_submenu);
        } else if (IssueValues.equals("7")) {
            mIssuesValues = RegionalConversion.getRegionalConversion(AppString.mSewage_House_BlockedSewage_Submenu);
        } else if (IssueValues.equals("8")) {
            mIssuesValues = RegionalConversion.getRegionalConversion(AppString.mSewage_Main_BlockedSewage_submenu);
        } else if (IssueValues.equals("9")) {
            mIssuesValues = RegionalConversion.getRegionalConversion(AppString.mSewage_Overflow_submenu);
        } else if (IssueValues.equals("10")) {
            mIssuesValues = RegionalConversion.getRegionalConversion(AppString.mSewage_repair_in_sewageline_submenu);
        } else if (IssueValues.equals("11")) {
            mIssuesValues = RegionalConversion.getRegionalConversion(AppString.mSewage_defect_in_submenu);
        } else if (IssueValues.equals("12")) {
            mIssuesValues = RegionalConversion.getRegionalConversion(AppString.mCleaniless_ACCUMULATED_WASTE_Submenu);
        } else if (IssueValues.equals("13")) {
            mIssuesValues = RegionalConversion.getRegionalConversion(AppString.mCleaniless_WASTE_NOT_PICKEDUP_submenu);
        } else if (IssueValues.equals("14")) {
            mIssuesValues = RegionalConversion.getRegionalConversion(AppString.mCleaniless_NO_GARBAGE_BIN_submenu);
        } else if (IssueValues.equals("15")) {
            mIssuesValues = RegionalConversion.getRegionalConversion(AppString.mELECTRICITY_ELECTRICITY_CUT_Submenu);
        } else if (IssueValues.equals("16")) {
            mIssuesValues = RegionalConversion.getRegionalConversion(AppString.mELECTRICITY_POWER_LINE_DAMAGED_submenu);
        } else if (IssueValues.equals("17")) {
            mIssuesValues = RegionalConversion.getRegionalConversion(AppString.mELECTRICITY_LOW_VOLTAGE_submenu);
        } else if (IssueValues.equals("18")) {
            mIssuesValues = RegionalConversion.getRegionalConversion(AppString.mStreetLight_BROKEN_LIGHT_Submenu);
        } else if (IssueValues.equals("19")) {
            mIssuesValues = RegionalConversion.getRegionalConversion(AppString.mStreetLight_NO_LIGHT_FACILITY_submenu);
        } else if (IssueValues.equals("20")) {
            mIssuesValues = RegionalConversion.getRegionalConversion(AppString.mStreetLight_DIM_LIGHT_submenu);
        } else if (IssueValues.equals("21")) {
            mIssuesValues = RegionalConversion.getRegionalConversion(AppString.mWATER_No_Water_Deffective_WATER_Submenu);
        } else if (IssueValues.equals("22")) {
            mIssuesValues = RegionalConversion.getRegionalConversion(AppString.mWATER_WATER_Leakage_submenu);
        } else if (IssueValues.equals("23")) {
            mIssuesValues = RegionalConversion.getRegionalConversion(AppString.mWATER_Water_Pollution_submenu);
        } else if (IssueValues.equals("24")) {
            mIssuesValues = RegionalConversion.getRegionalConversion(AppString.mWATER_Water_Leakage_in_Distribution_Main_submenu);
        } else if (IssueValues.equals("25")) {
            mIssuesValues = RegionalConversion.getRegionalConversion(AppString.mWATER_Water_Public_fountain_submenu);
        } else if (IssueValues.equals("26")) {
            mIssuesValues = RegionalConversion.getRegionalConversion(AppString.mWATER_Water_Replacement_Of_Defective_Water_Meter_submenu);
        } else if (IssueValues.equals("27")) {
            mIssuesValues = RegionalConversion.getRegionalConversion(AppString.mWATER_Water_Leakage_ServiceLine_submenu);
        } else if (IssueValues.equals("28")) {
            mIssuesValues = RegionalConversion.getRegionalConversion(AppString.mWATER_Water_Leakage_TransmissionMain_submenu);
        } else if (IssueValues.equals("29")) {
            mIssuesValues = RegionalConversion.getRegionalConversion(AppString.mWATER_Water_Leakage_Defects_Tube_WellPump_submenu);
        } else if (IssueValues.equals("30")) {
            mIssuesValues = RegionalConversion.getRegionalConversion(AppString.mWATER_Water_Leakage_RepairHandPump_submenu);
        } else if (IssueValues.equals("31")) {
            mIssuesValues = RegionalConversion.getRegionalConversion(AppString.mWATER_Water_Leakage_DefectsIndiaMarkIIPump_submenu);
        } else if (IssueValues.equals("32")) {
            mIssuesValues = RegionalConversion.getRegionalConversion(AppString.mPESTS_MOSQUITO_Submenu);
        } else if (IssueValues.equals("33")) {
            mIssuesValues = RegionalConversion.getRegionalConversion(AppString.mTREES_FALLEN_TREE_Submenu);
        } else if (IssueValues.equals("34")) {
            mIssuesValues = RegionalConversion.getRegionalConversion(AppString.mTREES_BROKEN_BRANCH_submenu);
        } else if (IssueValues.equals("35")) {
            mIssuesValues = RegionalConversion.getRegionalConversion(AppString.mTREES_FALLING_TREE_submenu);
        } else if (IssueValues.equals("36")) {
            mIssuesValues = RegionalConversion.getRegionalConversion(AppString.mSTROM_SEWAGE_LET_INTO_STROMWATER);
        } else if (IssueValues.equals("37")) {
            mIssuesValues = RegionalConversion.getRegionalConversion(AppString.mSTROM_LINE_DAMAGED);
        }
        else if (IssueValues.equals("38")) {
            mIssuesValues = RegionalConversion.getRegionalConversion(AppString.mStreetLight_DAMAGED_EB_DEVICES_submenu);
        }
        return mIssuesValues;
    }

   /**
    * Reverses getIssuesValues, keyed on English uppercase names. A match must be exact, and any
    * other text, including a lowercase or trimmed variant, returns null. For example, "POTHOLE"
    * gives "3", and getIssuesValues("3") then converts AppString.mRoadPothole_Submenu.
    */
   public static String getIssuesId(String IssueName) {
        String mIssuesId = null;

            // the first label starts with a zero-width space
            if (IssueName.equals("\u200bNOTIFICATION BOARD NEEDED")) {
                mIssuesId = "1";
            } else if (IssueName.equals("DAMAGED ROAD")) {
                mIssuesId = "2";
            } else if (IssueName.equals("POTHOLE")) {
                mIssuesId = "3";
            } else if (IssueName.equals("TOILET MAINTENANCE NEEDED")) {
                mIssuesId = "4";
            } else if (IssueName.equals("NOT CLEAN")) {
                mIssuesId = "5";
            } else if (IssueName.equals("NO WATER")) {
                mIssuesId = "6";
            } else if (IssueName.equals("HOUSE SEWER BLOCK")) {
                mIssuesId = "7";
            } else if (IssueName.equals("SEWER (MAIN) BLOCK")) {
                mIssuesId = "8";
            } else if (IssueName.equals("SEWER OVERFLOW")) {
                mIssuesId = "9";
            } else if (IssueName.equals("SEWER MAINTENANCE NEEDED")) {
                mIssuesId = "10";
            } else if (IssueName.equals("DEFECT IN SEWER LINE")) {
                mIssuesId = "11";
            } else if (IssueName.equals("ACCUMULATED WASTE")) {
                mIssuesId = "12";
            } else if (IssueName.equals("WASTE NOT PICKEDUP")) {
                mIssuesId = "13";
            } else if (IssueName.equals("NO GARBAGE BIN")) {
                mIssuesId = "14";
            } else if (IssueName.equals("ELECTRICITY CUT")) {
                mIssuesId = "15";
            } else if (IssueName.equals("POWER LINE DAMAGED")) {
                mIssuesId = "16";
            } else if (IssueName.equals("LOW VOLTAGE")) {
                mIssuesId = "17";
            } else if (IssueName.equals("BROKEN LIGHT")) {
                mIssuesId = "18";
            } else if (IssueName.equals("NO LIGHT FACILITY")) {
                mIssuesId = "19";
            } else if (IssueName.equals("DIM LIGHT")) {
                mIssuesId = "20";
            } else if (IssueName.equals("NO WATER / DEFFECTIVE WATER SUPPLY")) {
                mIssuesId = "21";
            } else if (IssueName.equals("WATER LEAKAGE")) {
                mIssuesId = "22";
            } else if (IssueName.equals("WATER POLLUTION")) {
                mIssuesId = "23";
            } else if (IssueName.equals("LEAKAGE IN DISTRIBUTION MAIN")) {
                mIssuesId = "24";
            } else if (IssueName.equals("PUBLIC FOUNTAIN")) {
                // The literal holds two spaces before and after "DEFECTIVE", and equals compares
                // them as written, so single-spaced text returns null instead of "26".
                mIssuesId = "25";
            } else if (IssueName.equals("REPLACEMENT OF  DEFECTIVE  WATER METER")) {
                mIssuesId = "26";
            } else if (IssueName.equals("LEAKAGE IN SERVICE LINE")) {
                mIssuesId = "27";
            } else if (IssueName.equals("LEAKAGE IN TRANSMISSION MAIN")) {
                mIssuesId = "28";
            } else if (IssueName.equals("DEFECTS IN TUBE WELL PUMP")) {
                mIssuesId = "29";
            } else if (IssueName.equals("REPAIR IN HAND PUMP")) {
                mIssuesId = "30";
            } else if (IssueName.equals("DEFECTS IN INDIA MARK II PUMP")) {
                mIssuesId = "31";
            } else if (IssueName.equals("MOSQUITO")) {
                mIssuesId = "32";
            } else if (IssueName.equals("FALLEN TREE")) {
                mIssuesId = "33";
            } else if (IssueName.equals("BROKEN BRANCH")) {
                mIssuesId = "34";
            } else if (IssueName.equals("FALLING TREE")) {
                mIssuesId = "35";
            } else if (IssueName.equals("SEWAGE LET INTO STORM WATER")) {
                mIssuesId = "36";
            } else if (IssueName.equals("LINE DAMAGED")) {
                mIssuesId = "37";
            } else if (IssueName.equals("DAMAGED EB DEVICES")) {
                mIssuesId = "38";
            }
        return mIssuesId;
    }
    /**
     * Builds an issue id from a category id (mMasterValues, "1" to "10") and a zero-based position
     * within that category (mChildIssue). For example, category "1" at position "0" yields "1",
     * while category "7" at position "2" skips 23 to 25 and yields "26". An unknown category, or a
     * position past the last branch of its category, returns null.
     */
    public static String getTamilIssueId(String mMasterValues, String mChildIssue) {
        String mIssuesId = null;
            // Both arguments must be non-null. The outer chain picks the category and an inner
            // chain picks the position, so mIssuesId is assigned at most once per call.
            if (mMasterValues.equals("1")) {      //ROAD
                if (mChildIssue.equals("0")) {
                    mIssuesId = "1";
                } else if (mChildIssue.equals("1")) {
                    mIssuesId = "2";
                } else if (mChildIssue.equals("2")) {
                    mIssuesId = "3";
                }
            } else if (mMasterValues.equals("2")) {   //PUBLIC TOILET
                if (mChildIssue.equals("0")) {
                    mIssuesId = "4";
                } else if (mChildIssue.equals("1")) {
                    mIssuesId = "5"; }
                else if (mChildIssue.equals("2")) {
                    mIssuesId = "6";
                }

            } else if (mMasterValues.equals("3")) {   //SEWAGE
                if (mChildIssue.equals("0")) {
                    mIssuesId = "7";
                } else if (mChildIssue.equals("1")) {
                    mIssuesId = "8";
                } else if (mChildIssue.equals("2")) {
                    mIssuesId = "9";
                } else if (mChildIssue.equals("3")) {
                    mIssuesId = "10";
                } else if (mChildIssue.equals("4")) {
                    mIssuesId = "11";
                }
            } else if (mMasterValues.equals("4")) {  //SANITATION
                if (mChildIssue.equals("0")) {
                    mIssuesId = "12";
                } else if (mChildIssue.equals("1")) {
                    mIssuesId = "13";
                } else if (mChildIssue.equals("2")) {
                    mIssuesId = "14";
                }
                else if (mChildIssue.equals("3")) {
                    mIssuesId = "32";
                }
            } else if (mMasterValues.equals("5")) {  //ELECTRICITY
                if (mChildIssue.equals("0")) {
                    mIssuesId = "15";
                } else if (mChildIssue.equals("1")) {
                    mIssuesId = "16";
                } else if (mChildIssue.equals("2")) {
                    mIssuesId = "17";
                }
            } else if (mMasterValues.equals("6")) {  // STREET LIGHT
                if (mChildIssue.equals("0")) {
                    mIssuesId = "18";
                } else if (mChildIssue.equals("1")) {
                    mIssuesId = "19";
                } else if (mChildIssue.equals("2")) {
                    mIssuesId = "20";
                }
                else if (mChildIssue.equals("3")) {
                    mIssuesId = "38";
                }
            } else if (mMasterValues.equals("7")) {
                if (mChildIssue.equals("0")) {
                    mIssuesId = "21";
                } else if (mChildIssue.equals("1")) {
                    mIssuesId = "22";
                }
                 else if (mChildIssue.equals("2")) {
                    mIssuesId = "26";
                } else if (mChildIssue.equals("3")) {
                    mIssuesId = "29";
                }
                else if (mChildIssue.equals("4")) {
                    mIssuesId = "30";
                }
            }
            else if (mMasterValues.equals("8")) {    // pest
                if (mChildIssue.equals("0")) {
                    mIssuesId = "32";
                }


            }
            else if (mMasterValues.equals("9")) {    // trees
                if (mChildIssue.equals("0")) {
                    mIssuesId = "33";
                } else if (mChildIssue.equals("1")) {
                    mIssuesId = "34";
                }
                else if (mChildIssue.equals("2")) {
                    mIssuesId = "35";
                }

            }
            else if (mMasterValues.equals("10")) {    // storm water drainage
                if (mChildIssue.equals("0")) {
                    mIssuesId = "36";
                } else if (mChildIssue.equals("1")) {
                    mIssuesId = "37";
                }


            }
        // Stays null when no inner branch matched. For example, ("8", "1") returns null because
        // pests has only position "0".
        return mIssuesId;
    }

}
