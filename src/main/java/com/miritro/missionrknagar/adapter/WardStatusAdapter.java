/*
 * Shows ward-status cards straight from the ward-status web service's static parallel lists. The
 * row count comes from its name list, captured in the constructor. Each bind reads status, name,
 * date, category and issues at the same position, so those lists must be at least as long as the
 * name list. Rows are colored by status and labeled with fixed English prefixes, and no click does
 * anything.
 */
package com.miritro.missionrknagar.adapter;

import android.app.Activity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.miritro.missionrknagar.R;
import com.miritro.missionrknagar.webservices.GetWardStatusWebService;

import java.util.ArrayList;
import java.util.List;

public class WardStatusAdapter extends RecyclerView.Adapter<WardStatusAdapter.ViewHolder> {
    String mChitId;
    ArrayList<String> mName = new ArrayList<>();
    ArrayList<String> mMobile = new ArrayList<>();
    ArrayList<String> mMasterIssues = new ArrayList<>();
    ArrayList<String> mChildIssues = new ArrayList<>();
    ArrayList<String> mStatus = new ArrayList<>();
    private Activity activity;
    /**
     * Row count source; it holds the reference read in the constructor, and a null reference gives
     * zero rows.
     */
    private List<String> chitmodel;

    public WardStatusAdapter(Activity activity) {
        this.activity = activity;
        this.chitmodel = GetWardStatusWebService.mName;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = activity.getLayoutInflater().inflate(R.layout.adapter_items_others_submitted, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {

        // Colors only four views and only for three statuses; any other status keeps this holder's
        // previous color.
        if (GetWardStatusWebService.mStatus.get(position).equals("Pending")) {
            viewHolder.textViewname.setTextColor(activity.getResources().getColor(R.color.pending));
            viewHolder.textviewDate.setTextColor(activity.getResources().getColor(R.color.pending));
            viewHolder.textviewMasterIssues.setTextColor(activity.getResources().getColor(R.color.pending));
            viewHolder.textViewChildIssues.setTextColor(activity.getResources().getColor(R.color.pending));
        } else if (GetWardStatusWebService.mStatus.get(position).equals("Completed")) {
            viewHolder.textViewname.setTextColor(activity.getResources().getColor(R.color.completed));
            viewHolder.textviewDate.setTextColor(activity.getResources().getColor(R.color.completed));
            viewHolder.textviewMasterIssues.setTextColor(activity.getResources().getColor(R.color.completed));
            viewHolder.textViewChildIssues.setTextColor(activity.getResources().getColor(R.color.completed));
        } else if (GetWardStatusWebService.mStatus.get(position).equals("Processing")) {
            viewHolder.textViewname.setTextColor(activity.getResources().getColor(R.color.procress));
            viewHolder.textviewDate.setTextColor(activity.getResources().getColor(R.color.procress));
            viewHolder.textviewMasterIssues.setTextColor(activity.getResources().getColor(R.color.procress));
            viewHolder.textViewChildIssues.setTextColor(activity.getResources().getColor(R.color.procress));
        }
        // Issues use 13 scaled pixels against 15 for the other three fields.
        viewHolder.textViewname.setTextSize(15);
        viewHolder.textviewDate.setTextSize(15);
        viewHolder.textviewMasterIssues.setTextSize(15);
        viewHolder.textViewChildIssues.setTextSize(13);
        // Captions are fixed English strings joined to the raw values, with no regional conversion
        // or id lookup, unlike the issue adapter.
        viewHolder.textViewname.setText("Name  : " + GetWardStatusWebService.mName.get(position));
        viewHolder.textviewDate.setText("Date  :  " + GetWardStatusWebService.mDate.get(position));
        viewHolder.textviewMasterIssues.setText("Category  : " + GetWardStatusWebService.mMasterIssues.get(position));
        viewHolder.textViewChildIssues.setText("Issues  :  " + GetWardStatusWebService.mChildIssues.get(position));

        // The tag records the position, but no listener in this class reads it.
        viewHolder.mCardView.setTag(position);


    }

    @Override
    public int getItemCount() {
        return (null != chitmodel ? chitmodel.size() : 0);
    }


    protected class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        TextView textViewname;
        TextView textviewDate;
        TextView textviewMasterIssues;
        TextView textViewChildIssues;
        CardView mCardView;

        /**
         * Binds four text views and the card from the ward item layout and registers no-op click
         * and long-click handlers on the root view.
         */
        ViewHolder(View itemView) {
            super(itemView);
            textViewname = (TextView) itemView.findViewById(R.id.Name_ward);
            textviewDate = (TextView) itemView.findViewById(R.id.Date_ward);
            textviewMasterIssues = (TextView) itemView.findViewById(R.id.MasterIssues_ward);
            textViewChildIssues = (TextView) itemView.findViewById(R.id.ChildIssues_ward);
            mCardView = (CardView) itemView.findViewById(R.id.card_view_items);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View v) {
        }

        @Override
        public boolean onLongClick(View v) {
            return false;
        }
    }
}
