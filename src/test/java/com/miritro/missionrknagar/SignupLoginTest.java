/*
 * Runs the sign-up, OTP and login screens against the backend. fillSignup fills and submits
 * SignupActivity, and the OTP arrives in the test's sms list as sender, mobile and text.
 * confirmOtp types the code into the shared AppDialogUtils.mEnterOtp field and confirms it, and
 * typePin drives the login screen through its four PIN boxes. Every step ends in idle(), so the
 * backend reply and the resulting toast, dialog or started activity exist before the test looks at
 * them. deliverPdu and septets build a raw SMS, so the app's receiver can be given the OTP message
 * as a phone gets it.
 */
package com.miritro.missionrknagar;

import android.content.Intent;
import android.provider.Telephony;
import android.widget.EditText;
import android.widget.Spinner;

import com.miritro.missionrknagar.constant.AppString;
import com.miritro.missionrknagar.utils.AppDialogUtils;
import com.miritro.missionrknagar.utils.PrefUtils;
import com.miritro.missionrknagar.view.activity.LoginActivity;
import com.miritro.missionrknagar.view.activity.MainActivity;
import com.miritro.missionrknagar.view.activity.SignupActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SignupLoginTest extends AppTestCase {

    private SignupActivity fillSignup(String mobile, String password, String confirm) {
        SignupActivity activity = Robolectric.buildActivity(SignupActivity.class).setup().get();
        // idle() lets the work queued during setup finish, so the ward spinner is counted only
        // after it is filled.
        idle();
        Spinner ward = (Spinner) activity.findViewById(R.id.vaardNoEd);
        assertEquals(8, ward.getCount());
        ((EditText) activity.findViewById(R.id.userNameEd)).setText("Kumar");
        ((EditText) activity.findViewById(R.id.mobileNoEd)).setText(mobile);
        ((EditText) activity.findViewById(R.id.passwordEd)).setText(password);
        ((EditText) activity.findViewById(R.id.confirmPwdEd)).setText(confirm);
        ((Spinner) activity.findViewById(R.id.gender)).setSelection(1);
        // Position 2 is the spinner entry whose ward the login test later expects back as 39.
        ward.setSelection(2);
        idle();
        click(activity, R.id.registerButton);
        return activity;
    }

    private void confirmOtp(String otp) {
        AppDialogUtils.mEnterOtp.setText(otp);
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonConfirm).performClick();
        idle();
    }

    @Test
    public void signUpWithTheOtpFromTheSmsThenLogIn() {
        // Each sms entry holds sender, mobile and text, and the OTP is the part of the text before
        // the first ':'.
        SignupActivity activity = fillSignup("9876543210", "1234", "1234");
        String[] message = sms.get(0);
        assertEquals("VRKNGR", message[0]);
        assertEquals("9876543210", message[1]);
        confirmOtp(message[2].split(":")[0]);
        // A correct OTP must leave register key "1" and the signed-up mobile in the preferences
        // before LoginActivity opens.
        assertEquals("1", PrefUtils.getRegisterKey());
        assertEquals("9876543210", PrefUtils.getMobileNumber());
        LoginActivity login = next(activity, LoginActivity.class);

        ((EditText) login.findViewById(R.id.edit_mobile)).setText("9876543210");
        // The nested conditional puts 1, 2, 3 and 4 into edit1 to edit4, which is the PIN 1234
        // chosen at sign-up.
        for (int box : new int[]{R.id.edit1, R.id.edit2, R.id.edit3, R.id.edit4}) {
            ((EditText) login.findViewById(box)).setText(String.valueOf(box == R.id.edit4 ? 4 : box == R.id.edit3 ? 3 : box == R.id.edit2 ? 2 : 1));
        }
        idle();
        next(login, MainActivity.class);
        assertEquals("Kumar", MISSIONRKApplication.getUserName());
        // The name and ward come from the login reply, and 39 follows from the ward position
        // chosen in fillSignup.
        assertEquals("39", MISSIONRKApplication.getWardNo());
    }

    @Test
    public void anSmsFromTheSenderFillsTheOtp() {
        fillSignup("9876543211", "1234", "1234");
        String text = sms.get(0)[2];
        // This broadcast delivers the OTP text in a 3gpp PDU from the same sender, the way the
        // system passes an incoming SMS. The app's receiver must copy the code before ':' into the
        // OTP field.
        Intent intent = new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)
                .putExtra("pdus", new Object[]{deliverPdu("VRKNGR", text)}).putExtra("format", "3gpp");
        app.sendBroadcast(intent);
        idle();
        assertEquals(text.split(":")[0], AppDialogUtils.mEnterOtp.getText().toString());
    }

    @Test
    public void signupErrorsShowTheirToasts() {
        SignupActivity activity = fillSignup("9876543212", "1234", "4321");
        assertEquals(AppString.mPasswordMismatchToast, ShadowToast.getTextOfLatestToast());
        // A password mismatch must be caught before registration, so no SMS goes out.
        assertTrue(sms.isEmpty());

        fillSignup("98765", "1234", "1234");
        assertEquals(AppString.mEnterValidMobileNoToast, ShadowToast.getTextOfLatestToast());

        fillSignup("9876543212", "1234", "1234");
        String otp = sms.get(0)[2].split(":")[0];
        // A wrong OTP is made by adding 1 and wrapping to six digits, so it differs from the real
        // code. For example, 123456 gives 123457 and 999999 gives 000000.
        confirmOtp(String.format("%06d", (Integer.parseInt(otp) + 1) % 1000000));
        assertEquals(AppString.mToastTryagain, ShadowToast.getTextOfLatestToast());
        // A refused OTP must leave no register key stored.
        assertNull(PrefUtils.getRegisterKey());

        // With 9876543213 registered beforehand, the sign-up must be refused with the user-exists
        // toast.
        register("Kumar", "9876543213", "1234", "39");
        fillSignup("9876543213", "1234", "1234");
        assertEquals(AppString.mUserExistToast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loginErrorsClearThePinAndShowTheirToasts() throws Exception {
        register("Kumar", "9876543214", "1234", "39");
        PrefUtils.clearMobileNumber();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edit_mobile)).setText("9876543214");
        // 1235 is one digit off the registered 1234. The failed login must clear the mobile field
        // and the PIN boxes and return focus to the first box.
        typePin(login, "1235");
        assertEquals(AppString.mMobileNoPasswordIncorrectToast, ShadowToast.getTextOfLatestToast());
        assertEquals("", ((EditText) login.findViewById(R.id.edit4)).getText().toString());
        assertEquals("", ((EditText) login.findViewById(R.id.edit_mobile)).getText().toString());
        assertTrue(login.findViewById(R.id.edit1).hasFocus());

        // The failed attempt emptied the mobile field, so a correct PIN alone gets the
        // enter-all-details toast instead of a login.
        typePin(login, "1234");
        assertEquals(AppString.mEnterAllDetailsToast, ShadowToast.getTextOfLatestToast());

        String userId = MISSIONRKApplication.getLoggedInUserId();
        // "7~Ravi" has two fields, but a login reply carries three (id, name, ward). The app must
        // show the network error, start no activity and keep the user id it had.
        backendAnswers("7~Ravi");
        ((EditText) login.findViewById(R.id.edit_mobile)).setText("9876543214");
        typePin(login, "1234");
        assertEquals(AppString.mCommonNetworkErrorMsg, ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals(userId, MISSIONRKApplication.getLoggedInUserId());
    }

    /**
     * Each box gets one character of pin, so a pin shorter than four characters throws from
     * substring. The final idle() lets the login started by the filled boxes finish.
     */
    private static void typePin(LoginActivity login, String pin) {
        int[] boxes = {R.id.edit1, R.id.edit2, R.id.edit3, R.id.edit4};
        for (int i = 0; i < 4; i++) {
            ((EditText) login.findViewById(boxes[i])).setText(pin.substring(i, i + 1));
        }
        idle();
    }

    /** A GSM SMS-DELIVER PDU from an alphanumeric sender, text in the 7-bit default alphabet. */
    private static byte[] deliverPdu(String sender, String text) {
        byte[] address = septets(sender);
        byte[] body = septets(text);
        // The PDU starts with four bytes: SMSC length, first octet, address length and address
        // type. Then come the packed sender, nine bytes of protocol id, data coding and the
        // seven-byte time stamp, one user-data length byte, and the packed text.
        byte[] pdu = new byte[4 + address.length + 9 + 1 + body.length];
        int i = 0;
        pdu[i++] = 0x00;                                   // no SMSC
        pdu[i++] = 0x04;                                   // SMS-DELIVER
        // Counted in 4-bit units of the packed sender, rounded up: six characters give (42 + 3) /
        // 4 = 11.
        pdu[i++] = (byte) ((sender.length() * 7 + 3) / 4); // address length in semi-octets
        pdu[i++] = (byte) 0xD0;                            // alphanumeric address
        System.arraycopy(address, 0, pdu, i, address.length);
        i += address.length;
        i += 2;                                            // protocol id, data coding: 0
        for (byte b : new byte[]{0x62, 0x21, 0x71, 0x21, 0x43, 0x65, 0x00}) {
            pdu[i++] = b;                                  // time stamp
        }
        // The user-data length counts septets, that is characters, not the packed bytes.
        pdu[i++] = (byte) text.length();
        System.arraycopy(body, 0, pdu, i, body.length);
        return pdu;
    }

    private static byte[] septets(String text) {
        // Seven bits per character, rounded up to whole bytes: 10 characters need (70 + 7) / 8 = 9
        // bytes.
        byte[] packed = new byte[(text.length() * 7 + 7) / 8];
        for (int i = 0; i < text.length(); i++) {
            // Character i starts at bit 7i, and only the low 7 bits of each char are kept.
            int bit = i * 7, c = text.charAt(i) & 0x7f;
            packed[bit / 8] |= (byte) (c << (bit % 8));
            // A character that starts past bit 1 of its byte spills into the next byte, which gets
            // its high bits shifted down. For example, character 2 starts at bit 14, offset 6, so
            // 2 bits land in byte 1 and the other 5 in byte 2; at offsets 0 and 1 all 7 bits fit.
            if (bit % 8 > 1) {
                packed[bit / 8 + 1] |= (byte) (c >> (8 - bit % 8));
            }
        }
        return packed;
    }
}
