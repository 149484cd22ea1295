/*
 * Shows one issue held in MISSIONRKApplication and runs its actions as webservices. onClick starts
 * each request through run(), which records the operation name in mOperation only when the network
 * is up. The request reports back through onTaskStarted and onTaskFinished, and showResult
 * branches on mOperation to show a photo, update the status, ask for or show feedback, or list
 * child issues. Some replies start a further request: a child-status reply opens a choice dialog
 * whose pick fetches that child's photo, and a No feedback reply opens a form that sends feedback.
 */
package com.miritro.missionrknagar.view.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.tutorialsee.lib.TastyToast;
import com.miritro.missionrknagar.MISSIONRKApplication;
import com.miritro.missionrknagar.R;
import com.miritro.missionrknagar.adapter.DonationAdapter;
import com.miritro.missionrknagar.constant.AppString;
import com.miritro.missionrknagar.constant.Constants;
import com.miritro.missionrknagar.constant.PublicValues;
import com.miritro.missionrknagar.constant.SOAP_OperationConstants;
import com.miritro.missionrknagar.dialog.ChildIssuesStatusDialog;
import com.miritro.missionrknagar.dialog.LovelyChoiceDialog;
import com.miritro.missionrknagar.interfaces.TaskListener;
import com.miritro.missionrknagar.model.DonationOption;
import com.miritro.missionrknagar.utils.AppDialogUtils;
import com.miritro.missionrknagar.utils.ConnectionUtils;
import com.miritro.missionrknagar.utils.RegionalConversion;
import com.miritro.missionrknagar.view.activity.LoginActivity;
import com.miritro.missionrknagar.views.RaisedButton;
import com.miritro.missionrknagar.webservices.ChildIssuePhotoWebservice;
import com.miritro.missionrknagar.webservices.GetChild_Issues_StatusWebservices;
import com.miritro.missionrknagar.webservices.GetComp_FeedbackWebservices;
import com.miritro.missionrknagar.webservices.GetComp_IssuesPhotoWebservices;
import com.miritro.missionrknagar.webservices.GetComp_Issues_Feedback_YN_Webservice;
import com.miritro.missionrknagar.webservices.GetIssuePhotoWebService;
import com.miritro.missionrknagar.webservices.IssueCompleteWebService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One of the user's issues (its id, category, sub-issue and status are in MISSIONRKApplication):
 * its photo, marking it complete and then its completion photo, feedback, a child issue under it
 * and its child issues' status.
 */
public class Menu_Issue_ProcessFragment extends Fragment implements View.OnClickListener, TaskListener {

