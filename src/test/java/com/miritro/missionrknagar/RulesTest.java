/*
 * Checks rules that hold apart from any screen flow. These are the mobile number validator and the
 * error it sets on its field, the exact-match lookups of WebServiceIdMaster, and the way each
 * AsyncTask webservice reports a failed call. It also checks that each ChildIssuesStatusDialog
 * keeps the details given to it. The failure test registers and logs in a user and sets the
 * application's issue fields before it stops the server. Calling idle() between execute and the
 * second assertion lets the background work and the listener callback run.
 */
package com.miritro.missionrknagar;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.widget.EditText;

import com.miritro.missionrknagar.constant.Constants;
import com.miritro.missionrknagar.constant.WebServiceIdMaster;
import com.miritro.missionrknagar.dialog.ChildIssuesStatusDialog;
import com.miritro.missionrknagar.interfaces.TaskListener;
import com.miritro.missionrknagar.utils.ValidateUtils;
import com.miritro.missionrknagar.view.activity.MainActivity;
import com.miritro.missionrknagar.webservices.ChangePasswordWebservice;
import com.miritro.missionrknagar.webservices.ChildIssuePhotoWebservice;
import com.miritro.missionrknagar.webservices.GetChildIssueWebservice;
import com.miritro.missionrknagar.webservices.GetChild_Issues_StatusWebservices;
import com.miritro.missionrknagar.webservices.GetComp_FeedbackWebservices;
import com.miritro.missionrknagar.webservices.GetComp_IssuesPhotoWebservices;
import com.miritro.missionrknagar.webservices.GetComp_Issues_Feedback_YN_Webservice;
import com.miritro.missionrknagar.webservices.GetIssuePhotoWebService;
import com.miritro.missionrknagar.webservices.GetIssuesWebService;
import com.miritro.missionrknagar.webservices.GetWardNoWebservice;
import com.miritro.missionrknagar.webservices.GetWardStatusWebService;
import com.miritro.missionrknagar.webservices.IssueCompleteWebService;
import com.miritro.missionrknagar.webservices.IssueStatusMineWebservice;
import com.miritro.missionrknagar.webservices.LoginWebservice;
import com.miritro.missionrknagar.webservices.OtpUserVerifyWebService;
import com.miritro.missionrknagar.webservices.ProfileWebservice;
import com.miritro.missionrknagar.webservices.SignUpWebservice;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class RulesTest extends AppTestCase {

    @Test
    public void mobileNumberChecksStopAtTheFirstFailure() {
        // A fresh EditText for each case stops an error left by an earlier case from satisfying a
        // later assertion.
        EditText field = new EditText(app);
        assertFalse(ValidateUtils.validateMobileNumber("", field));
        assertEquals(app.getString(R.string.error_msg_login_mobile_number), field.getError().toString());
        // Nine digits, sixteen digits, a ten-digit number starting with 6, and blanks all give the
        // invalid-number error, while the empty string above gives the missing-number error.
        // 7876543210 passes and leaves no error, so a leading 7 is accepted.
        for (String invalid : new String[]{"987654321", "9876543210123456", "6876543210", "          "}) {
            field = new EditText(app);
            assertFalse(invalid, ValidateUtils.validateMobileNumber(invalid, field));
            assertEquals(app.getString(R.string.error_msg_login_mobile_number_invalid), field.getError().toString());
        }
        field = new EditText(app);
        assertTrue(ValidateUtils.validateMobileNumber("7876543210", field));
        assertNull(field.getError());
    }

    @Test
    public void idMapsMatchExactlyAndAnswerNullOtherwise() {
        // Every lookup matches the exact string. A differently written name ("Street Light") or an
        // id past the table ("11", "39") gives null, not a near match or an exception.
        assertEquals("6", WebServiceIdMaster.getCategoryId(Constants.mStreetlight));
        assertNull(WebServiceIdMaster.getCategoryId("Street Light"));
        assertEquals("STORM WATER DRAIN", WebServiceIdMaster.getCategoryValues("10"));
        assertNull(WebServiceIdMaster.getCategoryValues("11"));
        assertEquals("1", WebServiceIdMaster.getIssuesId(Constants.mRoad_Noroad_SubMenu));
        assertNull(WebServiceIdMaster.getIssuesId("NOTIFICATION BOARD NEEDED"));
        // getTamilIssueId takes a pair of ids and gives null for a pair its table lacks, such as 8
        // and 1.
        assertEquals("26", WebServiceIdMaster.getTamilIssueId("7", "2"));
        assertEquals("32", WebServiceIdMaster.getTamilIssueId("4", "3"));
        assertNull(WebServiceIdMaster.getTamilIssueId("8", "1"));
        // The expected text ends in a zero-width space, so the comparison holds only if that
        // character is kept.
        assertEquals("DAMAGED EB DEVICES\u200b", WebServiceIdMaster.getIssuesValues("38"));
        assertNull(WebServiceIdMaster.getIssuesValues("39"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aFailedCallReachesTheListenerOnceAfterTheBackgroundWork() {
        registerAndLogin("Kumar", "9876543250", "1234", "38");
        MISSIONRKApplication.setMasterIssue("ROAD");
        MISSIONRKApplication.setChildIssue("2");
        MISSIONRKApplication.setMessageFeedback("");
        final List<String> results = new ArrayList<>();
        TaskListener listener = new TaskListener() {
            public void onTaskFinished(String response) {
                results.add(response);
            }

            public void onTaskStarted() {
            }
        };
        Bitmap photo = photo(Color.RED);
        // With the server stopped, every call below must fail, and each task must then hand
        // Constants.EXCEPTION to the listener.
        server.stop();
        for (AsyncTask<String, String, String> task : Arrays.<AsyncTask<String, String, String>>asList(new ChangePasswordWebservice(listener),
                new ChildIssuePhotoWebservice(listener), new GetChildIssueWebservice(listener, photo), new GetChild_Issues_StatusWebservices(listener),
                new GetComp_FeedbackWebservices(listener), new GetComp_IssuesPhotoWebservices(listener), new GetComp_Issues_Feedback_YN_Webservice(listener),
                new GetIssuePhotoWebService(listener), new GetIssuesWebService(listener, photo), new GetWardNoWebservice(listener),
                new GetWardStatusWebService(listener), new IssueCompleteWebService(listener), new IssueStatusMineWebservice(listener),
                new LoginWebservice(listener), new OtpUserVerifyWebService(listener), new ProfileWebservice(listener), new SignUpWebservice(listener))) {
            // Cleared for each task, so every task's callbacks are counted on their own.
            results.clear();
            task.execute();
            // Nothing may reach the listener before idle() runs; a task that answered from
            // execute() itself would fail here.
            assertEquals(task.getClass().getSimpleName(), Collections.emptyList(), results);
            idle();
            // The list must hold exactly one Constants.EXCEPTION, so a second callback or a
            // different value fails. The class name in the message shows which task broke the
            // rule.
            assertEquals(task.getClass().getSimpleName(), Collections.singletonList(Constants.EXCEPTION), results);
        }
    }

    @Test
    public void eachChildIssueDialogShowsTheDetailsGivenToIt() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The second dialog gets its details between the creation and the filling of the first.
        // The first must still show Kumar, so details must not pass from one dialog to another.
        ChildIssuesStatusDialog first = new ChildIssuesStatusDialog(main);
        new ChildIssuesStatusDialog(main).setArrayItems(new String[]{"Ravi", "02-12-2026", "9876543227", "Pending"});
        first.setArrayItems(new String[]{"Kumar", "01-12-2026", "9876543226", "Completed"});
        assertEquals("Kumar", text(first.show().getWindow().getDecorView(), R.id.Child_adapter_Name_Txt));
    }
}
