/*
 * Every test starts with a user in ward 38 who reported sub-issue "2" under ROAD with a 40 by 30
 * red photo. The test then builds a new MainActivity and opens that issue from the status list
 * into Menu_Issue_ProcessFragment. From there the tests check the issue photo, marking the issue
 * complete, giving feedback once, and creating a child issue and reading its status.
 */
package com.miritro.missionrknagar;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.miritro.missionrknagar.constant.AppString;
import com.miritro.missionrknagar.view.activity.MainActivity;
import com.miritro.missionrknagar.view.fragment.IssuePhoto_childFragment;
import com.miritro.missionrknagar.view.fragment.Menu_Issue_ProcessFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class IssueProcessTest extends AppTestCase {

    private MainActivity main;

    /** Kumar reported a damaged road; he opens it from STATUS. */
    @Before
    public void openReportedIssue() {
        registerAndLogin("Kumar", "9876543230", "1234", "38");
        reportIssue("ROAD", "2");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        openIssue();
    }

    private void openIssue() {
        // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, and with a null name it empties the
        // back stack so the dashboard's status tile is on screen.
        main.getSupportFragmentManager().popBackStackImmediate(null, 1);
        click(main, R.id.Issues_StatusText);
        // The row is bound through the adapter, and its click listener is attached then, so
        // clicking the bound card opens the issue.
        row((RecyclerView) main.findViewById(R.id.my_recycler_view_status), 0).findViewById(R.id.card_view_items).performClick();
        idle();
        assertTrue(shown(main) instanceof Menu_Issue_ProcessFragment);
    }

    /**
     * Both test photos are 40 pixels wide, so a width of 40 shows that a bitmap of that size
     * reached the dialog.
     */
    private static int shownPhotoWidth(Dialog dialog, int imageView) {
        return ((BitmapDrawable) ((ImageView) dialog.findViewById(imageView)).getDrawable()).getBitmap().getWidth();
    }

    @Test
    public void theIssuesPhotoIsShown() {
        click(main, R.id.process_photo);
        assertEquals(40, shownPhotoWidth(ShadowDialog.getLatestDialog(), R.id.ImageView_issuePhoto));
    }

    @Test
    public void markCompleteThenSeeTheCompletedPhotoAndStatus() {
        // The first tap marks the issue complete. The second tap shows a dialog holding a
        // 40-pixel-wide photo.
        click(main, R.id.process_complete);
        assertEquals(AppString.mIssueUpdated, ShadowToast.getTextOfLatestToast());
        click(main, R.id.process_complete);
        assertEquals(40, shownPhotoWidth(ShadowDialog.getLatestDialog(), R.id.ImageView_issuePhoto));

        // Goes back to the dashboard so that reopening the status list shows the updated status.
        main.getSupportFragmentManager().popBackStackImmediate(null, 1);
        click(main, R.id.Issues_StatusText);
        View row = row((RecyclerView) main.findViewById(R.id.my_recycler_view_status), 0);
        assertEquals("COMPLETED", text(row, R.id.adapter_Status_TXT));
    }

    @Test
    public void feedbackIsAskedForOnceThenShown() {
        // The first tap asks for feedback in an AlertDialog whose view is an EditText, and the
        // positive button sends it.
        click(main, R.id.process_feedback);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        EditText message = (EditText) shadowOf(ask).getView();
        message.setText("Fixed well");
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(AppString.mIssueUpdated, ShadowToast.getTextOfLatestToast());

        // Once feedback exists, the tap shows it with the feedback label instead of asking again.
        click(main, R.id.process_feedback);
        assertEquals(AppString.mFeedBack + " : Fixed well",
                text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.dialog_Message_feedback_confirmation));
    }

    @Test
    public void createAChildIssueThenSeeItsStatus() {
        // Before any child issue exists, the child status button only shows the no-child toast.
        click(main, R.id.process_child_status);
        assertEquals(AppString.mNoChildIssueToast, ShadowToast.getTextOfLatestToast());

        click(main, R.id.process_create_child);
        assertTrue(shown(main) instanceof IssuePhoto_childFragment);
        // The child screen reuses the report layout with the feedback field hidden. Submitting it
        // returns to the issue's process screen.
        assertEquals(View.GONE, main.findViewById(R.id.report_feedback).getVisibility());
        takePhoto(main);
        click(main, R.id.report_submit);
        assertEquals(AppString.mIssueUpdated, ShadowToast.getTextOfLatestToast());
        assertTrue(shown(main) instanceof Menu_Issue_ProcessFragment);

        // The one child issue is listed. Choosing it opens a status dialog with the reporter's
        // name and mobile number, PENDING, the child's 40-pixel photo, and a stored child web id.
        click(main, R.id.process_child_status);
        ListView children = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.ld_choices);
        assertEquals(1, children.getCount());
        children.performItemClick(null, 0, 0);
        idle();
        Dialog status = ShadowDialog.getLatestDialog();
        View content = status.getWindow().getDecorView();
        assertEquals("Kumar", text(content, R.id.Child_adapter_Name_Txt));
        assertEquals("9876543230", text(content, R.id.Child_adapter_mobile_TXT));
        assertEquals("PENDING", text(content, R.id.Child_adapter_Status_TXT));
        assertNotNull(MISSIONRKApplication.getChildIssueWebId());
        assertEquals(40, shownPhotoWidth(status, R.id.ImageView_childIssuePhoto));
    }
}
