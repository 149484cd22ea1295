/*
 * Displays one child issue's name, date, mobile number, status and optional photo in a dialog
 * built on AbsLovelyDialog, using the layout from getLayout. Either constructor looks up the
 * views, gives the four caption labels localized text from AppString through
 * getRegionalConversion, applies the shared sTypeface from LoginActivity and makes the OK button
 * dismiss the dialog. Callers then fill in the values with setArrayItems and setImageview. Both
 * return the dialog, so the calls can be chained. Because the views are fetched in the
 * constructor, those setters only work on a constructed dialog.
 */
package com.miritro.missionrknagar.dialog;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.miritro.missionrknagar.R;
import com.miritro.missionrknagar.constant.AppString;
import com.miritro.missionrknagar.utils.RegionalConversion;
import com.miritro.missionrknagar.views.ButtonFlat;

import static com.miritro.missionrknagar.utils.RegionalConversion.getRegionalConversion;
import static com.miritro.missionrknagar.view.activity.LoginActivity.sTypeface;

public class ChildIssuesStatusDialog extends AbsLovelyDialog<ChildIssuesStatusDialog> {

    private ButtonFlat okButton;
    /**
     * Each detail is a pair: the field without Txt holds the fixed caption, and the matching Txt
     * field holds the value that setArrayItems fills in.
     */
    private TextView mChildName, mChildMobile, mChildDate,mChildNameTxt, mChildMobileTxt, mChildDateTxt,mChildStatus,mChildStatusTxt;
    private ImageView mChildImageView;

    private static final String KEY_ITEM_CHECKED_STATES = "key_item_checked_states";

