/*
 * Passes SMS text to a listener set through the static bind(). onReceive decodes each PDU of the
 * broadcast and calls otpReceived with the body of every part whose sender address contains the
 * bound sender string. Broadcasts are ignored until bind() has set a listener.
 */
package com.miritro.missionrknagar.smsverification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;

/**
 * Receives incoming SMS and hands the body of a message from the bound sender to the bound
 * listener.
 */
public class OtpReader extends BroadcastReceiver {

    private static OTPListener sListener;
    private static String sSender;

    public static void bind(OTPListener listener, String sender) {
        sListener = listener;
        sSender = sender;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        if (sListener == null || extras == null || extras.get("pdus") == null) {
            return;
        }
        for (Object pdu : (Object[]) extras.get("pdus")) {
            SmsMessage message = SmsMessage.createFromPdu((byte[]) pdu, extras.getString("format"));
            // Matching is by substring, so a bound sender AB matches the address XY-AB.
            if (message.getDisplayOriginatingAddress().contains(sSender)) {
                sListener.otpReceived(message.getMessageBody());
            }
        }
    }
}
