/*
 * Runs the home screen. onCreate loads the typeface for the saved language, fills the drawer's
 * expandable menu and puts the dashboard fragment in the frame. Group taps run the profile
 * request, the change-password form, the language chooser or logout, and the children of the first
 * group click the matching dashboard view. Both webservices report back through TaskListener;
 * mProfileService, set just before each one starts, tells onTaskFinished which reply it is
 * reading.
 */
package com.miritro.missionrknagar.view.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.text.InputType;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import com.tutorialsee.lib.TastyToast;
import com.miritro.missionrknagar.MISSIONRKApplication;
import com.miritro.missionrknagar.R;
import com.miritro.missionrknagar.adapter.ExpandableListAdapter;
import com.miritro.missionrknagar.constant.AppString;
import com.miritro.missionrknagar.constant.Constants;
import com.miritro.missionrknagar.constant.PublicValues;
import com.miritro.missionrknagar.interfaces.TaskListener;
import com.miritro.missionrknagar.model.ChangePassword;
import com.miritro.missionrknagar.model.NavDrawerItem;
import com.miritro.missionrknagar.utils.AppDialogUtils;
import com.miritro.missionrknagar.utils.GetTypeface;
import com.miritro.missionrknagar.utils.PrefUtils;
import com.miritro.missionrknagar.view.fragment.MainFragment_Dashboard;
import com.miritro.missionrknagar.webservices.ChangePasswordWebservice;
import com.miritro.missionrknagar.webservices.ProfileWebservice;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Hosts the dashboard and the navigation drawer: the basic amenities categories, profile, change
 * password, language and logout.
 */
public class MainActivity extends AppCompatActivity implements TaskListener {

    /** The dashboard's category views, in the order of the drawer's basic amenities children. */
    private static final int[] CATEGORY_VIEWS = {R.id.activity_road_ripple, R.id.activity_toilet_ripple, R.id.activity_Sewage_ripple,
            R.id.activity_Cleanliness_ripple, R.id.activity_Electricity_ripple, R.id.activity_streetlight_ripple,
            R.id.activity_Water_ripple, R.id.activity_Pests_ripple, R.id.activity_tree_ripple};
    /**
     * Opened by the action bar's home button and closed after any handled drawer tap.
     */
    DrawerLayout mDrawerLayout;
    /**
     * Created anew by onTaskStarted for each request; onTaskFinished does nothing while it is
     * null.
     */
    private Dialog mProgressDialog;
    /** True while the profile request runs, false while the password change runs. */
    boolean mProfileService = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Set first so that passwordField and the adapters in this package, which read
        // LoginActivity.sTypeface, use the saved language's typeface.
        LoginActivity.sTypeface = GetTypeface.getTypeface(this, PrefUtils.getLanguage());
        // Shows the home button, which onOptionsItemSelected turns into opening the drawer.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);

