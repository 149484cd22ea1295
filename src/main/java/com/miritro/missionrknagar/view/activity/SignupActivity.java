/*
 * Runs the registration screen: it fills a gender spinner from a fixed '~'-separated string and a
 * ward spinner from a web service reply, checks the entered details when register is tapped, and
 * submits them through SignUpWebservice. Both web services report back through the same
 * TaskListener callbacks, so the flags mWard_no_service and mSignupWebservice decide whether a
 * finished task is the ward list, the signup reply or the OTP check that follows it. A 'Yes'
 * signup reply opens the OTP dialog, and SMS text caught by OtpReader fills that dialog through
 * otpReceived. A 'Yes' verification stores the registration and moves to LoginActivity.
 */
package com.miritro.missionrknagar.view.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AppCompatActivity;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.tutorialsee.lib.TastyToast;
import com.miritro.missionrknagar.MISSIONRKApplication;
import com.miritro.missionrknagar.R;
import com.miritro.missionrknagar.adapter.CustomItemAdapter;
import com.miritro.missionrknagar.constant.AppString;
import com.miritro.missionrknagar.constant.Constants;
import com.miritro.missionrknagar.constant.PublicValues;
import com.miritro.missionrknagar.interfaces.TaskListener;
import com.miritro.missionrknagar.model.Registration;
import com.miritro.missionrknagar.model.RowItem;
import com.miritro.missionrknagar.smsverification.OTPListener;
import com.miritro.missionrknagar.smsverification.OtpReader;
import com.miritro.missionrknagar.utils.AppDialogUtils;
import com.miritro.missionrknagar.utils.ConnectionUtils;
import com.miritro.missionrknagar.utils.PrefUtils;
import com.miritro.missionrknagar.utils.ValidateUtils;
import com.miritro.missionrknagar.views.MaterialSpinner;
import com.miritro.missionrknagar.views.RaisedButton;
import com.miritro.missionrknagar.webservices.GetWardNoWebservice;
import com.miritro.missionrknagar.webservices.SignUpWebservice;

import java.util.ArrayList;
import java.util.List;