    /**
     * Set by onTaskStarted; onTaskFinished ignores results until it exists.
     */
    private Dialog mProgressDialog;
    /** The operation whose reply onTaskFinished is waiting for. */
    private String mOperation;
    /**
     * Rewritten by showHeader whenever the stored status changes.
     */
    private TextView mHeader;
    /**
     * Name, date, mobile and status of the child issue last picked, kept until its photo reply
     * arrives.
     */
    private String[] mChildIssue;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_issue_process, container, false);
        mHeader = (TextView) rootView.findViewById(R.id.process_header);
        mHeader.setTypeface(LoginActivity.sTypeface);
        showHeader();
        // buttons and texts are parallel: entry i of texts labels button i, and every button
        // routes to onClick.
        int[] buttons = {R.id.process_photo, R.id.process_complete, R.id.process_feedback, R.id.process_create_child, R.id.process_child_status};
        String[] texts = {AppString.mDetails_Issues, AppString.mCompleted, AppString.mFeedBack, AppString.mCreateChildIssue, AppString.mShowChildIssueStatus};
        for (int i = 0; i < buttons.length; i++) {
            RaisedButton button = (RaisedButton) rootView.findViewById(buttons[i]);
            button.setText(RegionalConversion.getRegionalConversion(texts[i]));
            button.setTypeface(LoginActivity.sTypeface);
            button.setOnClickListener(this);
        }
        return rootView;
    }

    private void showHeader() {
        // With category Road, sub-issue Pothole and status Pending, the first line reads Road  -
        // Pothole and the second reads the translated status label, then   :  Pending.
        mHeader.setText(MISSIONRKApplication.getCategoryValues() + "  -  " + MISSIONRKApplication.getIssuesValues()
                + "\n" + RegionalConversion.getRegionalConversion(AppString.mCardStatus) + "  :  " + MISSIONRKApplication.getFeedbackValues());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.process_photo:
                run(SOAP_OperationConstants.OPERATION_NAME_ISSUES_PHOTO, new GetIssuePhotoWebService(this));
                break;
            case R.id.process_complete:
                // A completed issue shows its completion photo; any other is marked complete.
                if ("Completed".equals(MISSIONRKApplication.getFeedbackValues())) {
                    // The comparison is exact and null-safe, so a status that was never set falls
                    // through to marking the issue complete.
                    run(SOAP_OperationConstants.OPERATION_NAME_COMP_ISSUES_PHOTO, new GetComp_IssuesPhotoWebservices(this));
                } else {
                    run(SOAP_OperationConstants.OPERATION_NAME_GET_ISSUECOMPLETE, new IssueCompleteWebService(this));
                }
                break;
            case R.id.process_feedback:
                run(SOAP_OperationConstants.OPERATION_NAME_COMP_FEEDBACK_YN, new GetComp_Issues_Feedback_YN_Webservice(this));
                break;
            case R.id.process_create_child:
                // The child form replaces this fragment and goes on the back stack, so back
                // returns here.
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.frame, new IssuePhoto_childFragment())
                        .addToBackStack(IssuePhoto_childFragment.class.getName()).commit();
                break;
            case R.id.process_child_status:
                run(SOAP_OperationConstants.OPERATION_NAME_CHILD_ISSUES_STATUS, new GetChild_Issues_StatusWebservices(this));
                break;
        }
    }

    /**
     * mOperation is written only when the request starts. With no network it keeps the previous
     * operation and only the toast appears.
     */
    private void run(String operation, AsyncTask<String, String, String> webservice) {
        if (ConnectionUtils.isNetworkAvailable(getActivity())) {
            mOperation = operation;
            webservice.execute();
        } else {
            TastyToast.makeText(getActivity(), AppString.mCommonNetworkErrorMsg, TastyToast.LENGTH_LONG, TastyToast.ERROR);
        }
    }

    @Override
    public void onTaskStarted() {
        mProgressDialog = AppDialogUtils.createProgressDialog(getActivity());
        mProgressDialog.show();
    }

    @Override
    public void onTaskFinished(final String result) {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            // FAIL is dropped silently, Constants.EXCEPTION shows the network toast and resets
            // NETWORKCOMMONFLAG, and any other result goes to showResult on the UI thread.
            getActivity().runOnUiThread(new Runnable() {
                public void run() {
                    if (result.equals(Constants.EXCEPTION) || result.equals("FAIL")) {
                        if (!result.equals("FAIL")) {
                            TastyToast.makeText(getActivity(), AppString.mCommonNetworkErrorMsg, TastyToast.LENGTH_LONG, TastyToast.ERROR);
                            Constants.NETWORKCOMMONFLAG = "SUCCESS";
                        }
                    } else {
                        showResult(result);
                    }
                }
            });
        }
    }

    private void showResult(String result) {
        if (mOperation.equals(SOAP_OperationConstants.OPERATION_NAME_ISSUES_PHOTO)
                || mOperation.equals(SOAP_OperationConstants.OPERATION_NAME_COMP_ISSUES_PHOTO)) {
            // Both photo operations share one dialog.
            AppDialogUtils.showIssuePhotoDialog(getActivity());
        } else if (mOperation.equals(SOAP_OperationConstants.OPERATION_NAME_GET_ISSUECOMPLETE)
                || mOperation.equals(SOAP_OperationConstants.OPERATION_NAME_COMP_FEEDBACK)) {
            // Completing an issue and sending feedback both answer Yes on success. Only completion
            // also stores the Completed status and redraws the header, so the next tap on the
            // complete button shows the completion photo.
            if (result.equals("Yes")) {
                if (mOperation.equals(SOAP_OperationConstants.OPERATION_NAME_GET_ISSUECOMPLETE)) {
                    MISSIONRKApplication.setFeedbackValues("Completed");
                    showHeader();
                }
                TastyToast.makeText(getActivity(), AppString.mIssueUpdated, TastyToast.LENGTH_LONG, TastyToast.SUCCESS);
            } else {
                TastyToast.makeText(getActivity(), AppString.mToastTryagain, TastyToast.LENGTH_LONG, TastyToast.ERROR);
            }
        } else if (mOperation.equals(SOAP_OperationConstants.OPERATION_NAME_COMP_FEEDBACK_YN)) {
            // No means no feedback exists yet, so the user is asked to write some; any other reply
            // shows the stored feedback text.
            if (result.equals("No")) {
                askFeedback();
            } else {
                AppDialogUtils.showFeedBackDialog(getActivity(), PublicValues.mFeedbackYNWebserviceValues);
            }
        } else if (mOperation.equals(SOAP_OperationConstants.OPERATION_NAME_CHILD_ISSUES_STATUS)) {
            // No means the issue has no child issues; otherwise the reply lists them as records
            // joined by #.
            if (result.equals("No")) {
                TastyToast.makeText(getActivity(), AppString.mNoChildIssueToast, TastyToast.LENGTH_LONG, TastyToast.WARNING);
            } else {
                chooseChildIssue(PublicValues.mGetChildIssuesStatusWebValues.split("#"));
            }
        } else if (mOperation.equals(SOAP_OperationConstants.OPERATION_NAME_CHILD_ISSUES_PHOTO)) {
            // mChildIssue holds the pick made in chooseChildIssue, the only place it is set.
            new ChildIssuesStatusDialog(getActivity()).setArrayItems(mChildIssue).setImageview(PublicValues.mChildIssuePhotoWebserviceValues).show();
        }
    }

    /** The user writes the feedback on the completed work, which Comp_Issues_Feedback sends. */
    private void askFeedback() {
        final EditText message = new EditText(getActivity());
        message.setHint(AppString.mFeedBack);
        new AlertDialog.Builder(getActivity()).setTitle(AppString.mFeedBack).setView(message)
                .setPositiveButton(AppString.mSubmit, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The text is stored in MISSIONRKApplication before run() starts the
                        // request. The reply comes back to showResult's Yes branch for this
                        // operation.
                        MISSIONRKApplication.setMessageFeedback(message.getText().toString());
                        run(SOAP_OperationConstants.OPERATION_NAME_COMP_FEEDBACK, new GetComp_FeedbackWebservices(Menu_Issue_ProcessFragment.this));
                    }
                }).show();
    }

    /** Each record is childId~name~date~mobile~status; the chosen one's photo is fetched next. */
    private void chooseChildIssue(final String[] records) {
        List<DonationOption> options = new ArrayList<>();
        // Records are listed in reply order, so a row position indexes records directly. A record
        // a~n~d~m~s is shown as n  -  d, and a record with fewer than three fields throws here.
        for (String record : records) {
            String[] fields = record.split("~");
            options.add(new DonationOption(fields[1] + "  -  " + fields[2]));
        }
        new LovelyChoiceDialog(getActivity())
                .setTopColorRes(R.color.colorPrimary)
                .setTopTitle(RegionalConversion.getRegionalConversion(AppString.mShowChildIssueStatus))
                .setTopTitleColor(getResources().getColor(R.color.white))
                .setItems(new DonationAdapter(getActivity(), options), new LovelyChoiceDialog.OnItemSelectedListener<DonationOption>() {
                    @Override
                    public void onItemSelected(int position, DonationOption item) {
                        // The picked record is split again: with a~n~d~m~s the child id becomes a
                        // and mChildIssue holds n, d, m and s. copyOfRange pads with null when a
                        // record has fewer than five fields.
                        String[] fields = records[position].split("~");
                        MISSIONRKApplication.setChildIssueWebId(fields[0]);
                        mChildIssue = Arrays.copyOfRange(fields, 1, 5);
                        // run() sets mOperation to the child photo operation, so showResult opens
                        // ChildIssuesStatusDialog when the reply arrives.
                        run(SOAP_OperationConstants.OPERATION_NAME_CHILD_ISSUES_PHOTO, new ChildIssuePhotoWebservice(Menu_Issue_ProcessFragment.this));
                    }
                }).show();
    }
}
