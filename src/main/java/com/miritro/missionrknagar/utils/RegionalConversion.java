/*
 * Converts a string with TamilUtil.convertToTamil and keeps the latest result in the static
 * sRegionalString.
 */
package com.miritro.missionrknagar.utils;

import com.mayuonline.tamilandroidunicodeutil.TamilUtil;

public class RegionalConversion {
    static String sRegionalString;

    /**
     * Tamil String Conversion
     */
    public static String getRegionalConversion(String mToConvertLanguage) {
        sRegionalString = TamilUtil.convertToTamil(1, mToConvertLanguage);

        return sRegionalString;
    }
}
