package com.miritro.missionrknagar.view.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.miritro.missionrknagar.R;
import com.miritro.missionrknagar.webservices.GetChildIssueWebservice;

/**
 * Reports a child issue under the open master issue: a photo and the location, as in the report
 * screen, without feedback.
 */
public class IssuePhoto_childFragment extends ReportFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        rootView.findViewById(R.id.report_feedback).setVisibility(View.GONE);
        return rootView;
    }

    @Override
    protected void send(Bitmap photo) {
        new GetChildIssueWebservice(this, photo).execute();
    }
}
