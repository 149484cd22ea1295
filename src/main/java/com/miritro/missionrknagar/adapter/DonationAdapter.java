/*
 * Lists DonationOption entries in the stock one-line list row, showing each option's description
 * in LoginActivity.sTypeface.
 */
package com.miritro.missionrknagar.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.miritro.missionrknagar.model.DonationOption;
import com.miritro.missionrknagar.view.activity.LoginActivity;

import java.util.List;

/**
 * Rows of a choice list, one option's text each.
 */
public class DonationAdapter extends ArrayAdapter<DonationOption> {

    public DonationAdapter(Context context, List<DonationOption> options) {
        super(context, android.R.layout.simple_list_item_1, options);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The stock row's root is a TextView, so the view is cast and its text is replaced by
        // description instead of the item's toString().
        TextView text = (TextView) super.getView(position, convertView, parent);
        text.setText(getItem(position).description);
        text.setTypeface(LoginActivity.sTypeface);
        return text;
    }
}
