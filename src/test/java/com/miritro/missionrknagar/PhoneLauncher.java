package com.miritro.missionrknagar;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.StandInServer;

import com.miritro.missionrknagar.view.activity.ChooseUserActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as its phone does, under Robolectric: the stand-in SOAP server beside it (unless
 * soap.endpoint already names one), the phone's device id, a location fix and the permissions a user
 * grants, then the launcher activity. It prints the texts on the screen and saves the screen as
 * target/screen-0.png; each argument (a view id name such as newUser) is then tapped in turn, and the
 * screen it leads to is printed and saved as target/screen-N.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class PhoneLauncher {

    public static void main(String[] args) throws Exception {
        // the test runs in Robolectric's own class loader, so the taps go through a property
        System.setProperty("launcher.taps", String.join(",", args));
        if (System.getProperty("soap.endpoint") == null) {
            int port = new StandInServer((sender, mobile, text) -> System.out.println("SMS from " + sender + " to " + mobile + ": " + text)).start(0);
            System.setProperty("soap.endpoint", "http://127.0.0.1:" + port + "/service.asmx");
        }
        Result result = new JUnitCore().run(Request.method(PhoneLauncher.class, "start"));
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.RECEIVE_SMS);
        shadowOf(app.getSystemService(TelephonyManager.class)).setDeviceId("356938035643809");
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(13.12);
        location.setLongitude(80.28);
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);

        Activity activity = Robolectric.buildActivity(ChooseUserActivity.class).setup().get();
        show(activity, 0);
        String[] taps = System.getProperty("launcher.taps", "").isEmpty() ? new String[0] : System.getProperty("launcher.taps").split(",");
        for (int i = 0; i < taps.length; i++) {
            activity.findViewById(app.getResources().getIdentifier(taps[i], "id", app.getPackageName())).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            activity = Robolectric.buildActivity(Class.forName(shadowOf(activity).getNextStartedActivity().getComponent().getClassName())
                    .asSubclass(Activity.class)).setup().get();
            show(activity, i + 1);
        }
    }

    private static void show(Activity activity, int number) throws Exception {
        View screen = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName() + " (title: " + activity.getTitle() + ")");
        printTexts(screen);
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen-" + number + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved target/screen-" + number + ".png");
    }

    private static void printTexts(View view) {
        if (view instanceof TextView && view.isShown() && (((TextView) view).getText().length() > 0 || ((TextView) view).getHint() != null)) {
            TextView text = (TextView) view;
            System.out.println("  " + text.getClass().getSimpleName() + ": " + (text.getText().length() > 0 ? text.getText() : "[" + text.getHint() + "]"));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
