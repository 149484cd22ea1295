/*
 * Gives each custom dialog a platform Dialog with no title and a transparent window around the
 * layout that getLayout() names, and tracks the dialogs on screen in the static sShowing set.
 * show() adds the instance before showing it and the dismiss listener removes it, so the set
 * follows show and dismissal in the order dialogs were shown.
 */
package com.miritro.missionrknagar.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Base of the app's custom dialogs: a title-less window holding the subclass's layout.
 */
public abstract class AbsLovelyDialog<T extends AbsLovelyDialog> {

    /** The dialogs now on screen, whose state LovelySaveStateHandler saves. */
    static final Set<AbsLovelyDialog<?>> sShowing = new LinkedHashSet<AbsLovelyDialog<?>>();

    final Dialog dialog;
    private final View dialogView;

    public AbsLovelyDialog(Context context) {
        // A theme of 0 leaves the Dialog on the context's default dialog theme.
        this(context, 0);
    }

    public AbsLovelyDialog(Context context, int themeResId) {
        // getLayout() is called here, before the subclass constructor runs, so an implementation
        // must return its id without reading any of its own fields.
        dialogView = LayoutInflater.from(context).inflate(getLayout(), null);
        dialog = new Dialog(context, themeResId);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the inflated layout's own shapes and margins show
        // instead of the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(dialogView);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                sShowing.remove(AbsLovelyDialog.this);
            }
        });
    }

    protected abstract int getLayout();

    protected View findView(int id) {
        return dialogView.findViewById(id);
    }

    public Dialog show() {
        sShowing.add(this);
        dialog.show();
        return dialog;
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
