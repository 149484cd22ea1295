/*
 * Drives the navigation drawer of MainActivity for a user who is registered and logged in before
 * each test. Each test taps a flat position in the ExpandableListView menu, then checks the
 * dialog, toast, stored preference or next activity that follows. logIn writes the register key
 * and mobile number to PrefUtils before the activity is built. tapMenu runs idle() after each
 * click, so queued work and backend replies finish before any assertion. changePassword fills the
 * password dialog's three fields in the order old, new, confirm and presses its positive button.
 */
package com.miritro.missionrknagar;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.miritro.missionrknagar.constant.AppString;
import com.miritro.missionrknagar.utils.PrefUtils;
import com.miritro.missionrknagar.view.activity.ChooseUserActivity;
import com.miritro.missionrknagar.view.activity.LoginActivity;
import com.miritro.missionrknagar.view.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainMenuTest extends AppTestCase {

    private MainActivity main;
    private ExpandableListView menu;

    @Before
    public void logIn() {
        // The profile test expects this mobile and ward back, and "1234" is the old password that
        // the password tests start from.
        registerAndLogin("Kumar", "9876543240", "1234", "41");
        PrefUtils.setRegisterKey("1");
        PrefUtils.setMobileNumber("9876543240");
        // The preferences are written before the activity is built, so they are in place for the
        // whole of its setup.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        menu = (ExpandableListView) main.findViewById(R.id.nav_menu);
    }

    /**
     * Flat positions count group headers and the rows of expanded groups, so a child row has a
     * position only while its group is expanded; the same value is passed as both position and id.
     */
    private void tapMenu(int flatPosition) {
        menu.performItemClick(null, flatPosition, flatPosition);
        idle();
    }

    @Test
    public void aBasicAmenitiesEntryOpensThatCategorysSubIssues() {
        // With group 0 expanded, flat position 8 falls among its rows. The test expects that entry
        // to set the master issue to TREES and open a dialog listing 3 sub-issues.
        menu.expandGroup(0);
        tapMenu(8);
        ListView choices = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.ld_choices);
        assertEquals("TREES", MISSIONRKApplication.getMasterIssue());
        assertEquals(3, choices.getCount());
    }

    @Test
    public void profileShowsTheUsersDetailsFromTheBackend() {
        // The cached name and ward are cleared, so the values asserted below are not left over
        // from the login.
        MISSIONRKApplication.setUserName(null);
        MISSIONRKApplication.setWardNo(null);
        tapMenu(1);
        View profile = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("Kumar", text(profile, R.id.profile_Name_Txt));
        assertEquals("9876543240", text(profile, R.id.profile_Mobile_Txt));
        assertEquals("41", text(profile, R.id.profile_ward_TXT));
    }

    private void changePassword(String old, String changed, String confirm) {
        tapMenu(2);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The form's first three children are cast to EditText and filled as old, new and confirm;
        // a reordered layout would fill the wrong field or fail the cast.
        LinearLayout form = (LinearLayout) shadowOf(dialog).getView();
        ((EditText) form.getChildAt(0)).setText(old);
        ((EditText) form.getChildAt(1)).setText(changed);
        ((EditText) form.getChildAt(2)).setText(confirm);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void changedPasswordIsTheOneTheNextLoginNeeds() {
        changePassword("1234", "5678", "5678");
        assertEquals(AppString.mPasswordUpdatedToast, ShadowToast.getTextOfLatestToast());

        // A fresh login with PIN 5, 6, 7, 8 (5 + i for boxes 0 to 3) must reach MainActivity,
        // which shows that the backend now holds 5678 and not 1234.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edit_mobile)).setText("9876543240");
        int[] boxes = {R.id.edit1, R.id.edit2, R.id.edit3, R.id.edit4};
        for (int i = 0; i < 4; i++) {
            ((EditText) login.findViewById(boxes[i])).setText(String.valueOf(5 + i));
        }
        // No button is clicked: the test relies on the filled boxes and idle() to start
        // MainActivity.
        idle();
        next(login, MainActivity.class);
    }

    @Test
    public void passwordChangeErrorsShowTheirToasts() {
        // New and confirm differ (5678 against 5679), so the new-password toast is expected. That
        // attempt is refused, so 1234 is still the password and 4321 is wrong in the second call.
        changePassword("1234", "5678", "5679");
        assertEquals(AppString.mNewPasswordMismatchToast, ShadowToast.getTextOfLatestToast());
        changePassword("4321", "5678", "5678");
        assertEquals(AppString.mOldPasswordMismatchToast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void languageSwitchRestartsTheMenuInTamil() {
        tapMenu(3);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Choosing the regional radio and confirming must store TAMIL and restart MainActivity;
        // the Tamil status heading shows that the new activity reads its strings in that language.
        dialog.findViewById(R.id.radioRegional).performClick();
        dialog.findViewById(R.id.dialog_yes_button).performClick();
        idle();
        assertEquals("TAMIL", PrefUtils.getLanguage());
        MainActivity restarted = next(main, MainActivity.class);
        assertEquals("தற்போதைய நிலைமை", text(restarted.getWindow().getDecorView(), R.id.Issues_StatusText));
    }

    @Test
    public void logoutForgetsTheUserAndReturnsToTheStartScreen() {
        // Logout must clear both preferences written in logIn, start ChooseUserActivity and finish
        // the menu activity.
        tapMenu(4);
        assertNull(PrefUtils.getRegisterKey());
        assertNull(PrefUtils.getMobileNumber());
        next(main, ChooseUserActivity.class);
        assertTrue(main.isFinishing());
    }
}
