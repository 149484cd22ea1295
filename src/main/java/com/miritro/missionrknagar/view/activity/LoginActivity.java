/*
 * Runs the PIN login screen. The user types a 10-character mobile number and a PIN spread over
 * four single-character boxes, and filling the last box starts LoginWebservice. onCreate sets the
 * typeface, reads the device ID (asking for READ_PHONE_STATE from Android M on), checks location
 * providers, and wires watchers that move focus from the mobile field through the PIN boxes.
 * onTaskStarted shows a progress dialog. onTaskFinished dismisses it, then either clears the PIN
 * after a rejected login or saves the number and opens MainActivity.
 */
package com.miritro.missionrknagar.view.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.tutorialsee.lib.TastyToast;
import com.miritro.missionrknagar.MISSIONRKApplication;
import com.miritro.missionrknagar.R;
import com.miritro.missionrknagar.constant.AppString;
import com.miritro.missionrknagar.constant.Constants;
import com.miritro.missionrknagar.constant.PublicValues;
import com.miritro.missionrknagar.interfaces.TaskListener;
import com.miritro.missionrknagar.utils.AppDialogUtils;
import com.miritro.missionrknagar.utils.ConnectionUtils;
import com.miritro.missionrknagar.utils.GetTypeface;
import com.miritro.missionrknagar.utils.PrefUtils;
import com.miritro.missionrknagar.utils.RegionalConversion;
import com.miritro.missionrknagar.webservices.LoginWebservice;

import java.util.ArrayList;
import java.util.List;

public class LoginActivity extends AppCompatActivity implements TaskListener {

