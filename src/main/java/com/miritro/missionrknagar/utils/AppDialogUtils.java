/*
 * Builds and shows the app's pop-up dialogs: a busy indicator, an issue photo decoded from a
 * Base64 string held in PublicValues, a language picker, a location-settings prompt, the user
 * profile, an OTP entry form and a feedback summary. Each method inflates its own layout, fills
 * labels from AppString (sometimes through RegionalConversion) in LoginActivity.sTypeface, wires
 * button listeners, then configures and shows the Dialog. The language picker shares the static
 * mLanguValues with its listeners and writes the choice through PrefUtils before restarting
 * MainActivity. The OTP dialog keeps its input field in the static mEnterOtp and hands
 * verification to OtpUserVerifyWebService along with the caller's TaskListener.
 */
package com.miritro.missionrknagar.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.AppCompatButton;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.miritro.missionrknagar.MISSIONRKApplication;
import com.miritro.missionrknagar.R;
import com.miritro.missionrknagar.constant.AppString;
import com.miritro.missionrknagar.constant.PublicValues;
import com.miritro.missionrknagar.interfaces.TaskListener;
import com.miritro.missionrknagar.view.activity.LoginActivity;
import com.miritro.missionrknagar.view.activity.MainActivity;
import com.miritro.missionrknagar.views.ButtonFlat;
import com.miritro.missionrknagar.webservices.OtpUserVerifyWebService;

public class AppDialogUtils {
    /**
     * Language picked in the language dialog, "ENGLISH" or "TAMIL". Because it is static, it keeps
     * its value after the dialog closes, so a later changeLanguage call starts from it unless the
     * stored preference overwrites it when the dialog opens.
     */
    static String mLanguValues;
    /**
     * Input field of the most recently shown OTP dialog. Because it is public and static, each
     * showOTPConfirmDialog call replaces it, and other classes can read it.
     */
    public static EditText mEnterOtp;

