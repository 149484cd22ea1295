/*
 * Checks the first screen for a user with no stored language. ChooseUserActivity must store TAMIL,
 * label the new-user button in Tamil, record the device id, and start SignupActivity and
 * LoginActivity from its two buttons.
 */
package com.miritro.missionrknagar;

import android.widget.TextView;

import com.miritro.missionrknagar.constant.AppString;
import com.miritro.missionrknagar.utils.PrefUtils;
import com.miritro.missionrknagar.view.activity.ChooseUserActivity;
import com.miritro.missionrknagar.view.activity.LoginActivity;
import com.miritro.missionrknagar.view.activity.SignupActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class StartScreenTest extends AppTestCase {

    @Test
    public void newUserStartsInTamilAndTheButtonsOpenSignupAndLogin() {
        // With the language cleared, the activity picks its own default, and the test requires
        // that default to be TAMIL.
        PrefUtils.clearLanguage();
        ChooseUserActivity activity = Robolectric.buildActivity(ChooseUserActivity.class).setup().get();

        assertEquals("TAMIL", PrefUtils.getLanguage());
        assertEquals("புதிய பயனாளர்", ((TextView) activity.findViewById(R.id.newUser)).getText().toString());
        assertEquals(AppString.mExistingUser, ((TextView) activity.findViewById(R.id.existingUser)).getText().toString());
        assertEquals(activity.getString(R.string.footer_string), ((TextView) activity.findViewById(R.id.footer_textview)).getText().toString());
        assertEquals(DEVICE_ID, MISSIONRKApplication.getIMEINo());

        click(activity, R.id.newUser);
        next(activity, SignupActivity.class);
        click(activity, R.id.existingUser);
        next(activity, LoginActivity.class);
        // Finishing is checked only after both taps, so this does not show which tap finishes the
        // activity.
        assertTrue(activity.isFinishing());
    }
}
