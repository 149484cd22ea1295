/*
 * Fills a list of issue cards from one of two static sources, picked by the application-wide
 * adapter-check value: "ISSUE" reads the dashboard fragment's static lists and "OTHERS" reads the
 * ward-status web service's static lists. The item count comes from the list captured in the
 * constructor. Each bind reads the parallel lists at the same position, so every one of them must
 * be at least as long as that list. A bind colors all ten text views by status, sets localized
 * captions and the login screen's typeface, and fills in the values. In "ISSUE" mode it also wires
 * a card click that stores the category and issue in the application object and then calls the
 * listener kept in a static field.
 */
package com.miritro.missionrknagar.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.miritro.missionrknagar.MISSIONRKApplication;
import com.miritro.missionrknagar.R;
import com.miritro.missionrknagar.constant.AppString;
import com.miritro.missionrknagar.constant.WebServiceIdMaster;
import com.miritro.missionrknagar.interfaces.RecyclerViewListener;
import com.miritro.missionrknagar.utils.RegionalConversion;
import com.miritro.missionrknagar.view.activity.LoginActivity;
import com.miritro.missionrknagar.view.fragment.MainFragment_Dashboard;
import com.miritro.missionrknagar.webservices.GetWardStatusWebService;

import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.List;

public class IssueStatusAdapter extends RecyclerView.Adapter<IssueStatusAdapter.ViewHolder> {
    String mChitId;
    ArrayList<String> mName = new ArrayList<>();
    ArrayList<String> mMobile = new ArrayList<>();
    ArrayList<String> mMasterIssues = new ArrayList<>();
    ArrayList<String> mChildIssues = new ArrayList<>();
    ArrayList<String> mStatus = new ArrayList<>();
    private Activity activity;
    Context mContext;
    /**
     * List whose size is the item count; it stays null, giving zero items, when the check value is
     * neither "ISSUE" nor "OTHERS".
     */
    private List<String> chitmodel;
    /**
     * Static, so it is shared by every instance: constructing another adapter replaces the
     * listener that earlier adapters' card clicks will call.
     */
    private static RecyclerViewListener mRecyclerListener;