    /**
     * Constructor for the default theme; its body repeats the themed constructor, so any change to
     * view setup has to be made in both.
     */
    public ChildIssuesStatusDialog(Context context) {

        super(context);

        // Only the caption labels get text here; the matching Txt value labels stay empty until
        // setArrayItems runs.
        mChildName = (TextView) findView(R.id.Child_adapter_Name_TextView);
        mChildName.setText(getRegionalConversion(AppString.mName));
        mChildName.setTypeface(sTypeface);

        mChildNameTxt = (TextView) findView(R.id.Child_adapter_Name_Txt);
        mChildNameTxt.setTypeface(sTypeface);

        mChildDate = (TextView) findView(R.id.Child_adapter_Date_TextView);
        mChildDate.setText(getRegionalConversion(AppString.mCardDate));
        mChildDate.setTypeface(sTypeface);

        mChildDateTxt  = (TextView) findView(R.id.Child_adapter_Date_Txt);
        mChildDateTxt.setTypeface(sTypeface);

        mChildMobile = (TextView) findView(R.id.Child_adapter_Mobile_TextView);
        mChildMobile.setText(getRegionalConversion(AppString.mMobile));
        mChildMobile.setTypeface(sTypeface);

        mChildMobileTxt = (TextView) findView(R.id.Child_adapter_mobile_TXT);
        mChildMobileTxt.setTypeface(sTypeface);

        mChildStatus = (TextView) findView(R.id.Child_adapter_Status_TextView);
        mChildStatus.setText(getRegionalConversion(AppString.mCardStatus));
        mChildStatus.setTypeface(sTypeface);

        mChildStatusTxt = (TextView) findView(R.id.Child_adapter_Status_TXT);
        mChildStatusTxt.setTypeface(sTypeface);

        mChildImageView = (ImageView)findView(R.id.ImageView_childIssuePhoto);

        okButton = (ButtonFlat) findView(R.id.child_issu_okButton);

        okButton.setText(getRegionalConversion("OK"));

        okButton.setTypeface(sTypeface);

        // The OK button only closes the dialog and reports nothing back to the caller.
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Same setup as the single-argument constructor, except that themeResId is passed to the base
     * dialog.
     */
    public ChildIssuesStatusDialog(Context context, int themeResId) {
        super(context, themeResId);

        mChildName = (TextView) findView(R.id.Child_adapter_Name_TextView);
        mChildName.setText(getRegionalConversion(AppString.mName));
        mChildName.setTypeface(sTypeface);

        mChildNameTxt = (TextView) findView(R.id.Child_adapter_Name_Txt);
        mChildNameTxt.setTypeface(sTypeface);

        mChildDate = (TextView) findView(R.id.Child_adapter_Date_TextView);
        mChildDate.setText(getRegionalConversion(AppString.mCardDate));
        mChildDate.setTypeface(sTypeface);

        mChildDateTxt  = (TextView) findView(R.id.Child_adapter_Date_Txt);
        mChildDateTxt.setTypeface(sTypeface);

        mChildMobile = (TextView) findView(R.id.Child_adapter_Mobile_TextView);
        mChildMobile.setText(getRegionalConversion(AppString.mMobile));
        mChildMobile.setTypeface(sTypeface);

        mChildMobileTxt = (TextView) findView(R.id.Child_adapter_mobile_TXT);
        mChildMobileTxt.setTypeface(sTypeface);

        mChildStatus = (TextView) findView(R.id.Child_adapter_Status_TextView);
        mChildStatus.setText(getRegionalConversion(AppString.mCardStatus));
        mChildStatus.setTypeface(sTypeface);

        mChildStatusTxt = (TextView) findView(R.id.Child_adapter_Status_TXT);
        mChildStatusTxt.setTypeface(sTypeface);

        mChildImageView = (ImageView)findView(R.id.ImageView_childIssuePhoto);

        okButton = (ButtonFlat) findView(R.id.child_issu_okButton);

        okButton.setText(getRegionalConversion("OK"));

        okButton.setTypeface(sTypeface);

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Fills the value labels by array position: 0 is the name, 1 the date, 2 the mobile number and
     * 3 the status. An array with fewer than four elements throws ArrayIndexOutOfBoundsException.
     */
    public ChildIssuesStatusDialog setArrayItems(String[] items) {

        mChildNameTxt.setText(getRegionalConversion(items[0]));
        mChildNameTxt.setTypeface(sTypeface);

        mChildDateTxt.setText(getRegionalConversion(items[1]));
        mChildDateTxt.setTypeface(sTypeface);

        mChildMobileTxt.setText(getRegionalConversion(items[2]));
        mChildMobileTxt.setTypeface(sTypeface);

        mChildStatusTxt.setText(getRegionalConversion(items[3]));
        mChildStatusTxt.setTypeface(sTypeface);

        // The raw status is compared below, not its converted form, and equals is called on it, so
        // items[3] must not be null.
        String mWebServiceStatus = items[3];

        // A matching status replaces the text set just above with an AppString label; for example,
        // "Completed" shows the converted AppString.mCompleted. Any other value keeps
        // getRegionalConversion(items[3]), and the comparison is case-sensitive, so "pending"
        // falls through.
        if (mWebServiceStatus.equals("Pending")) {

            mChildStatusTxt.setText(RegionalConversion.getRegionalConversion(AppString.mPending));
        } else if (mWebServiceStatus.equals("Completed")) {

            mChildStatusTxt.setText(RegionalConversion.getRegionalConversion(AppString.mCompleted));
        } else if (mWebServiceStatus.equals("Processing")) {

            mChildStatusTxt.setText(RegionalConversion.getRegionalConversion(AppString.mProcress));
        } else if (mWebServiceStatus.equals("Invalid Issue")) {

            mChildStatusTxt.setText(RegionalConversion.getRegionalConversion(AppString.mInvalidIssue));
        }

        return this;
    }

    /**
     * A null argument leaves whatever image is already shown; otherwise the string is treated as
     * Base64-encoded image bytes.
     */
    public ChildIssuesStatusDialog setImageview(String mImageviewItem) {

        if(mImageviewItem == null){

        }else
        {
            // With Base64.DEFAULT, input that is not valid Base64 makes decode throw
            // IllegalArgumentException.
            byte[] imageAsBytes = Base64.decode(mImageviewItem.getBytes(), Base64.DEFAULT);
            // If the bytes are not a decodable image, decodeByteArray returns null, which clears
            // any previous image from the view.
            mChildImageView.setImageBitmap(BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length));
        }
        return this;
    }

    /**
     * Layout resource given to the base dialog; it must contain every id the constructors look up.
     */
    @Override
    protected int getLayout() {
        return R.layout.dialog_child_issues;
    }
}
