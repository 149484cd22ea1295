/*
 * Feeds a spinner from a list of RowItem. The closed spinner and its drop-down rows both come from
 * the platform's stock layouts, and title() then overwrites each row's text with the item's title
 * and applies LoginActivity.sTypeface.
 */
package com.miritro.missionrknagar.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.miritro.missionrknagar.model.RowItem;
import com.miritro.missionrknagar.view.activity.LoginActivity;

import java.util.List;

/**
 * Spinner adapter showing each row's title in the current language's typeface.
 */
public class CustomItemAdapter extends ArrayAdapter<RowItem> {

    public CustomItemAdapter(Context context, List<RowItem> items) {
        super(context, android.R.layout.simple_spinner_item, items);
        // Drop-down rows get the stock drop-down layout; without this they would reuse the closed
        // spinner's layout.
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return title(super.getView(position, convertView, parent), position);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return title(super.getDropDownView(position, convertView, parent), position);
    }

    /**
     * The cast holds because both stock layouts have a TextView as their root. The typeface is
     * read on every bind, so a change to sTypeface shows on the next redraw.
     */
    private View title(View view, int position) {
        TextView text = (TextView) view;
        text.setText(getItem(position).getTitle());
        text.setTypeface(LoginActivity.sTypeface);
        return view;
    }
}
