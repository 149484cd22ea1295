/*
 * Stand-in for TamilUtil, which no reachable registry serves. The original converted Unicode Tamil to a
 * font encoding; the bundled Tamil font (assets/Font) is a Unicode font, so the text is returned as is.
 */
package com.mayuonline.tamilandroidunicodeutil;

public class TamilUtil {

    public static String convertToTamil(int encoding, String text) {
        return text;
    }
}
