/*
 * Shows the ward's issues reported by other users. It inflates the shared issue-status layout and
 * titles the activity with the regional "others submitted" string. It then records "OTHERS" in
 * MISSIONRKApplication and attaches a fresh IssueStatusAdapter to the recycler view.
 */
package com.miritro.missionrknagar.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.miritro.missionrknagar.MISSIONRKApplication;
import com.miritro.missionrknagar.R;
import com.miritro.missionrknagar.adapter.IssueStatusAdapter;
import com.miritro.missionrknagar.constant.AppString;
import com.miritro.missionrknagar.utils.RegionalConversion;

/**
 * Lists the ward's issues that other users reported, from GetWardStatusWebService's lists.
 */
public class OthersSubmittedFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_issue_status, container, false);
        getActivity().setTitle(RegionalConversion.getRegionalConversion(AppString.mOtherSubmitted));
        // The value is set before the adapter below is built, so any read of it while the adapter
        // is created already sees "OTHERS".
        MISSIONRKApplication.setAdapterCheckValues("OTHERS");
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.my_recycler_view_status);
        // A vertical linear layout places one issue row under another.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new IssueStatusAdapter(getActivity(), getActivity(), null));
        return rootView;
    }
}
