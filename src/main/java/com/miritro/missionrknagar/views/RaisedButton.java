package com.miritro.missionrknagar.views;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/**
 * A raised button in the app's theme.
 */
public class RaisedButton extends AppCompatButton {

    public RaisedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