        // Group order matters because onGroupClick dispatches by position: 0 categories, 1
        // profile, 2 password, 3 language, 4 logout.
        List<NavDrawerItem> groups = Arrays.asList(new NavDrawerItem(AppString.mIssue, android.R.drawable.ic_menu_myplaces),
                new NavDrawerItem(AppString.mProfile, android.R.drawable.ic_menu_info_details),
                new NavDrawerItem(AppString.mPasswordSetting, android.R.drawable.ic_lock_lock),
                new NavDrawerItem(AppString.mLanguage, android.R.drawable.ic_menu_preferences),
                new NavDrawerItem(AppString.mLogout, android.R.drawable.ic_lock_power_off));
        HashMap<String, List<String>> children = new HashMap<String, List<String>>();
        // Only the first group has children, and their order must match CATEGORY_VIEWS because
        // onChildClick picks the dashboard view by child position.
        children.put(AppString.mIssue, Arrays.asList(AppString.mRoad, AppString.mToilet, AppString.mSewage, AppString.mCleanliness,
                AppString.mElectricity, AppString.mStreetlight, AppString.mDrinkingWater, AppString.mTrees, AppString.mStormWaterDrain));
        ExpandableListView navMenu = (ExpandableListView) findViewById(R.id.nav_menu);
        navMenu.setAdapter(new ExpandableListAdapter(this, groups, children));
        navMenu.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // The flag is set before execute() so that onTaskFinished reads the reply as the
                // profile.
                if (groupPosition == 1) {
                    mProfileService = true;
                    new ProfileWebservice(MainActivity.this).execute();
                } else if (groupPosition == 2) {
                    showChangePasswordDialog();
                } else if (groupPosition == 3) {
                    AppDialogUtils.changeLanguage(MainActivity.this);
                } else if (groupPosition == 4) {
                    // Logout clears the stored register key and mobile number. It then starts
                    // ChooseUserActivity with NEW_TASK and CLEAR_TASK, so this activity and
                    // everything under it leave the stack and back cannot return here.
                    PrefUtils.clearRegisterKey();
                    PrefUtils.clearMobileNumber();
                    Intent intent = new Intent(MainActivity.this, ChooseUserActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                }
                // Group 0 is left to expand or collapse its children, so the drawer stays open for
                // it.
                if (groupPosition != 0) {
                    mDrawerLayout.closeDrawers();
                }
                // Returning true marks the click as handled, so the list does not try to expand
                // the other groups. Returning false for group 0 keeps the default expand and
                // collapse.
                return groupPosition != 0;
            }
        });
        navMenu.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Back on the dashboard, the category opens its sub-issue list as its own view does.
                mDrawerLayout.closeDrawers();
                // Pops every back-stack entry so the dashboard, which was added without one, is
                // back in the frame and its category views can be found.
                getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                // performClick runs the dashboard view's own click listener; for example, child 0
                // clicks activity_road_ripple.
                findViewById(CATEGORY_VIEWS[childPosition]).performClick();
                return true;
            }
        });

        // On recreation the fragment manager restores the dashboard itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.frame, new MainFragment_Dashboard()).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up button enabled in onCreate.
        if (item.getItemId() == android.R.id.home) {
            mDrawerLayout.openDrawer(GravityCompat.START);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void showChangePasswordDialog() {
        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        // The three fields are stacked in this order. The dialog has only a positive button, so
        // leaving it with back sends nothing.
        final EditText oldPassword = passwordField(form, AppString.mOldPassword);
        final EditText newPassword = passwordField(form, AppString.mNewPassword);
        final EditText confirmPassword = passwordField(form, AppString.mNewPasswordConfirm);
        new AlertDialog.Builder(this).setTitle(AppString.mPasswordSetting).setView(form)
                .setPositiveButton(AppString.mOk, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The confirmation is compared only with the new password, so two matching
                        // empty fields pass this check.
                        if (!newPassword.getText().toString().equals(confirmPassword.getText().toString())) {
                            TastyToast.makeText(getApplicationContext(), AppString.mNewPasswordMismatchToast, TastyToast.LENGTH_LONG, TastyToast.ERROR);
                        } else {
                            new ChangePassword(oldPassword.getText().toString(), newPassword.getText().toString());
                            // Cleared before execute() so that onTaskFinished reads the reply as
                            // the password result.
                            mProfileService = false;
                            new ChangePasswordWebservice(MainActivity.this).execute();
                        }
                    }
                }).show();
    }

    private EditText passwordField(LinearLayout form, String hint) {
        EditText field = new EditText(this);
        field.setHint(hint);
        field.setTypeface(LoginActivity.sTypeface);
        // The number class with the password variation gives a digit keyboard and masks the text.
        field.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        form.addView(field);
        return field;
    }

    @Override
    public void onTaskStarted() {
        // Each request gets a fresh progress dialog, kept in mProgressDialog so that
        // onTaskFinished can dismiss it.
        mProgressDialog = AppDialogUtils.createProgressDialog(this);
        mProgressDialog.show();
    }

    @Override
    public void onTaskFinished(final String result) {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            // The result is handled on the UI thread, whichever thread calls back, because it
            // creates toasts and dialogs.
            runOnUiThread(new Runnable() {
                public void run() {
                    // FAIL shows nothing. Constants.EXCEPTION shows the network error and sets
                    // NETWORKCOMMONFLAG back to SUCCESS.
                    if (result.equals(Constants.EXCEPTION) || result.equals("FAIL")) {
                        if (!result.equals("FAIL")) {
                            TastyToast.makeText(getApplicationContext(), AppString.mCommonNetworkErrorMsg, TastyToast.LENGTH_LONG, TastyToast.ERROR);
                            Constants.NETWORKCOMMONFLAG = "SUCCESS";
                        }
                    } else if (mProfileService) {
                        // userName~mobile~wardNo
                        String[] profile = PublicValues.mProfileWebserviceValues.split("~");
                        // split drops trailing empty strings, so a~b~ gives two parts and a~b~c~d
                        // gives four. Either one shows the retry toast instead of storing the
                        // profile.
                        if (profile.length == 3) {
                            MISSIONRKApplication.setUserName(profile[0]);
                            MISSIONRKApplication.setUserMobileNumber(profile[1]);
                            MISSIONRKApplication.setWardNo(profile[2]);
                            AppDialogUtils.showProfileDialog(MainActivity.this);
                        } else {
                            TastyToast.makeText(getApplicationContext(), AppString.mToastTryagain, TastyToast.LENGTH_LONG, TastyToast.ERROR);
                        }
                    } else if (PublicValues.mPasswordWebserviceValues.equals("Yes")) {
                        // Only the exact reply Yes counts as a changed password; any other text is
                        // taken as a wrong old password.
                        TastyToast.makeText(getApplicationContext(), AppString.mPasswordUpdatedToast, TastyToast.LENGTH_LONG, TastyToast.SUCCESS);
                    } else {
                        TastyToast.makeText(getApplicationContext(), AppString.mOldPasswordMismatchToast, TastyToast.LENGTH_LONG, TastyToast.ERROR);
                    }
                }
            });
        }
    }
}