    /* Show ProgressBar*/
    public static Dialog createProgressDialog(Context context) {
        // The ProgressBar built here is returned as a Dialog without being shown, so the caller
        // decides when to show and dismiss it.
        return new ProgressBar(context);

    }
    /* Show Image*/
    public static void showIssuePhotoDialog(Context context) {
        // Declared final so the button listeners below can dismiss it.
        final Dialog issuePhotoDialog = new Dialog(context);
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = layoutInflater.inflate(R.layout.dialog_show_photo, null, false);
        ImageView mImage_IssuePhoto = (ImageView) dialogView.findViewById(R.id.ImageView_issuePhoto);
        ButtonFlat mCreateChildIssue = (ButtonFlat) dialogView.findViewById(R.id.button_flat_Create_ChildIssue);
        ButtonFlat mGetChildIssuePhoto = (ButtonFlat) dialogView.findViewById(R.id.button_flat_ChildIssuesStatus);

        // The photo arrives as Base64 text in PublicValues, and when that is null the image view
        // keeps what the layout gives it. If the decoded bytes are not a valid image,
        // BitmapFactory returns null and no bitmap is shown.
        if (PublicValues.mIssuePhotoWebServiceValues != null) {
            byte[] imageAsBytes = Base64.decode(PublicValues.mIssuePhotoWebServiceValues.getBytes(), Base64.DEFAULT);
            mImage_IssuePhoto.setImageBitmap(BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length));
        }
        // Both buttons only close the dialog; neither starts any other action here.
        mCreateChildIssue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                issuePhotoDialog.dismiss();
            }
        });
        mGetChildIssuePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                issuePhotoDialog.dismiss();
            }
        });
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        issuePhotoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // requestWindowFeature must run before setContentView, because Android throws if a window
        // feature is requested after content has been added.
        issuePhotoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Touches outside do not close the dialog, but setCancelable(true) below still lets the
        // back key dismiss it.
        issuePhotoDialog.setCanceledOnTouchOutside(false);
        issuePhotoDialog.setContentView(dialogView);
        issuePhotoDialog.setCancelable(true);
        issuePhotoDialog.show();
    }
    /* Change Language*/
    public static void changeLanguage(final Activity activity) {
        final Dialog ChangeLanguageDialog = new Dialog(activity);
        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View dialogView = layoutInflater.inflate(R.layout.dialog_choose_language, null, false);
        TextView confirmationHeader = (TextView) dialogView.findViewById(R.id.chooseLanguageHeader);
        // The header text goes through RegionalConversion, while the radio labels and the OK text
        // below are used exactly as AppString holds them.
        confirmationHeader.setText(RegionalConversion.getRegionalConversion(AppString.mLanguage));
        confirmationHeader.setTypeface(LoginActivity.sTypeface);
        final RadioGroup radioGroup = (RadioGroup) dialogView.findViewById(R.id.radioLanguage);
        final RadioButton radioButton = (RadioButton) dialogView.findViewById(R.id.radioEnglish);
        final RadioButton radioButton_reg = (RadioButton) dialogView.findViewById(R.id.radioRegional);
        radioButton.setText(AppString.mEnglish_Language);
        radioButton.setTypeface(LoginActivity.sTypeface);

        radioButton_reg.setText(AppString.mTamil_Language);
        radioButton_reg.setTypeface(LoginActivity.sTypeface);
        ButtonFlat okButton = (ButtonFlat) dialogView.findViewById(R.id.dialog_yes_button);
        okButton.setText(AppString.mOk);
        okButton.setTypeface(LoginActivity.sTypeface);

        // Pre-selects the radio for the stored language and seeds mLanguValues with it. A stored
        // value other than these two leaves both radios unchecked and leaves mLanguValues as a
        // previous call set it.
        if (PrefUtils.getLanguage().equals("ENGLISH")) {
            radioButton.setChecked(true);
            mLanguValues = "ENGLISH";
        } else if (PrefUtils.getLanguage().equals("TAMIL")) {
            radioButton_reg.setChecked(true);
            mLanguValues = "TAMIL";
        }
        // Each radio click records its language in mLanguValues; the RadioGroup handles the
        // checked state itself.
        radioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLanguValues = "ENGLISH";
            }
        });
        radioButton_reg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLanguValues = "TAMIL";
            }
        });

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OK proceeds only when a language has been chosen or seeded; otherwise a toast
                // asks for a choice and the dialog stays open.
                if (mLanguValues != null) {
                    int radio_id = radioGroup.getCheckedRadioButtonId();
                    RadioButton radioLanguageButton = (RadioButton) dialogView.findViewById(radio_id);
                    radioLanguageButton.getText().toString();
                    try {
                        // Whichever of the two languages is stored, the value in mLanguValues is
                        // written to PrefUtils. For example, with "TAMIL" stored and English
                        // clicked, "ENGLISH" is stored. A stored value other than these two leaves
                        // the preference unchanged.
                        if (PrefUtils.getLanguage().equals("TAMIL")) {

                            if (mLanguValues.equals("ENGLISH")) {
                                PrefUtils.setLanguage("ENGLISH");
                            } else if (mLanguValues.equals("TAMIL")) {
                                PrefUtils.setLanguage("TAMIL");

                            }
                        } else if (PrefUtils.getLanguage().equals("ENGLISH")) {

                            if (mLanguValues.equals("ENGLISH")) {
                                PrefUtils.setLanguage("ENGLISH");
                            } else if (mLanguValues.equals("TAMIL")) {
                                PrefUtils.setLanguage("TAMIL");

                            }

                        }
                        // Rebuilds the shared typeface for the stored language through
                        // GetTypeface; if nothing is stored, Tamil is stored and used. Failures
                        // here are only logged, so the restart below still happens.
                        try {
                            if (PrefUtils.getLanguage() != null) {
                                LoginActivity.sTypeface = GetTypeface.getTypeface(activity, PrefUtils.getLanguage());
                            } else {
                                PrefUtils.setLanguage("TAMIL");
                                LoginActivity.sTypeface = GetTypeface.getTypeface(activity, "TAMIL");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // NEW_TASK together with CLEAR_TASK discards the activities in the current
                        // task, so MainActivity starts fresh and builds its screens with the new
                        // language and typeface.
                        Intent intent = new Intent(activity, MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.startActivity(intent);

                        // Applies the slide transition for the switch, then finishes this
                        // activity.
                        activity.overridePendingTransition(R.anim.trans_right_in, R.anim.trans_left_out);
                        activity.finish();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The dialog is dismissed after the restart is started, even when an exception
                    // was caught above.
                    ChangeLanguageDialog.dismiss();
                } else {
                    Toast.makeText(activity, AppString.mChangeLanguageToast, Toast.LENGTH_SHORT).show();
                }
            }
        });
        ChangeLanguageDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ChangeLanguageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ChangeLanguageDialog.setCanceledOnTouchOutside(false);
        ChangeLanguageDialog.setContentView(dialogView);
        ChangeLanguageDialog.setCancelable(true);
        ChangeLanguageDialog.show();
    }
    /* Location Dialog*/
    public static void LocationAlertDialog(final Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Location Services Not Active");
        builder.setMessage("Please enable Location Services and GPS");
        // OK opens the system location-source settings screen. There is no negative button, and
        // touching outside does not close the dialog, though the back key still cancels it by the
        // Dialog default.
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                activity.startActivity(intent);
            }
        });
        Dialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }
    /* Show Profile dailog*/
    public static void showProfileDialog(final Context context) {
        // Uses the app's MyDialogTheme style, unlike the photo and language dialogs, which use the
        // default theme.
        final Dialog showProfileDialog = new Dialog(context, R.style.MyDialogTheme);
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = layoutInflater.inflate(R.layout.dialog_profile, null, false);
        TextView mNameTextview = (TextView) dialogView.findViewById(R.id.profile_Name_TextView);
        TextView mMobileTextview = (TextView) dialogView.findViewById(R.id.profile_Mobile_TextView);
        TextView mWardnoTextview = (TextView) dialogView.findViewById(R.id.profile_ward_TextView);
        ButtonFlat mSubmitButton = (ButtonFlat) dialogView.findViewById(R.id.profile_okButton);

        TextView mNameTxt = (TextView) dialogView.findViewById(R.id.profile_Name_Txt);
        TextView mMobileTxt = (TextView) dialogView.findViewById(R.id.profile_Mobile_Txt);
        TextView mWardnoTxt = (TextView) dialogView.findViewById(R.id.profile_ward_TXT);


        // Label views get AppString captions after regional conversion, and value views get the
        // name, mobile number and ward read from MISSIONRKApplication, all in the shared typeface.
        mNameTextview.setTypeface(LoginActivity.sTypeface);
        mMobileTextview.setTypeface(LoginActivity.sTypeface);
        mWardnoTextview.setTypeface(LoginActivity.sTypeface);

        mNameTextview.setText(RegionalConversion.getRegionalConversion(AppString.mName));
        mMobileTextview.setText(RegionalConversion.getRegionalConversion(AppString.mMobile));
        mWardnoTextview.setText(RegionalConversion.getRegionalConversion(AppString.mVaard));

        mNameTxt.setTypeface(LoginActivity.sTypeface);
        mMobileTxt.setTypeface(LoginActivity.sTypeface);
        mWardnoTxt.setTypeface(LoginActivity.sTypeface);
        mNameTxt.setText(MISSIONRKApplication.getUserName());
        mMobileTxt.setText(MISSIONRKApplication.getUserMobileNumber());
        mWardnoTxt.setText(MISSIONRKApplication.getWardNo());


        mSubmitButton.setText(AppString.mOk);

        mSubmitButton.setTypeface(LoginActivity.sTypeface);
        mSubmitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProfileDialog.dismiss();
            }
        });
        showProfileDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        showProfileDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        showProfileDialog.setCanceledOnTouchOutside(false);
        showProfileDialog.setContentView(dialogView);
        showProfileDialog.setCancelable(true);
        showProfileDialog.show();
    }
    /* Show OTP Dailog*/
    public static void showOTPConfirmDialog(final Context context, final TaskListener taskListener) {
        final Dialog showOTPDialog = new Dialog(context, R.style.MyDialogTheme);
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View dialogView = layoutInflater.inflate(R.layout.dialog_otp_confirm, null, false);
        TextView mEnterOtpTextview = (TextView) dialogView.findViewById(R.id.enterotptextview);
        // Kept in the static field, so the click listener and other classes read the same input
        // field.
        mEnterOtp = (EditText) dialogView.findViewById(R.id.editTextOtp);
        AppCompatButton mOtpSubmit = (AppCompatButton) dialogView.findViewById(R.id.buttonConfirm);
        // The button and hint texts come from AppString as they are, without RegionalConversion,
        // and this dialog applies no typeface.
        mOtpSubmit.setText(AppString.mOtpSubmit);
        mEnterOtpTextview.setText(AppString.mOtpnumbertext);
        mEnterOtp.setHint(AppString.mOtpnumbertext);
        mOtpSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The typed text is handed to MISSIONRKApplication before any check. If
                // getOtpVerify then returns null, mOtpToast is shown; otherwise the text must be
                // exactly 6 characters long. For example, "12345" shows mOtpValidateToast and
                // keeps the dialog open.
                MISSIONRKApplication.setOtpVerify(mEnterOtp.getText().toString());

                if (MISSIONRKApplication.getOtpVerify() != null) {
                    if (mEnterOtp.getText().toString().length() == 6) {
                        // The dialog closes before the web service starts, and the caller's
                        // TaskListener is passed on to OtpUserVerifyWebService.
                        showOTPDialog.dismiss();
                        new OtpUserVerifyWebService(taskListener).execute();
                    } else {
                        Toast.makeText(context, AppString.mOtpValidateToast, Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(context, AppString.mOtpToast, Toast.LENGTH_LONG).show();
                }
            }
        });
        showOTPDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        showOTPDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        showOTPDialog.setCanceledOnTouchOutside(false);
        showOTPDialog.setContentView(dialogView);
        showOTPDialog.setCancelable(true);
        showOTPDialog.show();
    }
    /* Show FeedBack Dailog*/
    public static void showFeedBackDialog(final Context context, String feedback) {
        final Dialog showFeedBackDialog = new Dialog(context, R.style.MyDialogTheme);
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = layoutInflater.inflate(R.layout.dialog_feedback, null, false);
        TextView mTitleTextview = (TextView) dialogView.findViewById(R.id.dialog_feedback_confirmation);
        TextView mMessageTextview = (TextView) dialogView.findViewById(R.id.dialog_Message_feedback_confirmation);
        ButtonFlat mSubmitButton = (ButtonFlat) dialogView.findViewById(R.id.fragment_Ok_button_feedback_confirmation);
        mTitleTextview.setTypeface(LoginActivity.sTypeface);
        mMessageTextview.setTypeface(LoginActivity.sTypeface);
        // The title joins the category and child issue from MISSIONRKApplication, for example
        // "Roads   -  Potholes". The message puts AppString.mFeedBack and " : " in front of the
        // feedback argument.
        mTitleTextview.setText(MISSIONRKApplication.getCategoryValues() + "   -  " + MISSIONRKApplication.getChildIssue());
        mMessageTextview.setText(AppString.mFeedBack + " : " + feedback);
        mSubmitButton.setText(AppString.mOk);
        mSubmitButton.setTypeface(LoginActivity.sTypeface);
        mSubmitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFeedBackDialog.dismiss();
            }
        });
        showFeedBackDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        showFeedBackDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        showFeedBackDialog.setCanceledOnTouchOutside(false);
        showFeedBackDialog.setContentView(dialogView);
        showFeedBackDialog.setCancelable(true);
        showFeedBackDialog.show();
    }
}
