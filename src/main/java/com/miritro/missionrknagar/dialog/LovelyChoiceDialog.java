/*
 * Builds a choice dialog from the dialog_choice layout: three setters style the title bar and
 * setItems binds any ArrayAdapter to the list. Each setter returns this, so calls chain before
 * show(). A row tap passes its position and item to the listener and then dismisses the dialog,
 * which also removes it from the showing set.
 */
package com.miritro.missionrknagar.dialog;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.miritro.missionrknagar.R;

/**
 * A coloured title over a list of choices; tapping a row reports it and closes the dialog.
 */
public class LovelyChoiceDialog extends AbsLovelyDialog<LovelyChoiceDialog> {

    private final TextView mTitle;
    private final ListView mChoices;

    public LovelyChoiceDialog(Context context) {
        super(context);
        mTitle = (TextView) findView(R.id.ld_title);
        mChoices = (ListView) findView(R.id.ld_choices);
    }

    public LovelyChoiceDialog setTopColorRes(int colorRes) {
        // colorRes is a colour resource id resolved here, unlike setTopTitleColor, which takes a
        // colour value.
        mTitle.setBackgroundColor(mTitle.getResources().getColor(colorRes));
        return this;
    }

    public LovelyChoiceDialog setTopTitle(String title) {
        mTitle.setText(title);
        return this;
    }

    public LovelyChoiceDialog setTopTitleColor(int color) {
        mTitle.setTextColor(color);
        return this;
    }

    public <I> LovelyChoiceDialog setItems(final ArrayAdapter<I> adapter, final OnItemSelectedListener<I> listener) {
        mChoices.setAdapter(adapter);
        mChoices.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item comes from the same adapter the list shows, so position and item agree.
                // The listener runs before dismiss().
                listener.onItemSelected(position, adapter.getItem(position));
                dismiss();
            }
        });
        return this;
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_choice;
    }

    public interface OnItemSelectedListener<I> {
        void onItemSelected(int position, I item);
    }
}
