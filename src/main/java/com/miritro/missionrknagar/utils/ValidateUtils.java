/*
 * Checks a mobile number string and shows any failure as a white error message on the target
 * EditText, using messages from the application's resources.
 */
package com.miritro.missionrknagar.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;

import com.miritro.missionrknagar.MISSIONRKApplication;
import com.miritro.missionrknagar.R;

/**
 * Validate Util class, this class is managing validate the views.
 */
public class ValidateUtils {

    private static final ForegroundColorSpan errorTextColor = new ForegroundColorSpan(Color.WHITE);
    /**
     * The application context lets error strings resolve without an activity.
     */
    private static final Context sApplicationContext = MISSIONRKApplication.getInstance();

    public static boolean hasInMin(String s, int min) {

        boolean hasMin = false;

        // Both bounds are inclusive: a 10-character string passes hasInMin(s, 10) and also
        // hasInMax(s, 15).
        if (s.length() >= min) {
            hasMin = true;
        }
        return hasMin;
    }

    public static boolean hasInMax(String s, int max) {

        boolean hasMax = false;

        if (s.length() <= max) {
            hasMax = true;
        }
        return hasMax;
    }

    public static boolean validateMobileNumber(final String mobileNumber, EditText targetView) {

        boolean isValidationSuccess = false;

        // The checks run in order and stop at the first failure: empty, under 10 or over 15
        // characters, a first character other than 7, 8 or 9, then spaces only. For example,
        // "6123456789" fails the first-character check.
        if (TextUtils.isEmpty(mobileNumber)) {
            setErrorMessage(R.string.error_msg_login_mobile_number, targetView);
        } else if (!hasInMin(mobileNumber, 10)) {
            setErrorMessage(R.string.error_msg_login_mobile_number_invalid, targetView);
        } else if (!hasInMax(mobileNumber, 15)) {
            setErrorMessage(R.string.error_msg_login_mobile_number_invalid, targetView);
        } else if (mobileNumber.charAt(0) != '7' && mobileNumber.charAt(0) != '8' && mobileNumber.charAt(0) != '9') {
            setErrorMessage(R.string.error_msg_login_mobile_number_invalid, targetView);
        } else if (isHaveEmptyChar(mobileNumber)) {
            setErrorMessage(R.string.error_msg_login_mobile_number_invalid, targetView);
        } else {
            isValidationSuccess = true;
        }
        return isValidationSuccess;
    }

    public static void setErrorMessage(int errorMessageResId, EditText targetView) {

        SpannableStringBuilder ssbuilder = new SpannableStringBuilder(sApplicationContext.getResources().getString(errorMessageResId));
        // Colours the whole message white with the shared span.
        ssbuilder.setSpan(errorTextColor, 0, ssbuilder.length(), 0);
        targetView.setError(ssbuilder);
    }

    public static boolean isHaveEmptyChar(final String stringValue) {

        // True only when the string is empty or made of spaces alone. For example, "98 76" becomes
        // "9876" and returns false.
        final String tempString = stringValue.replace(" ", "");
        return (tempString.length() <= 0) ? true : false;
    }
}