    /**
     * The check value must be non-null here, because equals is called on it; the source list is
     * fixed now even if the mode changes later.
     */
    public IssueStatusAdapter(Activity activity, Context context, RecyclerViewListener recyclerListener) {
        this.activity = activity;
        this.mContext = context;
        setRecyclerListener(recyclerListener);
        if (MISSIONRKApplication.getAdapterCheckValues().equals("ISSUE")) {
            this.chitmodel = MainFragment_Dashboard.main_categorylist;
        } else if (MISSIONRKApplication.getAdapterCheckValues().equals("OTHERS")) {
            this.chitmodel = GetWardStatusWebService.mName;
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = activity.getLayoutInflater().inflate(R.layout.adapter_items_view, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {

        // Stays null unless the mode is "ISSUE" or "OTHERS", and it is dereferenced below, so the
        // mode must be one of those two whenever a row is bound.
        String mWebServiceStatus = null;
        Log.i("Values--->", MISSIONRKApplication.getAdapterCheckValues());
        if (MISSIONRKApplication.getAdapterCheckValues().equals("ISSUE")) {
            mWebServiceStatus = MainFragment_Dashboard.main_mStatus.get(position);
        } else if (MISSIONRKApplication.getAdapterCheckValues().equals("OTHERS")) {
            mWebServiceStatus = GetWardStatusWebService.mStatus.get(position);
        }
        // Only "Pending", "Completed" and "Processing" set a color; any other status, such as
        // "Invalid Issue", keeps whatever color this recycled holder was last given.
        if (mWebServiceStatus.equals("Pending")) {
            viewHolder.textViewname.setTextColor(activity.getResources().getColor(R.color.pending));
            viewHolder.textviewDate.setTextColor(activity.getResources().getColor(R.color.pending));
            viewHolder.textviewMasterIssues.setTextColor(activity.getResources().getColor(R.color.pending));
            viewHolder.textViewChildIssues.setTextColor(activity.getResources().getColor(R.color.pending));
            viewHolder.textViewStatus.setTextColor(activity.getResources().getColor(R.color.pending));
            viewHolder.textViewname_txt.setTextColor(activity.getResources().getColor(R.color.pending));
            viewHolder.textviewDate_txt.setTextColor(activity.getResources().getColor(R.color.pending));
            viewHolder.textviewMasterIssues_txt.setTextColor(activity.getResources().getColor(R.color.pending));
            viewHolder.textViewChildIssues_txt.setTextColor(activity.getResources().getColor(R.color.pending));
            viewHolder.textViewStatus_txt.setTextColor(activity.getResources().getColor(R.color.pending));
        } else if (mWebServiceStatus.equals("Completed")) {
            viewHolder.textViewname.setTextColor(activity.getResources().getColor(R.color.completed));
            viewHolder.textviewDate.setTextColor(activity.getResources().getColor(R.color.completed));
            viewHolder.textviewMasterIssues.setTextColor(activity.getResources().getColor(R.color.completed));
            viewHolder.textViewChildIssues.setTextColor(activity.getResources().getColor(R.color.completed));
            viewHolder.textViewStatus.setTextColor(activity.getResources().getColor(R.color.completed));
            viewHolder.textViewname_txt.setTextColor(activity.getResources().getColor(R.color.completed));
            viewHolder.textviewDate_txt.setTextColor(activity.getResources().getColor(R.color.completed));
            viewHolder.textviewMasterIssues_txt.setTextColor(activity.getResources().getColor(R.color.completed));
            viewHolder.textViewChildIssues_txt.setTextColor(activity.getResources().getColor(R.color.completed));
            viewHolder.textViewStatus_txt.setTextColor(activity.getResources().getColor(R.color.completed));
        } else if (mWebServiceStatus.equals("Processing")) {

            viewHolder.textViewname.setTextColor(activity.getResources().getColor(R.color.procress));
            viewHolder.textviewDate.setTextColor(activity.getResources().getColor(R.color.procress));
            viewHolder.textviewMasterIssues.setTextColor(activity.getResources().getColor(R.color.procress));
            viewHolder.textViewChildIssues.setTextColor(activity.getResources().getColor(R.color.procress));
            viewHolder.textViewStatus.setTextColor(activity.getResources().getColor(R.color.procress));
            viewHolder.textViewname_txt.setTextColor(activity.getResources().getColor(R.color.procress));
            viewHolder.textviewDate_txt.setTextColor(activity.getResources().getColor(R.color.procress));
            viewHolder.textviewMasterIssues_txt.setTextColor(activity.getResources().getColor(R.color.procress));
            viewHolder.textViewChildIssues_txt.setTextColor(activity.getResources().getColor(R.color.procress));
            viewHolder.textViewStatus_txt.setTextColor(activity.getResources().getColor(R.color.procress));

        }
        // Only the five value views are sized; setTextSize(float) takes scaled pixels, so 13 grows
        // with the user's font-size setting.
        viewHolder.textViewname.setTextSize(13);
        viewHolder.textviewDate.setTextSize(13);
        viewHolder.textviewMasterIssues.setTextSize(13);
        viewHolder.textViewChildIssues.setTextSize(13);
        viewHolder.textViewStatus.setTextSize(13);

        // Captions come from AppString through RegionalConversion on every bind, so a change in
        // that conversion shows the next time a row is bound.
        viewHolder.textViewname_txt.setText(RegionalConversion.getRegionalConversion(AppString.mCardName));
        viewHolder.textviewDate_txt.setText(RegionalConversion.getRegionalConversion(AppString.mCardDate));
        viewHolder.textviewMasterIssues_txt.setText(RegionalConversion.getRegionalConversion(AppString.mCardCategory));
        viewHolder.textViewChildIssues_txt.setText(RegionalConversion.getRegionalConversion(AppString.mCardIssues));
        viewHolder.textViewStatus_txt.setText(RegionalConversion.getRegionalConversion(AppString.mCardStatus));

        viewHolder.textViewname.setTypeface(LoginActivity.sTypeface);
        viewHolder.textviewDate.setTypeface(LoginActivity.sTypeface);
        viewHolder.textviewMasterIssues.setTypeface(LoginActivity.sTypeface);
        viewHolder.textViewChildIssues.setTypeface(LoginActivity.sTypeface);
        viewHolder.textViewStatus.setTypeface(LoginActivity.sTypeface);

        viewHolder.textViewname_txt.setTypeface(LoginActivity.sTypeface);
        viewHolder.textviewDate_txt.setTypeface(LoginActivity.sTypeface);
        viewHolder.textviewMasterIssues_txt.setTypeface(LoginActivity.sTypeface);
        viewHolder.textViewChildIssues_txt.setTypeface(LoginActivity.sTypeface);
        viewHolder.textViewStatus_txt.setTypeface(LoginActivity.sTypeface);
        // In both branches the name is upper-cased and the category and issue ids are shown
        // through WebServiceIdMaster lookups rather than as raw values.
        if (MISSIONRKApplication.getAdapterCheckValues() != null) {
            if (MISSIONRKApplication.getAdapterCheckValues().equals("ISSUE")) {
                viewHolder.textViewname.setText(MainFragment_Dashboard.main_mName.get(position).toUpperCase());
                viewHolder.textviewDate.setText(MainFragment_Dashboard.main_datelist.get(position));
                viewHolder.textviewMasterIssues.setText(WebServiceIdMaster.getCategoryValues(MainFragment_Dashboard.main_categorylist.get(position)));
                viewHolder.textViewChildIssues.setText(WebServiceIdMaster.getIssuesValues(MainFragment_Dashboard.main_sub_comlist.get(position)));
                // Status text is mapped for four values; an unknown status leaves the text from
                // the row this holder showed before.
                if (mWebServiceStatus.equals("Pending")) {
                    viewHolder.textViewStatus.setText(RegionalConversion.getRegionalConversion(AppString.mPending));
                } else if (mWebServiceStatus.equals("Completed")) {
                    viewHolder.textViewStatus.setText(RegionalConversion.getRegionalConversion(AppString.mCompleted));
                } else if (mWebServiceStatus.equals("Processing")) {
                    viewHolder.textViewStatus.setText(RegionalConversion.getRegionalConversion(AppString.mProcress));
                } else if (mWebServiceStatus.equals("Invalid Issue")) {
                    viewHolder.textViewStatus.setText(RegionalConversion.getRegionalConversion(AppString.mInvalidIssue));
                }
            } else if (MISSIONRKApplication.getAdapterCheckValues().equals("OTHERS")) {
                viewHolder.textViewname.setText(GetWardStatusWebService.mName.get(position).toUpperCase());
                viewHolder.textviewDate.setText(GetWardStatusWebService.mDate.get(position));
                viewHolder.textviewMasterIssues.setText(WebServiceIdMaster.getCategoryValues(GetWardStatusWebService.mMasterIssues.get(position)));
                viewHolder.textViewChildIssues.setText(WebServiceIdMaster.getIssuesValues(GetWardStatusWebService.mChildIssues.get(position)));
                if (mWebServiceStatus.equals("Pending")) {
                    viewHolder.textViewStatus.setText(RegionalConversion.getRegionalConversion(AppString.mPending));
                } else if (mWebServiceStatus.equals("Completed")) {
                    viewHolder.textViewStatus.setText(RegionalConversion.getRegionalConversion(AppString.mCompleted));
                } else if (mWebServiceStatus.equals("Processing")) {
                    viewHolder.textViewStatus.setText(RegionalConversion.getRegionalConversion(AppString.mProcress));
                } else if (mWebServiceStatus.equals("Invalid Issue")) {
                    viewHolder.textViewStatus.setText(RegionalConversion.getRegionalConversion(AppString.mInvalidIssue));
                }
            }
        }
        // The tag stores the bind-time position on the card itself.
        viewHolder.mCardView.setTag(position);
        // The anonymous listener needs a final copy; it keeps the position from this bind, so it
        // can go stale if items move without a rebind.
        final int finalPosition = position;
        viewHolder.mCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only "ISSUE" mode reacts to a card click; in "OTHERS" mode the click does
                // nothing.
                if (MISSIONRKApplication.getAdapterCheckValues().equals("ISSUE")) {
                    try {
                        // Both values are stored before the listener is called, so they are
                        // already in place when it runs.
                        MISSIONRKApplication.setCategoryValues(WebServiceIdMaster.getCategoryValues(MainFragment_Dashboard.main_categorylist.get(finalPosition)));
                        MISSIONRKApplication.setIssuesValues(WebServiceIdMaster.getIssuesValues(MainFragment_Dashboard.main_sub_comlist.get(finalPosition)));
                        getRecyclerListener().recyclerViewListClicked(v, finalPosition);
                    } catch (InterruptedIOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        // Falls back to zero rows when no source list was captured.
        return (null != chitmodel ? chitmodel.size() : 0);
    }

    public static RecyclerViewListener getRecyclerListener() {
        return mRecyclerListener;
    }

    /**
     * An instance method that writes the static field, so it sets the listener for all instances
     * at once.
     */
    public void setRecyclerListener(RecyclerViewListener mRecyclerListener) {
        IssueStatusAdapter.mRecyclerListener = mRecyclerListener;
    }

    /**
     * Holds five value views, five caption views and the card. The click and long-click interfaces
     * are satisfied with no-ops, so taps are handled only by the card listener set in
     * onBindViewHolder.
     */
    protected class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        TextView textViewname;
        TextView textviewDate;
        TextView textviewMasterIssues;
        TextView textViewChildIssues;
        TextView textViewStatus;
        TextView textViewname_txt;
        TextView textviewDate_txt;
        TextView textviewMasterIssues_txt;
        TextView textViewChildIssues_txt;
        TextView textViewStatus_txt;
        CardView mCardView;

        ViewHolder(View itemView) {
            super(itemView);
            textViewname = (TextView) itemView.findViewById(R.id.adapter_Name_Txt);
            textviewDate = (TextView) itemView.findViewById(R.id.adapter_Date_Txt);
            textviewMasterIssues = (TextView) itemView.findViewById(R.id.adapter_category_TXT);
            textViewChildIssues = (TextView) itemView.findViewById(R.id.adapter_Issue_TXT);
            textViewStatus = (TextView) itemView.findViewById(R.id.adapter_Status_TXT);
            textViewname_txt = (TextView) itemView.findViewById(R.id.adapter_Name_TextView);
            textviewDate_txt = (TextView) itemView.findViewById(R.id.adapter_Date_TextView);
            textviewMasterIssues_txt = (TextView) itemView.findViewById(R.id.adapter_Category_TextView);
            textViewChildIssues_txt = (TextView) itemView.findViewById(R.id.adapter_Issue_TextView);
            textViewStatus_txt = (TextView) itemView.findViewById(R.id.adapter_Status_TextView);
            mCardView = (CardView) itemView.findViewById(R.id.card_view_items);
            // The item view's own listeners do nothing. Long-press returns false, so the event is
            // not consumed.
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
