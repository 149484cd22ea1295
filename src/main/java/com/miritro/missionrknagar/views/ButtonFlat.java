package com.miritro.missionrknagar.views;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/**
 * A flat (borderless) text button, as used in the dialogs.
 */
public class ButtonFlat extends AppCompatButton {

    public ButtonFlat(Context context, AttributeSet attrs) {
        super(context, attrs, android.support.v7.appcompat.R.attr.borderlessButtonStyle);
    }
}