public class SignupActivity extends AppCompatActivity implements
		View.OnClickListener, TaskListener, OTPListener {

	private EditText mMobileNoEd;
	private EditText mUserNameEd;
	EditText mPwdEd, mConfirmPwdEd;
	MaterialSpinner mWardNo, mGender;

	/**
	 * Form values read in onClick; mWard and mGenderValues are instead set by the spinner
	 * listeners, with "0" marking the label row at position 0.
	 */
	private String mUserName = null, mMobileNo = null, mWard = null,
			mGenderValues = null, mPwd = null, mConfirmPwd = null;
	private List<RowItem> mWardItems, mGenderItems;
	CustomItemAdapter mWardAdapter, mGenderAdapter;
	String[] mWardArray, mGenderArray;
	/**
	 * Spinner source arrays: index 0 holds the label text and entries from index 1 onward line up
	 * with spinner positions, so mWardIdArr[i] is the ward id for position i.
	 */
	private String[] mWardArr, mWardIdArr, mGenderArr;

	private RaisedButton mRegisterButton;
	private Dialog mProgressDialog;
	boolean isStop = false;
	/**
	 * These flags tell which web service a finished task belongs to: mWard_no_service is set just
	 * before the ward list request and cleared when its reply is parsed; mSignupWebservice turns
	 * true only after a 'Yes' signup reply, and after that finished tasks are read as OTP
	 * verification.
	 */
	boolean mSignupWebservice = false, mWard_no_service = false;

	TextInputLayout mNameLayout, mMobileLayout, mPasswordLayout,
			mConfirmPasswordLayout;

	/**
	 * Request code passed to requestPermissions for READ_PHONE_STATE.
	 */
	static int REQUEST_CODE_SOME_FEATURES_PERMISSIONS = 101;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_signin);
			// Below Android M the phone-state permission is granted at install, so the device id
			// is read at once; from M on it is read here only when the permission is already held,
			// and otherwise a runtime request is made instead.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
				TelephonyManager mngr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
				MISSIONRKApplication.setIMEINo(mngr.getDeviceId());
			} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				int hasReadPhonePermission = checkSelfPermission(Manifest.permission.READ_PHONE_STATE);
				List<String> permissions = new ArrayList<String>();
				if (hasReadPhonePermission != PackageManager.PERMISSION_GRANTED) {
					permissions.add(Manifest.permission.READ_PHONE_STATE);
				}

				if (!permissions.isEmpty()) {
					String[] params = permissions.toArray(new String[permissions
							.size()]);
					requestPermissions(params,
							REQUEST_CODE_SOME_FEATURES_PERMISSIONS);
				} else {
					// We already have permission, so handle as normal
					TelephonyManager mngr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
					MISSIONRKApplication.setIMEINo(mngr.getDeviceId());
				}
			}
			mNameLayout = (TextInputLayout) findViewById(R.id.nameLayout);
			mMobileLayout = (TextInputLayout) findViewById(R.id.mobileNoLayout);
			mPasswordLayout = (TextInputLayout) findViewById(R.id.passwordLayout);
			mConfirmPasswordLayout = (TextInputLayout) findViewById(R.id.confirmPwdLayout);
			mNameLayout.setHint(AppString.mName);
			mMobileLayout.setHint(AppString.mMobile);
			mPasswordLayout.setHint(AppString.mPassword);
			mConfirmPasswordLayout.setHint(AppString.mNewPasswordConfirm);
			mUserNameEd = (EditText) findViewById(R.id.userNameEd);
			mMobileNoEd = (EditText) findViewById(R.id.mobileNoEd);
			mWardNo = (MaterialSpinner) findViewById(R.id.vaardNoEd);
			mGender = (MaterialSpinner) findViewById(R.id.gender);
			mPwdEd = (EditText) findViewById(R.id.passwordEd);
			mConfirmPwdEd = (EditText) findViewById(R.id.confirmPwdEd);
			mWardNo.setBaseColor(getResources().getColor(R.color.grey_400));
			mWardNo.setFloatingLabelText(AppString.mVaard);
			mWardNo.setPaddingSafe(10, 0, 10, 0);

			mGender.setBaseColor(getResources().getColor(R.color.grey_400));
			mGender.setFloatingLabelText(AppString.mGender);
			mGender.setPaddingSafe(10, 0, 10, 0);

			mRegisterButton = (RaisedButton) findViewById(R.id.registerButton);
			mRegisterButton.setText(AppString.mReg_Submit);
			mRegisterButton.setOnClickListener(this);
			// Registers this activity to receive OTP SMS text through otpReceived.
			OtpReader.bind(this, "VRKNGR");

			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			setTitle(AppString.mRegistration);
			// Set before execute so that onTaskFinished parses the first reply as the ward list.
			mWard_no_service = true;
			new GetWardNoWebservice(this).execute();

			mMobileNoEd.setOnEditorActionListener(new EditText.OnEditorActionListener() {
				@Override
				public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
					boolean handled = false;
					// Leaving the mobile field hides the keyboard first, while that field still
					// has focus, because hideKeyboard takes the window token from the focused
					// view; then it opens the gender dropdown.
					if (actionId == EditorInfo.IME_ACTION_NEXT) {
						hideKeyboard();
						v.clearFocus();
						mGender.requestFocus();
						mGender.setFocusable(true);
						mGender.setFocusableInTouchMode(true);
						mGender.performClick();
						handled = true;
					}
					return handled;
				}
			});

			mWardNo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
					Log.d("Ward number position", String.valueOf(i));
					// Position 0 is the label row, recorded as "0" so onClick rejects it; e.g.
					// with ward ids [label, 3, 5], picking position 2 sets mWard to "5" and moves
					// focus to the password field.
					if (i == 0) {
						mWard = "0";
					} else {
						mWard = mWardIdArr[i];
						mPwdEd.requestFocus();
						mPwdEd.setFocusable(true);
						showKeyboard();
					}
				}

				@Override
				public void onNothingSelected(AdapterView<?> adapterView) {
				}
			});

			// The gender list follows the saved language: only "ENGLISH" picks the English string,
			// and any other value or no saved language uses the Tamil one.
			if (PrefUtils.getLanguage() != null) {
				if (PrefUtils.getLanguage().equals("ENGLISH")) {
					mGenderArray = PublicValues.mGenderValues_English
							.split("~");
				} else {
					mGenderArray = PublicValues.mGenderValues_Tamil.split("~");
				}
			} else {
				mGenderArray = PublicValues.mGenderValues_Tamil.split("~");
			}

			// A label entry is put before the split values, so N genders give N+1 rows and spinner
			// positions match this array.
			mGenderArr = new String[mGenderArray.length + 1];
			mGenderArr[0] = AppString.mGender;
			for (int i = 0; i < mGenderArray.length; i++) {
				mGenderArr[i + 1] = mGenderArray[i];
			}

			mGenderItems = new ArrayList<RowItem>();
			for (int i = 0; i < mGenderArr.length; i++) {
				RowItem item = new RowItem(mGenderArr[i]);
				mGenderItems.add(item);
			}
			mGenderAdapter = new CustomItemAdapter(this, mGenderItems);
			mGender.setAdapter(mGenderAdapter);

			mGender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
					Log.d("Gender position", String.valueOf(i));
					if (i == 0) {
						mGenderValues = "0";
					} else {
						// Positions 1 and 2 map to fixed codes that do not depend on the displayed
						// language; a position above 2 would leave the previous value in place.
						if (i == 1) {
							mGenderValues = "MALE";
						} else if (i == 2) {
							mGenderValues = "FEMALE";
						}
						mWardNo.requestFocus();
						mWardNo.setFocusable(true);
						mWardNo.setFocusableInTouchMode(true);
						mWardNo.performClick();
					}
				}

				@Override
				public void onNothingSelected(AdapterView<?> adapterView) {
				}
			});

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onClick(View v) {

		// Text is read fresh on each tap, while ward and gender come from the spinner listeners.
		mUserName = mUserNameEd.getText().toString();
		mMobileNo = mMobileNoEd.getText().toString();
		mPwd = mPwdEd.getText().toString();
		mConfirmPwd = mConfirmPwdEd.getText().toString();
		// The mobile check runs first but its result is consulted only after ward and gender pass;
		// ValidateUtils receives the field as well as the text.
		boolean mobileValidate = ValidateUtils.validateMobileNumber(
				mMobileNo, mMobileNoEd);

		// mWard stays null until the ward spinner reports a selection, so a tap before the ward
		// list loads falls to the generic 'enter all details' toast.
		if (mMobileNo != null && mUserName != null && mPwd != null
				&& mConfirmPwd != null && mUserName.length() != 0
				&& mPwd.length() != 0 && mConfirmPwd.length() != 0
				&& mWard != null && !mWard.equals("")) {
			// Checks go ward, then gender, then mobile, then matching passwords, then network;
			// each failure shows one toast and stops there.
			if (mWard.equals("0")) {
				TastyToast.makeText(getApplicationContext(), AppString.mEnterAllDetailsToast,
						TastyToast.LENGTH_LONG, TastyToast.ERROR);
			} else if (mGenderValues == null || mGenderValues.equals("") || mGenderValues.equals("0")) {
				TastyToast.makeText(getApplicationContext(), AppString.mEnterAllDetailsToast,
						TastyToast.LENGTH_LONG, TastyToast.ERROR);
			} else {
				if (mobileValidate) {
					try {
						if (mPwd.equals(mConfirmPwd)) {
							new Registration(
									mUserName, mPwd, mWard, mMobileNo, mGenderValues);

							if (ConnectionUtils
									.isNetworkAvailable(getApplicationContext())) {
								// Its reply arrives in onTaskFinished with both flags false.
								new SignUpWebservice(this).execute();
							} else {
								TastyToast.makeText(getApplicationContext(),
										AppString.mCommonNetworkErrorMsg, TastyToast.LENGTH_LONG,
										TastyToast.ERROR);
							}
						} else {
							TastyToast.makeText(getApplicationContext(),
									AppString.mPasswordMismatchToast,
									TastyToast.LENGTH_LONG,
									TastyToast.ERROR);
						}

					} catch (Exception e) {
						e.printStackTrace();
					}

				} else {
					try {
						TastyToast.makeText(getApplicationContext(),
								AppString.mEnterValidMobileNoToast,
								TastyToast.LENGTH_LONG, TastyToast.ERROR);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}

		} else {
			TastyToast.makeText(getApplicationContext(), AppString.mEnterAllDetailsToast,
					TastyToast.LENGTH_LONG, TastyToast.ERROR);
		}
	}

	@Override
	public void onTaskStarted() {
		// Called when either web service starts; onTaskFinished does nothing at all when
		// mProgressDialog is null, so this must run first.
		mProgressDialog = AppDialogUtils.createProgressDialog(this);
		mProgressDialog.show();
	}

	@Override
	public void onTaskFinished(final String result) {
		if (mProgressDialog != null) {
			try {
				mProgressDialog.dismiss();

				// An EXCEPTION result shows the network error toast and resets NETWORKCOMMONFLAG
				// to "SUCCESS"; a "FAIL" result only dismisses the dialog. A null result throws
				// here and is caught below.
				if (result.equals(Constants.EXCEPTION) || result.equals("FAIL")) {
					runOnUiThread(new Runnable() {
						public void run() {
							if (!(result.equals("FAIL"))) {
								TastyToast.makeText(getApplicationContext(),
										AppString.mCommonNetworkErrorMsg,
										TastyToast.LENGTH_LONG,
										TastyToast.ERROR);

								Constants.NETWORKCOMMONFLAG = "SUCCESS";
							}
						}
					});
				} else {

					if (mWard_no_service) {
						mWard_no_service = false;

						Log.e("Ward List Names ---->>",
								PublicValues.mWardNoWebserviceValues
										+ "");

						// Each entry is "id~name", entries separated by '#'
						String[] mValues = PublicValues.mWardNoWebserviceValues
								.split("#");

						// Example: "3~North#5~South" gives mWardArr [label, North, South] and
						// mWardIdArr [label, 3, 5]; an entry without '~' throws on index 1, the
						// catch takes it, and no adapter is set.
						mWardArr = new String[mValues.length + 1];
						mWardIdArr = new String[mValues.length + 1];
						mWardArr[0] = AppString.mVaard;
						mWardIdArr[0] = AppString.mVaard;

						for (int k = 0; k < mValues.length; k++) {
							String[] mValues_indi = mValues[k].split("~");
							mWardArr[k + 1] = mValues_indi[1];
							mWardIdArr[k + 1] = mValues_indi[0];
						}

						mWardItems = new ArrayList<RowItem>();
						for (int i = 0; i < mWardArr.length; i++) {
							RowItem item = new RowItem(mWardArr[i]);
							mWardItems.add(item);
						}
						mWardAdapter = new CustomItemAdapter(this, mWardItems);
						mWardNo.setAdapter(mWardAdapter);

					} else {

						// With mSignupWebservice set, the reply is the OTP verification: "Yes"
						// stores the register key and mobile number and opens LoginActivity on a
						// cleared task; any other value restarts this activity on a cleared task,
						// so the entered form is lost.
						if (mSignupWebservice) {
							if (PublicValues.mOtpUserVerifyWebserviceValues
									.equals("Yes")) {
								PrefUtils.setRegisterKey("1");
								PrefUtils.setMobileNumber(mMobileNo);
								TastyToast.makeText(getApplicationContext(),
										AppString.mReg_Succes, TastyToast.LENGTH_LONG,
										TastyToast.SUCCESS);
								Intent backToHome = new Intent(this,
										LoginActivity.class);
								backToHome
										.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
												| Intent.FLAG_ACTIVITY_CLEAR_TASK);
								backToHome
										.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
								startActivity(backToHome);
								overridePendingTransition(
										R.anim.trans_right_in,
										R.anim.trans_left_out);
								finish();
							} else {
								TastyToast.makeText(getApplicationContext(),
										AppString.mToastTryagain, TastyToast.LENGTH_LONG,
										TastyToast.ERROR);
								Intent backToHome = new Intent(this,
										SignupActivity.class);
								backToHome
										.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
												| Intent.FLAG_ACTIVITY_CLEAR_TASK);
								backToHome
										.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
								startActivity(backToHome);
								overridePendingTransition(
										R.anim.trans_right_in,
										R.anim.trans_left_out);
								finish();
							}
						} else {
							// First signup reply: "Yes" opens the OTP dialog and sets
							// mSignupWebservice so the next finished task is read as verification;
							// "No" and "User Exsist" show toasts, and any other value shows
							// nothing.
							if (PublicValues.mRegistrationWebValues
									.equals("Yes")) {
								AppDialogUtils.showOTPConfirmDialog(this, this);
								mSignupWebservice = true;
							} else if (PublicValues.mRegistrationWebValues
									.equals("No")) {
								TastyToast.makeText(getApplicationContext(),
										AppString.mToastTryagain, TastyToast.LENGTH_LONG,
										TastyToast.ERROR);
							} else if (PublicValues.mRegistrationWebValues
									.equals("User Exsist")) {
								TastyToast.makeText(getApplicationContext(),
										AppString.mUserExistToast, TastyToast.LENGTH_LONG,
										TastyToast.ERROR);
							}
						}

					}
				}

			} catch (Exception e) {
				e.printStackTrace();
			}

		}

	}

	@Override
	public void otpReceived(String messageText) {
		// Only the text before the first ':' is kept, e.g. "4821: your code" gives "4821"; a
		// message without ':' is used whole. The value goes both to the dialog field held by
		// AppDialogUtils and to MISSIONRKApplication.
		String mOtpString = messageText.split(":")[0];
		AppDialogUtils.mEnterOtp.setText(mOtpString);
		MISSIONRKApplication.setOtpVerify(mOtpString);
	}

	private void hideKeyboard() {
		InputMethodManager inputManager = (InputMethodManager)
				getSystemService(Context.INPUT_METHOD_SERVICE);

		// HIDE_NOT_ALWAYS leaves the keyboard up if the user opened it explicitly.
		inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
				InputMethodManager.HIDE_NOT_ALWAYS);
	}

	private void showKeyboard() {
		InputMethodManager inputManager = (InputMethodManager)
				getSystemService(Context.INPUT_METHOD_SERVICE);

		// SHOW_FORCED keeps the keyboard up until it is hidden explicitly; since this toggles, a
		// keyboard that is already showing gets hidden instead.
		inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
	}
}
