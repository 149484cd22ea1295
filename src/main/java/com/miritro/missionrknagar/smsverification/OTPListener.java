/*
 * Callback that hands over a received one-time password as a string.
 */
package com.miritro.missionrknagar.smsverification;

public interface OTPListener {

    void otpReceived(String otp);
}