    TextView mMobileTextview, mSignup, mEnterPassword, mForgetPassword;
    EditText mMobileNumber;
    /**
     * mMobile is filled from the mobile field only when the fourth PIN box completes while a
     * network is available.
     */
    String mMobile = null, mDBPassword;
    private Dialog mProgressDialog;
    public static Typeface sTypeface;
    /**
     * The four box values joined in order, built when the fourth box receives its character.
     */
    private String mPassword;
    private EditText mEdText1, mEdText2, mEdText3, mEdText4;
    private StringBuilder sb;
    TextView mFooterTextview;
    /**
     * Request code matched by onRequestPermissionsResult below; any other code goes to the
     * superclass.
     */
    static final int REQUEST_CODE_SOME_FEATURES_PERMISSIONS =100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Only a missing resource is caught by this outer block; typeface loading has its own
        // inner catch that just logs.
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_login_new);
            try {
                // Same language default as the chooser screen: TAMIL is stored when nothing is
                // saved, so later reads are never null.
                if (PrefUtils.getLanguage() != null) {
                    sTypeface = GetTypeface.getTypeface(this, PrefUtils.getLanguage());
                } else {
                    PrefUtils.setLanguage("TAMIL");
                    sTypeface = GetTypeface.getTypeface(this, "TAMIL");
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            // Below Android M the device ID is read at once; from M on it is read here only if
            // READ_PHONE_STATE is already granted, otherwise after the permission answer.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                TelephonyManager mngr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
                MISSIONRKApplication.setIMEINo(mngr.getDeviceId());
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int hasReadPhonePermission = checkSelfPermission(Manifest.permission.READ_PHONE_STATE);
                List<String> permissions = new ArrayList<String>();
                if (hasReadPhonePermission != PackageManager.PERMISSION_GRANTED) {
                    permissions.add(Manifest.permission.READ_PHONE_STATE);
                }
                if (!permissions.isEmpty()) {
                    requestPermissions(permissions.toArray(new String[permissions.size()]), REQUEST_CODE_SOME_FEATURES_PERMISSIONS);
                } else {
                    TelephonyManager mngr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
                    MISSIONRKApplication.setIMEINo(mngr.getDeviceId());
                }
            }


            // init must run before the label and typeface calls below, because the view fields
            // stay null until it looks them up.
            init();
            // Runs before the labels are filled in and may open the location dialog over this
            // screen.
            LocationstatusCheck();
            mEnterPassword.setText(RegionalConversion.getRegionalConversion(AppString.mEnterPassword));
            mEnterPassword.setTypeface(sTypeface);
            mSignup.setText(RegionalConversion.getRegionalConversion(AppString.mSignup));
            mSignup.setTypeface(sTypeface);
            mMobileNumber.setHint(RegionalConversion.getRegionalConversion(AppString.mEnterMobile));
            mMobileNumber.setTypeface(sTypeface);

            // Sign up opens SignupActivity without finishing this screen.
            mSignup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(LoginActivity.this, SignupActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    overridePendingTransition(R.anim.trans_right_in, R.anim.trans_left_out);
                }
            });

            mEnterPassword = (TextView) findViewById(R.id.pinText);
            // The editable mobile field is shown and the static mobile label hidden, so the number
            // is always typed in.
            mMobileNumber.setVisibility(View.VISIBLE);
            mMobileTextview.setVisibility(View.GONE);
            // The underline comes from the HTML u tag, which Html.fromHtml renders as underlined
            // text.
            String htmlString = "<u>"+"FORGOT PASSWORD"+"</u>";
            mForgetPassword.setTextColor(getResources().getColor(R.color.colorPrimary));
            mForgetPassword.setText(Html.fromHtml(htmlString));
            mFooterTextview = (TextView) findViewById(R.id.footer_textview);
            mFooterTextview.setText(getResources().getString(com.miritro.visionamma.R.string.footer_string));
            mFooterTextview.setTypeface(sTypeface);

            // Shared one-digit buffer that drives focus moving between the PIN boxes
            sb = new StringBuilder();
            mEdText1 = (EditText) findViewById(R.id.edit1);
            mEdText1.setGravity(Gravity.CENTER_HORIZONTAL);
            // As soon as the field holds exactly 10 characters, focus jumps to the first PIN box
            // and its cursor is shown; any other length leaves focus where it is.
            mMobileNumber.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (mMobileNumber.getText().length() == 10) {
                        mMobileNumber.clearFocus();
                        mEdText1.requestFocus();
                        mEdText1.setCursorVisible(true);
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            // Trace for box one with sb empty: typing 5 leaves sb empty in beforeTextChanged;
            // onTextChanged sees sb empty and one character, appends 5 and moves focus to box two;
            // afterTextChanged then sees length 1 and does nothing.
            mEdText1.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (sb.length() == 0 && mEdText1.getText().length() == 1) {
                        sb.append(s);
                        mEdText1.clearFocus();
                        mEdText2.requestFocus();
                        mEdText2.setCursorVisible(true);
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // Empties the character left by the previous box, or by this one, so the
                    // empty-buffer test in onTextChanged can pass again.
                    if (sb.length() == 1) {
                        sb.deleteCharAt(0);
                    }

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Deleting the character leaves sb empty, so focus is held on this box instead
                    // of moving on.
                    if (sb.length() == 0) {
                        mEdText1.requestFocus();
                    }
                }
            });

            mEdText2 = (EditText) findViewById(R.id.edit2);
            mEdText2.setGravity(Gravity.CENTER_HORIZONTAL);
            mEdText2.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Passes only because beforeTextChanged has just emptied the character box one
                    // left in sb; focus then moves to box three.
                    if (sb.length() == 0 && mEdText2.getText().length() == 1) {
                        sb.append(s);
                        mEdText2.clearFocus();
                        mEdText3.requestFocus();
                        mEdText3.setCursorVisible(true);
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    if (sb.length() == 1) {
                        sb.deleteCharAt(0);
                    }

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (sb.length() == 0) {
                        mEdText2.requestFocus();
                    }
                }
            });

            mEdText3 = (EditText) findViewById(R.id.edit3);
            mEdText3.setGravity(Gravity.CENTER_HORIZONTAL);
            mEdText3.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Same step for box three, passing focus to the last box.
                    if (sb.length() == 0 && mEdText3.getText().length() == 1) {
                        sb.append(s);
                        mEdText3.clearFocus();
                        mEdText4.requestFocus();
                        mEdText4.setCursorVisible(true);
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    if (sb.length() == 1) {
                        sb.deleteCharAt(0);
                    }

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (sb.length() == 0) {
                        mEdText3.requestFocus();
                    }
                }
            });

            mEdText4 = (EditText) findViewById(R.id.edit4);
            mEdText4.setGravity(Gravity.CENTER_HORIZONTAL);
            mEdText4.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The last box never appends to sb, so its afterTextChanged keeps focus here.
                    // Instead it joins the four boxes, for example 1, 2, 3 and 4 into 1234, and
                    // stores the result in MISSIONRKApplication.
                    if (sb.length() == 0 && mEdText4.getText().length() == 1) {
                        mEdText4.clearFocus();
                        mPassword = mEdText1.getText().toString() + mEdText2.getText().toString() + mEdText3.getText().toString() + mEdText4.getText().toString();
                        MISSIONRKApplication.setPassword(mPassword);
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        // toggleSoftInput flips the soft keyboard's current visibility.
                        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                        // The login call is made only when a network is available; otherwise no
                        // request is sent and the error toast is shown.
                        if (ConnectionUtils.isNetworkAvailable(getApplicationContext())) {
                            // Trimmed text is used, so a number typed with surrounding spaces is
                            // stored and sent without them.
                            mMobile = mMobileNumber.getText().toString().trim();
                            if (mMobile != null) {
                                MISSIONRKApplication.setUserMobileNumber(mMobile);
                            }
                            // An empty number after trimming shows the fill-all-details toast
                            // instead of starting the web call.
                            if (!mMobile.equals("") && mPassword != null && mMobile != null) {
                                new LoginWebservice(LoginActivity.this).execute();
                            } else {
                                TastyToast.makeText(getApplicationContext(), AppString.mEnterAllDetailsToast, TastyToast.LENGTH_SHORT, TastyToast.ERROR);
                            }
                        } else {
                            // Without a network the four boxes are switched to password text input
                            // before the network error toast appears.
                            mEdText1.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                            mEdText2.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                            mEdText3.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                            mEdText4.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                            TastyToast.makeText(getApplicationContext(), AppString.mCommonNetworkErrorMsg, TastyToast.LENGTH_LONG, TastyToast.ERROR);
                        }

                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    if (sb.length() == 1) {
                        sb.deleteCharAt(0);
                    }

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (sb.length() == 0) {
                        mEdText4.requestFocus();
                    }
                }
            });

            // Forgot password opens MainActivity with its own slide animation and leaves this
            // screen in place.
            mForgetPassword.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_out);
                }
            });

        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }


    /**
     * Looks up the views that onCreate configures; it must run before any of these fields is used.
     */
    private void init() {
        mForgetPassword = (TextView) findViewById(R.id.forgetPasswordText);
        mMobileTextview = (TextView) findViewById(R.id.MobileText);
        mMobileNumber = (EditText) findViewById(R.id.edit_mobile);
        mEnterPassword = (TextView) findViewById(R.id.pinText);
        mSignup = (TextView) findViewById(R.id.SignUpText);
    }

    /**
     * Opens the location dialog when either the GPS or the network provider is off, so both must
     * be on to skip it; any exception is only logged.
     */
    private void LocationstatusCheck() {
        try {
            LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            if (!lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || !lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                AppDialogUtils.LocationAlertDialog(LoginActivity.this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTaskStarted() {
        // A new dialog is created for each task and kept in mProgressDialog so onTaskFinished can
        // dismiss it.
        mProgressDialog = AppDialogUtils.createProgressDialog(LoginActivity.this);
        mProgressDialog.show();
    }

    @Override
    public void onTaskFinished(final String result) {
        try {
            // If no dialog was shown the result is ignored entirely, since all handling sits
            // inside this check.
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
                // Constants.EXCEPTION gets the network error toast and sets NETWORKCOMMONFLAG to
                // SUCCESS; FAIL only closes the dialog, with no message.
                if (result.equals(Constants.EXCEPTION) || result.equals("FAIL")) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (!result.equals("FAIL")) {
                                TastyToast.makeText(getApplicationContext(), AppString.mCommonNetworkErrorMsg, TastyToast.LENGTH_LONG, TastyToast.ERROR);
                                Constants.NETWORKCOMMONFLAG = "SUCCESS";
                            }
                        }
                    });
                } else {
                    // Any other result is judged by PublicValues.mLoginWebValues; a null value
                    // there shows the try-again toast instead.
                    if (PublicValues.mLoginWebValues != null) {
                        if (PublicValues.mLoginWebValues.equals("Mobile Number or Password Incorrect")) {
                            // The mobile field is kept when a number was saved from an earlier
                            // login, but the PIN boxes are always cleared and the first one takes
                            // the focus again.
                            if (PrefUtils.getMobileNumber() == null) {
                                mMobileNumber.setText("");
                            }
                            mEdText1.setText("");
                            mEdText2.setText("");
                            mEdText3.setText("");
                            mEdText4.setText("");
                            // Clearing each box fires its watcher, whose afterTextChanged requests
                            // focus for that box, ending on box four; this call moves focus back
                            // to box one.
                            mEdText1.requestFocus();

                            TastyToast.makeText(getApplicationContext(), AppString.mMobileNoPasswordIncorrectToast, TastyToast.LENGTH_LONG, TastyToast.ERROR);
                        } else {
                            // The saved number is what lets a later rejected login keep the mobile
                            // field filled; the register key is set to 1 only when none is stored,
                            // so an existing value is left as is.
                            PrefUtils.setMobileNumber(mMobileNumber.getText().toString().trim());
                            if(PrefUtils.getRegisterKey()==null) {
                                PrefUtils.setRegisterKey("1");
                            }
                            Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_left_out);
                            // Finishing after starting MainActivity keeps the login screen off the
                            // back stack.
                            finish();
                        }
                    } else {
                        TastyToast.makeText(getApplicationContext(), AppString.mToastTryagain, TastyToast.LENGTH_LONG, TastyToast.ERROR);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_SOME_FEATURES_PERMISSIONS:
                // Every granted entry in the result reads the device ID, and nothing is stored in
                // PrefUtils here; a denial is only logged.
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        Log.d("Permissions", "Permission Granted: " + permissions[i]);
                        TelephonyManager mngr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
                        MISSIONRKApplication.setIMEINo(mngr.getDeviceId());
                    } else if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        Log.d("Permissions", "Permission Denied: " + permissions[i]);
                    }
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
