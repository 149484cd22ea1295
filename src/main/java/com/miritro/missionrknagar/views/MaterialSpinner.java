package com.miritro.missionrknagar.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.AppCompatSpinner;
import android.util.AttributeSet;

/**
 * A spinner with an underline in its base colour and a label for its choices.
 */
public class MaterialSpinner extends AppCompatSpinner {

    public MaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBaseColor(int color) {
        ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(color));
    }

    /** The label names the field; it titles the list of choices. */
    public void setFloatingLabelText(CharSequence text) {
        setPrompt(text);
    }

    public void setPaddingSafe(int left, int top, int right, int bottom) {
        setPadding(left, top, right, bottom);
    }
}
