/*
 * Picks the typeface asset for a language code and, before loading it, calls the matching language
 * class's RegionalStrings().
 */
package com.miritro.missionrknagar.utils;

import android.content.Context;
import android.graphics.Typeface;

import com.miritro.missionrknagar.constant.Language_English;
import com.miritro.missionrknagar.constant.Language_Tamil;

public class GetTypeface {

    /*Select Language*/
    public static Typeface getTypeface(Context context, String lang) {
        Typeface typeface = null;
        // Null is treated like "TAMIL". Any other unmatched code loads nothing and returns null,
        // leaving the strings as they were.
        if (lang == null) {
            Language_Tamil.RegionalStrings();
            typeface = Typeface.createFromAsset(context.getAssets(), "Font/TSCu_SaiIndira.ttf");
        } else if (lang.equals("TAMIL")) {
            Language_Tamil.RegionalStrings();
            typeface = Typeface.createFromAsset(context.getAssets(), "Font/TSCu_SaiIndira.ttf");
        } else if (lang.equals("ENGLISH")) {
            Language_English.RegionalStrings();
            typeface = Typeface.createFromAsset(context.getAssets(), "Font/Exo-Medium.ttf");
        }
        return typeface;
    }

}
