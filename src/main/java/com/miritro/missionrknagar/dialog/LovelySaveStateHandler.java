package com.miritro.missionrknagar.dialog;

import android.os.Bundle;

/**
 * Saves the window state of the dialogs on screen into the host's saved state.
 */
public class LovelySaveStateHandler {

    private static final String KEY_DIALOG_STATES = "key_lovely_dialog_states";

    public void saveInstanceState(Bundle outState) {
        Bundle states = new Bundle();
        for (AbsLovelyDialog<?> lovelyDialog : AbsLovelyDialog.sShowing) {
            states.putBundle(String.valueOf(lovelyDialog.getLayout()), lovelyDialog.dialog.onSaveInstanceState());
        }
        outState.putBundle(KEY_DIALOG_STATES, states);
    }
}
