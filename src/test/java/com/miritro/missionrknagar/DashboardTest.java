/*
 * Drives MainActivity's dashboard end to end with the helpers from AppTestCase. Users are
 * registered and logged in through the app's own webservices, category tiles are tapped, a
 * sub-issue is chosen from the dialog, and the report and list screens are checked. Some tests
 * replace the backend with one fixed encrypted reply through backendAnswers, to feed the status
 * lists records of a given shape. Others stop and restart the server to reach the error toasts.
 */
package com.miritro.missionrknagar;

import android.app.Dialog;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.miritro.missionrknagar.constant.AppString;
import com.miritro.missionrknagar.constant.WebServiceIdMaster;
import com.miritro.missionrknagar.view.activity.MainActivity;
import com.miritro.missionrknagar.view.fragment.IssueStatusFragment;
import com.miritro.missionrknagar.view.fragment.MainFragment_Dashboard;
import com.miritro.missionrknagar.view.fragment.OthersSubmittedFragment;
import com.miritro.missionrknagar.view.fragment.ReportFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DashboardTest extends AppTestCase {

    /**
     * The nine category tiles on the dashboard, each of which opens its own list of sub-issues.
     */
    private static final int[] CATEGORY_VIEWS = {R.id.activity_road_ripple, R.id.activity_toilet_ripple, R.id.activity_Sewage_ripple,
            R.id.activity_Cleanliness_ripple, R.id.activity_Electricity_ripple, R.id.activity_streetlight_ripple,
            R.id.activity_Water_ripple, R.id.activity_Pests_ripple, R.id.activity_tree_ripple};

    /**
     * Each call builds a new activity through create, start and resume, so it picks up whichever
     * user last logged in.
     */
    private MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps a category on the dashboard and then row i of its sub-issue list. */
    private static void chooseSubIssue(MainActivity main, int categoryView, int i) {
        // Item position and id are both i. idle() lets the fragment transaction started by the
        // choice run before the caller looks at the screen.
        click(main, categoryView);
        ListView choices = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.ld_choices);
        choices.performItemClick(null, i, i);
        idle();
    }

    @Test
    public void reportAnIssueWithPhotoAndLocationThenSeeItInStatus() {
        // Ward "38" is the ward whose records the status list is expected to show.
        registerAndLogin("Kumar", "9876543220", "1234", "38");
        MainActivity main = main();
        chooseSubIssue(main, R.id.activity_road_ripple, 1);
        assertTrue(shown(main) instanceof ReportFragment);
        assertEquals("DAMAGED ROAD", text(main.getWindow().getDecorView(), R.id.report_issue));
        // Goes through the real photo dialog and camera result, giving a 40 by 30 blue bitmap.
        takePhoto(main);
        ((EditText) main.findViewById(R.id.report_feedback)).setText("Near the bus stop");
        // The task runs at once on the overridden executor, and click's idle delivers its result.
        // The success branch then pops back to the dashboard.
        click(main, R.id.report_submit);
        assertEquals(AppString.mIssueUpdated, ShadowToast.getTextOfLatestToast());
        assertTrue(shown(main) instanceof MainFragment_Dashboard);

        click(main, R.id.Issues_StatusText);
        assertTrue(shown(main) instanceof IssueStatusFragment);
        RecyclerView list = (RecyclerView) main.findViewById(R.id.my_recycler_view_status);
        // The user has reported one issue, so exactly one row is expected, with its fields shown
        // in upper case.
        assertEquals(1, list.getAdapter().getItemCount());
        TextView status = (TextView) row(list, 0).findViewById(R.id.adapter_Status_TXT);
        assertEquals("KUMAR", text(row(list, 0), R.id.adapter_Name_Txt));
        assertEquals("ROAD", text(row(list, 0), R.id.adapter_category_TXT));
        assertEquals("DAMAGED ROAD", text(row(list, 0), R.id.adapter_Issue_TXT));
        assertEquals("PENDING", status.getText().toString());
        // The status colour is compared against the resource colour, not a literal value.
        assertEquals(main.getResources().getColor(R.color.pending), status.getCurrentTextColor());
    }

    @Test
    public void aSecondStatusRequestShowsOnlyItsOwnRecords() throws Exception {
        MainActivity main = main();
        // This reply holds two '#'-separated records split by '~', and the second record is
        // shorter than the first. The app is expected to stay on the dashboard.
        backendAnswers("1~01-12-2026~Kumar~9876543226~1~2~Completed#2~01-12-2026~Kumar~9876543226");
        click(main, R.id.Issues_StatusText);
        assertTrue(shown(main) instanceof MainFragment_Dashboard);
        // A second, complete single record must give exactly one row, so nothing from the earlier
        // reply may carry over into this list.
        backendAnswers("3~02-12-2026~Kumar~9876543226~3~9~Pending");
        click(main, R.id.Issues_StatusText);
        RecyclerView list = (RecyclerView) main.findViewById(R.id.my_recycler_view_status);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("PENDING", text(row(list, 0), R.id.adapter_Status_TXT));
    }

    @Test
    public void everySubIssueRowIsReportedUnderItsOwnId() {
        registerAndLogin("Kumar", "9876543223", "1234", "38");
        MainActivity main = main();
        for (int category : CATEGORY_VIEWS) {
            click(main, category);
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The count is taken before dismissing, because the dialog's list is the only place it
            // is found.
            int rows = ((ListView) dialog.findViewById(R.id.ld_choices)).getCount();
            dialog.dismiss();
            for (int i = 0; i < rows; i++) {
                chooseSubIssue(main, category, i);
                assertEquals(MISSIONRKApplication.getIssuesValues(), WebServiceIdMaster.getIssuesValues(MISSIONRKApplication.getChildIssue()));
                // Pops back to the dashboard at once, so the next click finds the category tile
                // again.
                main.getSupportFragmentManager().popBackStackImmediate();
            }
        }
    }

    @Test
    public void othersSubmittedListsTheWardsIssuesOfOtherUsers() throws Exception {
        registerAndLogin("Ravi", "9876543221", "1111", "38");
        reportIssue("SEWAGE", "9");
        registerAndLogin("Kumar", "9876543222", "2222", "38");
        MainActivity main = main();
        click(main, R.id.Issues_OthersText);
        assertTrue(shown(main) instanceof OthersSubmittedFragment);
        RecyclerView list = (RecyclerView) main.findViewById(R.id.my_recycler_view_status);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("RAVI", text(row(list, 0), R.id.adapter_Name_Txt));
        assertEquals("SEWER OVERFLOW", text(row(list, 0), R.id.adapter_Issue_TXT));

        // A user in ward 39 has no neighbours' issues, so the no-issue toast shows and the
        // dashboard stays.
        registerAndLogin("Mani", "9876543224", "3333", "39");
        main = main();
        click(main, R.id.Issues_OthersText);
        assertEquals(AppString.mNoIssueUpdateToast_Neighbours, ShadowToast.getTextOfLatestToast());
        assertTrue(shown(main) instanceof MainFragment_Dashboard);

        // The second record lacks its trailing fields, and only the complete first record is
        // expected as a row.
        backendAnswers("01-12-2026~Ravi~9876543221~3~9~Pending#02-12-2026~Mani~9876543224~3");
        click(main, R.id.Issues_OthersText);
        list = (RecyclerView) main.findViewById(R.id.my_recycler_view_status);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("RAVI", text(row(list, 0), R.id.adapter_Name_Txt));
    }

    @Test
    public void dashboardErrorsShowTheirToasts() throws Exception {
        registerAndLogin("Kumar", "9876543225", "1234", "38");
        MainActivity main = main();
        server.stop();
        click(main, R.id.Issues_OthersText);
        // The server is down, so the common network message is expected.
        assertEquals(AppString.mCommonNetworkErrorMsg, ShadowToast.getTextOfLatestToast());
        // Restarts the server with the state it had. This user has reported nothing, so the status
        // list is empty and the no-issue toast is expected.
        startBackend();
        click(main, R.id.Issues_StatusText);
        assertEquals(AppString.mNoIssueUpdateToast, ShadowToast.getTextOfLatestToast());
        assertTrue(shown(main) instanceof MainFragment_Dashboard);

        chooseSubIssue(main, R.id.activity_toilet_ripple, 0);
        click(main, R.id.report_submit);
        assertEquals(AppString.mChoosePhotoToast, ShadowToast.getTextOfLatestToast());
        takePhoto(main);
        server.stop();
        click(main, R.id.report_submit);
        // Either ReportFragment branch that shows the common network message fits here, and the
        // form stays open after it.
        assertEquals(AppString.mCommonNetworkErrorMsg, ShadowToast.getTextOfLatestToast());
        assertTrue(shown(main) instanceof ReportFragment);

        // Going back first means choosing again creates a new ReportFragment, whose onCreateView
        // runs detectLocation afresh.
        main.getSupportFragmentManager().popBackStackImmediate();
        // Only the GPS provider was given a fix in the setup. Clearing it leaves the coordinates
        // at 0, so submit passes the photo check and stops at the location check.
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
        chooseSubIssue(main, R.id.activity_toilet_ripple, 0);
        takePhoto(main);
        click(main, R.id.report_submit);
        assertEquals(AppString.mNoLocationToast, ShadowToast.getTextOfLatestToast());
    }
}
