/*
 * Shows a vertical list of issues in a RecyclerView, sets the activity title, and stores screen
 * state in static fields of MISSIONRKApplication. Tapping a row copies that row's entries from the
 * parallel static lists in MainFragment_Dashboard into MISSIONRKApplication, then opens
 * Menu_Issue_ProcessFragment. As a TaskListener, it shows a progress dialog when a task starts.
 * When the task ends, it either opens IssuePhoto_childFragment or shows a network error toast.
 * Both navigations go through setFragment, which swaps the content of R.id.frame and records the
 * step on the back stack.
 */
package com.miritro.missionrknagar.view.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tutorialsee.lib.TastyToast;
import com.miritro.missionrknagar.MISSIONRKApplication;
import com.miritro.missionrknagar.R;
import com.miritro.missionrknagar.adapter.IssueStatusAdapter;
import com.miritro.missionrknagar.constant.AppString;
import com.miritro.missionrknagar.constant.Constants;
import com.miritro.missionrknagar.constant.WebServiceIdMaster;
import com.miritro.missionrknagar.interfaces.RecyclerViewListener;
import com.miritro.missionrknagar.interfaces.TaskListener;
import com.miritro.missionrknagar.utils.AppDialogUtils;

import java.io.InterruptedIOException;

public class IssueStatusFragment extends Fragment implements
        RecyclerViewListener, TaskListener {

    RecyclerView mRecyclerView;
    private Dialog mProgressDialog;


    public IssueStatusFragment() {
        // Required empty public constructor
    }

    @Override
    public void onStart() {
        // The flag is set on every start, including a return from the back stack, not only on
        // first creation.
        MISSIONRKApplication.setFragmentNav(true);
        super.onStart();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // If inflation throws, the exception is only printed and null is returned, so the fragment
        // ends up with no view.
        View rootView = null;
        try {
            rootView = inflater.inflate(R.layout.fragment_issue_status,
                    container, false);
            getActivity().setTitle("BASIC AMENITIES");
            MISSIONRKApplication.setAdapterCheckValues("ISSUE");

            mRecyclerView = (RecyclerView) rootView.findViewById(R.id.my_recycler_view_status);

            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(layoutManager);
            // This replaces the manager set just above with a new default one. Vertical is the
            // default orientation, so the list still scrolls vertically.
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            // Passing this as the listener routes row taps back to recyclerViewListClicked.
            mRecyclerView.setAdapter(new IssueStatusAdapter(getActivity(), getActivity(), this));
        } catch (Exception e) {
            e.printStackTrace();

        }
        return rootView;
    }

    public void recyclerViewListClicked(View v, int position) throws InterruptedIOException {
        try {
            // The position indexes all the static lists in parallel, so they must match the
            // adapter's rows in length and order. An out-of-range index throws, is caught, and no
            // navigation happens.
            MISSIONRKApplication.setWebIssueId(MainFragment_Dashboard.main_mId.get(position));
            MISSIONRKApplication.setMasterIssue(MainFragment_Dashboard.main_categorylist.get(position));
            MISSIONRKApplication.setChildIssue(MainFragment_Dashboard.main_sub_comlist.get(position));
            MISSIONRKApplication.setCategoryValues(WebServiceIdMaster.getCategoryValues(MainFragment_Dashboard.main_categorylist.get(position)));
            MISSIONRKApplication.setIssuesValues(WebServiceIdMaster.getIssuesValues(MainFragment_Dashboard.main_sub_comlist.get(position)));
            MISSIONRKApplication.setFeedbackValues(MainFragment_Dashboard.main_mStatus.get(position));
            setFragment(new Menu_Issue_ProcessFragment());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onTaskStarted() {
        // A new dialog is built on each start, and the field keeps only the latest one.
        mProgressDialog = AppDialogUtils
                .createProgressDialog(getActivity());
        mProgressDialog.show();
    }

    @Override
    public void onTaskFinished(final String result) {

        try {
            // If onTaskStarted never ran, the dialog is null and the result is ignored entirely,
            // errors included.
            if (mProgressDialog != null) {
                Log.e("Valuessssssssssss", "---------------->>>");
                mProgressDialog.dismiss();

                // Any string other than Constants.EXCEPTION or "FAIL" counts as success. A null
                // result throws here and is caught.
                if (!result.equals(Constants.EXCEPTION) && !result.equals("FAIL")) {

                    setFragment(new IssuePhoto_childFragment());
                } else {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Only the EXCEPTION case shows the toast and resets NETWORKCOMMONFLAG
                            // to "SUCCESS". "FAIL" shows nothing.
                            if (!result.equals("FAIL")) {
                            TastyToast.makeText(getActivity(), AppString.mCommonNetworkErrorMsg, TastyToast.LENGTH_LONG, TastyToast.ERROR);
                            Constants.NETWORKCOMMONFLAG = "SUCCESS";
                        }
                    }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void setFragment(Fragment mfragment) {
        try {
            FragmentTransaction mTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            // Forward navigation slides in with right_to_left_in and back navigation slides out
            // with right_to_left_out. The other two transitions have no animation (0).
            mTransaction.setCustomAnimations(R.anim.right_to_left_in, 0, 0, R.anim.right_to_left_out);
            mTransaction.remove(new IssueStatusFragment());
            // This swaps out whatever fragment currently fills R.id.frame, including this list.
            mTransaction.replace(R.id.frame, mfragment);
            // The back stack entry is named after the new fragment's class, so pressing back
            // returns to this list.
            mTransaction.show(mfragment)
                    .addToBackStack(mfragment.getClass().getName());
            mTransaction.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
