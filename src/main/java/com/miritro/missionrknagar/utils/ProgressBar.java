package com.miritro.missionrknagar.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

/**
 * The busy dialog shown while a webservice runs: a spinner on a transparent window.
 */
public class ProgressBar extends Dialog {

    public ProgressBar(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(new android.widget.ProgressBar(context));
        setCancelable(false);
    }
}
