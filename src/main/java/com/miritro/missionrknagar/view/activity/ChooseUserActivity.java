/*
 * Shows the entry screen where the user picks between signing up and logging in, and stores the
 * device ID in MISSIONRKApplication along the way. onCreate first sets the language typeface,
 * storing TAMIL when no language is saved yet. It then reads the device ID straight away below
 * Android M. From M on, it asks for READ_PHONE_STATE when that is not yet granted, and
 * onRequestPermissionsResult finishes the job. That callback stores the outcome through PrefUtils
 * and reads the ID only when the stored flag is true. Button labels come from RegionalConversion
 * and use the same typeface.
 */
package com.miritro.missionrknagar.view.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.tutorialsee.lib.TastyToast;
import com.miritro.missionrknagar.MISSIONRKApplication;
import com.miritro.missionrknagar.R;
import com.miritro.missionrknagar.constant.AppString;
import com.miritro.missionrknagar.utils.GetTypeface;
import com.miritro.missionrknagar.utils.PrefUtils;
import com.miritro.missionrknagar.utils.RegionalConversion;
import com.miritro.missionrknagar.views.RaisedButton;

import java.util.ArrayList;
import java.util.List;

public class ChooseUserActivity extends AppCompatActivity implements View.OnClickListener {

    RaisedButton mNewuser,mExistingUser;
    TextView mFooterTextview;
    /**
     * Set in onCreate from the stored language and applied to both buttons and the footer; being
     * static, it keeps whatever value was last assigned.
     */
    public static Typeface sTypeface;
    /**
     * Request code for the phone-state request; onRequestPermissionsResult acts only on this value
     * and passes any other code to the superclass.
     */
    static final int REQUEST_CODE_SOME_FEATURES_PERMISSIONS = 101;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_choose_user);
            // A failure while loading the typeface is only logged and sTypeface keeps its earlier
            // value, so the buttons and footer are still set up below.
            try {
                if (PrefUtils.getLanguage() != null) {
                    sTypeface = GetTypeface.getTypeface(this, PrefUtils.getLanguage());
                } else {
                    // Storing the default means later reads of the language through PrefUtils,
                    // here and in LoginActivity, find TAMIL instead of null.
                    PrefUtils.setLanguage("TAMIL");
                    sTypeface = GetTypeface.getTypeface(this, "TAMIL");
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            // Below Android M, permissions are granted at install time, so the device ID can be
            // read without asking.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                TelephonyManager mngr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
                MISSIONRKApplication.setIMEINo(mngr.getDeviceId());
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int hasReadPhonePermission = checkSelfPermission(Manifest.permission.READ_PHONE_STATE);
                List<String> permissions = new ArrayList<String>();
                if (hasReadPhonePermission != PackageManager.PERMISSION_GRANTED) {
                    permissions.add(Manifest.permission.READ_PHONE_STATE);
                }
                // When the permission is already held the ID is read now; otherwise reading waits
                // for the user's answer in onRequestPermissionsResult.
                if (!permissions.isEmpty()) {
                    requestPermissions(permissions.toArray(new String[permissions.size()]), REQUEST_CODE_SOME_FEATURES_PERMISSIONS);
                } else {
                    TelephonyManager mngr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
                    MISSIONRKApplication.setIMEINo(mngr.getDeviceId());
                }
            }
            mNewuser=(RaisedButton)findViewById(R.id.newUser);
            mExistingUser=(RaisedButton)findViewById(R.id.existingUser);
            mNewuser.setOnClickListener(this);
            mExistingUser.setOnClickListener(this);
            mNewuser.setText(RegionalConversion.getRegionalConversion(AppString.mNewUser));
            mNewuser.setTypeface(sTypeface);
            mExistingUser.setText(RegionalConversion.getRegionalConversion(AppString.mExistingUser));
            mExistingUser.setTypeface(sTypeface);


            mFooterTextview = (TextView) findViewById(R.id.footer_textview);
            mFooterTextview.setText(getResources().getString(com.miritro.visionamma.R.string.footer_string));
            mFooterTextview.setTypeface(sTypeface);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // New user opens SignupActivity and leaves this chooser in place behind it.
            case R.id.newUser:
                Intent intent = new Intent(ChooseUserActivity.this,SignupActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_left_out);
                break;
            case R.id.existingUser:
                Intent intent_login = new Intent(ChooseUserActivity.this,LoginActivity.class);
                intent_login.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent_login.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent_login);
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_left_out);
                // Finishing removes the chooser, so going back from the login screen does not
                // return here, unlike the new-user path.
                finish();
                break;
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_SOME_FEATURES_PERMISSIONS:
                // Each returned permission is checked in turn; only READ_PHONE_STATE changes the
                // stored flag, which is kept as the text true or false.
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        Log.d("Permissions", "Permission Granted: " + permissions[i]);
                        if (permissions[i].equals(Manifest.permission.READ_PHONE_STATE)) {
                            PrefUtils.setPhonePermission("true");
                        }
                    } else if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        Log.d("Permissions", "Permission Denied: " + permissions[i]);
                        if (permissions[i].equals(Manifest.permission.READ_PHONE_STATE)) {
                            PrefUtils.setPhonePermission("false");
                        }
                    }
                    // The flag is checked inside the loop, so with the single permission requested
                    // here the ID is read, or the error toast is shown, once; a null flag does
                    // neither.
                    if (PrefUtils.getPhonePermission() != null) {
                        if (PrefUtils.getPhonePermission().equals("true")) {
                            TelephonyManager mngr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
                            MISSIONRKApplication.setIMEINo(mngr.getDeviceId());
                        } else {
                            TastyToast.makeText(getApplicationContext(), AppString.mPermissionToast, TastyToast.LENGTH_LONG, TastyToast.ERROR);

                        }
                    }
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
