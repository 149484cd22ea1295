package com.miritro.missionrknagar;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;


import backend.StandInServer;

import com.miritro.missionrknagar.constant.Language_English;
import com.miritro.missionrknagar.interfaces.TaskListener;
import com.miritro.missionrknagar.model.Registration;
import com.miritro.missionrknagar.utils.CryptographyUtils;
import com.miritro.missionrknagar.utils.PrefUtils;
import com.miritro.missionrknagar.webservices.GetIssuesWebService;
import com.miritro.missionrknagar.webservices.LoginWebservice;
import com.miritro.missionrknagar.webservices.OtpUserVerifyWebService;
import com.miritro.missionrknagar.webservices.SignUpWebservice;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The phone as the host sets it up (device id, granted permissions, a location fix) and the
 * stand-in SOAP server on a free loopback port, new for each test. Webservice tasks run their
 * background work at once; their results arrive when the main looper is idled.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected static final String DEVICE_ID = "356938035643809";
    protected StandInServer server;
    /** The SMS the stand-in server sent: sender, mobile, text. */
    protected final List<String[]> sms = new ArrayList<>();
    protected Application app;
    private HttpServer fixedBackend;

    @Before
    public void setUpPhoneAndBackend() throws Exception {
        server = new StandInServer((sender, mobile, text) -> sms.add(new String[]{sender, mobile, text}));
        startBackend();
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(app.getSystemService(TelephonyManager.class)).setDeviceId(DEVICE_ID);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(13.12);
        location.setLongitude(80.28);
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        // PrefUtils keeps one preferences object for the whole run: each test starts as a new install
        PrefUtils.clearRegisterKey();
        PrefUtils.clearMobileNumber();
        // the start screen loads the stored language's strings before any other screen runs
        PrefUtils.setLanguage("ENGLISH");
        Language_English.RegionalStrings();
    }

    @After
    public void stopBackend() {
        server.stop();
        if (fixedBackend != null) {
            fixedBackend.stop(0);
        }
        System.clearProperty("soap.endpoint");
    }

    /** Starts the stand-in server (again, with the state it had) and points the app's calls at it. */
    protected void startBackend() throws IOException {
        System.setProperty("soap.endpoint", "http://127.0.0.1:" + server.start(0) + "/service.asmx");
    }

    /** Points the app's calls at a backend that answers each one with this reply, encrypted as the real one does. */
    protected void backendAnswers(String reply) throws Exception {
        String result = CryptographyUtils.Encrypt(reply);
        if (fixedBackend != null) {
            fixedBackend.stop(0);
        }
        fixedBackend = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        fixedBackend.createContext("/", exchange -> {
            exchange.getRequestBody().readAllBytes();
            byte[] body = ("<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body><Reply><Result>"
                    + result + "</Result></Reply></soap:Body></soap:Envelope>").getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        fixedBackend.start();
        System.setProperty("soap.endpoint", "http://127.0.0.1:" + fixedBackend.getAddress().getPort() + "/service.asmx");
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        idle();
    }

    /** Starts the activity that the given one started last, as the system would. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Signs up and verifies a user through the app's webservices, as SignupActivity does. */
    protected void register(String name, String mobile, String pin, String ward) {
        new Registration(name, pin, ward, mobile, "MALE");
        MISSIONRKApplication.setIMEINo(DEVICE_ID);
        new SignUpWebservice(QUIET).execute();
        MISSIONRKApplication.setOtpVerify(sms.get(sms.size() - 1)[2].split(":")[0]);
        new OtpUserVerifyWebService(QUIET).execute();
        idle();
    }

    /** Registers a user and logs in as that user, as LoginActivity does. */
    protected void registerAndLogin(String name, String mobile, String pin, String ward) {
        register(name, mobile, pin, ward);
        MISSIONRKApplication.setUserMobileNumber(mobile);
        MISSIONRKApplication.setPassword(pin);
        new LoginWebservice(QUIET).execute();
        idle();
    }

    /** Reports an issue as the logged-in user through GetIssuesWebService, as ReportFragment does. */
    protected void reportIssue(String category, String subIssueId) {
        MISSIONRKApplication.setMasterIssue(category);
        MISSIONRKApplication.setChildIssue(subIssueId);
        MISSIONRKApplication.setCurrentLat(13.12);
        MISSIONRKApplication.setCurrentLong(80.28);
        MISSIONRKApplication.setMessageFeedback("");
        new GetIssuesWebService(QUIET, photo(Color.RED)).execute();
        idle();
    }

    /** Adds a photo on the report screen as a user does: take photo, and the camera answers. */
    protected static void takePhoto(AppCompatActivity main) {
        click(main, R.id.report_add_photo);
        AlertDialog choice = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(choice).clickOnItem(0);
        Intent camera = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", photo(Color.BLUE)));
        idle();
    }

    protected static Bitmap photo(int color) {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    /** The screen now in the main activity's frame. */
    protected static Fragment shown(AppCompatActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame);
    }

    /** Row i of a list as its adapter binds it. */
    @SuppressWarnings("unchecked")
    protected static View row(RecyclerView list, int i) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, i);
        return holder.itemView;
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static final TaskListener QUIET = new TaskListener() {
        public void onTaskFinished(String response) {
        }

        public void onTaskStarted() {
        }
    };
}
