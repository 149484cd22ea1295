/*
 * Converts dp to pixels and computes a view's offset from the activity content view by walking up
 * through its parents.
 */
package com.miritro.missionrknagar.utils;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

/**
 * Util class, This class is managing pixel values.
 */
public class Utils {

    public static int dpToPx(float dp, Resources resources) {
        // The cast truncates toward zero; for example, 3dp at density 1.5 gives 4.5px, then 4.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
        return (int) px;
    }

    public static int getRelativeTop(View myView) {

        // The recursion stops at android.R.id.content, so the view must sit inside it. Each level
        // adds its own top relative to its parent.
        if (myView.getId() == android.R.id.content) {
            return myView.getTop();
        } else {
            return myView.getTop() + getRelativeTop((View) myView.getParent());
        }
    }

    public static int getRelativeLeft(View myView) {

        if (myView.getId() == android.R.id.content) {
            return myView.getLeft();
        } else {
            return myView.getLeft() + getRelativeLeft((View) myView.getParent());
        }
    }
}
