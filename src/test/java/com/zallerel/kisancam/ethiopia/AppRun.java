/*
 * Holds the helpers that drive the app's screens under Robolectric against a StubServer on a local
 * port. The server's address goes into a system property when the class loads. Each test then gets
 * a new StubServer built from a JSON file and has the app's permissions granted. Helpers such as
 * click, next, type and tapRow work one screen at a time. Larger walks such as agentHome,
 * farmerHome, enrol, answer and fillIn chain them through whole flows. waitFor runs the main
 * looper so that network replies and posted work arrive between steps.
 */
package com.zallerel.kisancam.ethiopia;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.CalendarView;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.zallerel.kisancam.ethiopia.Ui.Agent.AddUser;
import com.zallerel.kisancam.ethiopia.Ui.EndrollSites.Enroll_Site_1;
import com.zallerel.kisancam.ethiopia.Ui.EndrollSites.Enroll_site_2;
import com.zallerel.kisancam.ethiopia.Ui.EndrollSites.Enroll_site_3;
import com.zallerel.kisancam.ethiopia.Ui.EndrollSites.Enroll_site_4;
import com.zallerel.kisancam.ethiopia.Ui.EndrollSites.Enroll_site_6;
import com.zallerel.kisancam.ethiopia.Ui.EndrollSites.Enroll_site_7;
import com.zallerel.kisancam.ethiopia.Ui.EndrollSites.RetakeSiteInitialSurface;
import com.zallerel.kisancam.ethiopia.Ui.EndrollSites.SiteImageNew;
import com.zallerel.kisancam.ethiopia.Ui.EndrollSites.SiteIntialSurface;
import com.zallerel.kisancam.ethiopia.Ui.Home.HomeDrawer;
import com.zallerel.kisancam.ethiopia.Ui.Register.LoginScreen1;
import com.zallerel.kisancam.ethiopia.Ui.Register.LoginScreen2;
import com.zallerel.kisancam.ethiopia.Ui.Register.LoginScreen3Offline;
import com.zallerel.kisancam.ethiopia.Ui.Register.LoginScreen5;
import com.zallerel.kisancam.ethiopia.Ui.Register.LoginScreen8;
import com.zallerel.kisancam.ethiopia.Ui.RepeatPicture.GrowthStage_teff;
import com.zallerel.kisancam.ethiopia.Ui.RepeatPicture.MyCamera;
import com.zallerel.kisancam.ethiopia.Ui.RepeatPicture.Repeat_Advice;
import com.zallerel.kisancam.ethiopia.Ui.RepeatPicture.Repeat_Pic_Final_Submit_yes;
import com.zallerel.kisancam.ethiopia.Ui.RepeatPicture.Respondent;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Runs the app's screens under Robolectric against the stand-in server on 127.0.0.1, which the
 * app reaches through its server setting. Each test gets a fresh stand-in and a fresh app.
 */
public abstract class AppRun {
    /**
     * Picked once when the class loads and shared by every test in the run. Each new StubServer
     * binds this same port.
     */
    static final int PORT = freePort();

    static {
        // Set in a static block so the property is in place before any test builds an activity
        // that reads it.
        System.setProperty("kisancam.server", "http://127.0.0.1:" + PORT + "/");
    }

    protected StubServer server;

    @Before
    public void startServer() throws IOException {
        // A new server for each test, loaded from a file path relative to the working directory.
        // Tests that call startServer again, as EnrolSiteTest does, replace this field.
        server = new StubServer(PORT, Paths.get("stubs/server/data.json"));
        // The user's part: every permission the app asks for is granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_SMS,
                Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Binding port 0 makes the system pick a free port. The socket is closed on return so
     * StubServer can bind that port later.
     */
    static int freePort() {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper, where Volley, Retrofit and AsyncTask answer, until done holds. */
    protected static void waitFor(BooleanSupplier done) {
        // Gives each wait a 20-second limit, after which the test fails with "timed out".
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            // idle() runs everything queued on the main looper. The 20 ms sleep then lets
            // background threads post their results before the condition is checked again.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Waits for the app's next screen (system apps such as the camera are passed over), and starts it. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity a) {
        // A one-element array lets the lambda store the intent it pops, so it can be used after
        // the wait.
        Intent[] intent = new Intent[1];
        // Each call pops one started intent. Intents without a component, such as implicit
        // requests to a system camera app, are dropped, and the loop goes on to the next one.
        waitFor(() -> (intent[0] = shadowOf(a).getNextStartedActivity()) != null && intent[0].getComponent() != null);
        try {
            // The cast is not checked. If the caller expects a different screen type, a
            // ClassCastException is thrown where the result is used.
            Class<T> type = (Class<T>) Class.forName(intent[0].getComponent().getClassName());
            // setup() takes the new activity through create, start and resume, with the intent the
            // previous screen sent.
            return Robolectric.buildActivity(type, intent[0]).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Returns the same activity so calls chain, as in next(click(a, id)). The assertion fails at
     * once if the screen lacks the view.
     */
    protected static <T extends Activity> T click(T a, int id) {
        View v = a.findViewById(id);
        assertNotNull(v);
        v.performClick();
        // Runs the work the click listener posted, so toasts, dialogs and started intents can be
        // seen on return.
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /** Lays out a list and taps its row i. */
    protected static void tapRow(RecyclerView list, int i) {
        // A RecyclerView has no view holders until it is measured and laid out. Without these two
        // calls, findViewHolderForAdapterPosition would return null.
        list.measure(1000, 2000);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(i).itemView.performClick();
    }

    /**
     * The connection in effect before offline() was called, kept so online() can put it back. If
     * online() runs without a prior offline(), it sets null, which leaves the app offline.
     */
    private static NetworkInfo network;

    protected static void offline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        network = cm.getActiveNetworkInfo();
        // With no active network info, the app sees no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    protected static void online() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(network);
    }

    /** Starts the launcher and logs the stand-in's agent in; returns the agent home. */
    protected static AddUser agentHome() {
        AddUser start = Robolectric.buildActivity(AddUser.class).setup().get();
        // If the agent home is already visible, the login is skipped, for example when an agent is
        // already stored.
        if (start.findViewById(R.id.llAgentHome).getVisibility() == View.VISIBLE) {
            return start;
        }
        type(start, R.id.etAgentUserName, "agent7");
        type(start, R.id.etAgentPassword, "teff2020");
        click(start, R.id.btnAgentLogin);
        // The login goes to the server, so the helper waits for its reply to show the agent home.
        waitFor(() -> start.findViewById(R.id.llAgentHome).getVisibility() == View.VISIBLE);
        return start;
    }

    /** Hands the system camera app's photo back to a screen that asked for one. */
    protected static void cameraApp(Activity a) {
        Intent data = new Intent();
        // An 8×8 bitmap under "data" has the form that an image-capture app's thumbnail result
        // takes.
        data.putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        // The screen must already have called startActivityForResult. This delivers RESULT_OK and
        // the photo to its onActivityResult.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, data);
    }

    /** How many location listeners the app holds on GPS. */
    static int gpsListeners() {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Tests compare this count before and after an action to see whether a new GPS listener
        // was registered.
        return shadowOf(lm).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).size();
    }

    /** The host's GPS: a fix from both providers. */
    static void fix(double lat, double lng) {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Both providers are enabled and given the same point, so the app gets the fix whichever
        // provider it listens to.
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location location = new Location(provider);
            location.setLatitude(lat);
            location.setLongitude(lng);
            shadowOf(lm).setProviderEnabled(provider, true);
            shadowOf(lm).simulateLocation(location);
        }
        // Delivers the simulated locations to the listeners on the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The host's surface: its callbacks open the camera and start the preview. */
    static void takePicture(Activity camera, int surface) {
        SurfaceView view = camera.findViewById(surface);
        ShadowSurfaceView.FakeSurfaceHolder holder = (ShadowSurfaceView.FakeSurfaceHolder) view.getHolder();
        // Robolectric never creates a real surface, so the screen's own SurfaceHolder callbacks
        // are called directly. This is what opens the camera in the screen under test.
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
            // Format 0 at 640×480, which the callbacks take as the preview size.
            callback.surfaceChanged(holder, 0, 640, 480);
        }
    }

    /** Walks Enroll_Site_1 to Enroll_site_7 for a site, doing the host's part (date, GPS, camera). */
    static Enroll_site_7 enrol(Enroll_Site_1 one, String name) {
        type(one, R.id.etPlotCreationName, name);
        click(one, R.id.rbTeff);
        click(one, R.id.btnSiteProceed);
        Enroll_site_2 two = next(one);
        CalendarView calendar = two.findViewById(R.id.calendar);
        // Reads the date listener the screen set on the calendar from the calendar's delegate
        // field, then calls it directly as a user's pick would.
        CalendarView.OnDateChangeListener picked = ReflectionHelpers.getField(ReflectionHelpers.getField(calendar, "mDelegate"), "mOnDateChangeListener");
        picked.onSelectedDayChange(calendar, 2026, 10, 20);
        click(two, R.id.nxtbutton);
        Enroll_site_3 three = next(two);
        ((Spinner) three.findViewById(R.id.spcroptypeseedvariety)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        type(three, R.id.etcropyield, "12");
        type(three, R.id.etcropexpectedyield, "15");
        click(three, R.id.btnSubmitCropCompletion);
        Enroll_site_4 four = next(three);
        Enroll_site_6 six = next(click(four, R.id.btnInstructionNext));
        fix(9.03, 38.74);
        SiteIntialSurface camera = next(click(six, R.id.btnLocationNext));
        takePicture(camera, R.id.surfaceView2);
        click(camera, R.id.buttonClick);
        // Pressing the shutter shows a preview dialog. Its OK button accepts the photo and leads
        // to SiteImageNew.
        Dialog preview = ShadowDialog.getLatestDialog();
        preview.findViewById(R.id.btnok).performClick();
        SiteImageNew photo = next(camera);
        Enroll_site_7 seven = next(click(photo, R.id.btnLoginScreen5Submit));
        // Sets position 1 on each soil spinner, and idles after each one so its selection listener
        // runs before the next.
        for (int id : new int[]{R.id.spSoilTypeScreentypes, R.id.spSoilTypeScreenDrainage, R.id.spSoilTypeScreenFertility, R.id.spSlope}) {
            ((Spinner) seven.findViewById(id)).setSelection(1);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return seven;
    }

    /** A farmer of the agent on the stand-in, picked from the farmer list: the farmer's home. */
    protected static HomeDrawer farmerHome() throws IOException {
        // The farmer is sent straight to the server so that the agent's farmer list holds exactly
        // one row to tap.
        post("portal/api/ETAPK/InsertFarmerDetails", "{\"FirstName\":\"Almaz\",\"FatherName\":\"T\",\"Username\":\"almaz\","
                + "\"AgentID\":\"7\",\"MainPhoneNumber\":\"0911\",\"TotalHectares\":\"2\",\"Crop\":\"Teff\",\"Farmer_photographPath\":\"\"}");
        RecyclerView farmers = next(click(agentHome(), R.id.btnFarmers)).findViewById(R.id.RvfriendList);
        // Waits for exactly one farmer, which is the count that row 0 relies on.
        waitFor(() -> farmers.getAdapter() != null && farmers.getAdapter().getItemCount() == 1);
        tapRow(farmers, 0);
        // The list's context is the farmer-list activity, so next() waits for the screen that the
        // row tap started.
        return next((Activity) farmers.getContext());
    }

    /** Opens the farmer's home and lays out the sites on its Home page. */
    protected static RecyclerView homeSites(HomeDrawer home) {
        // Reads the list from the fragment shown in content_frame, not from the activity's own
        // views.
        RecyclerView sites = home.getSupportFragmentManager().findFragmentById(R.id.content_frame).getView().findViewById(R.id.RvfriendList);
        // Waits until the page has loaded exactly one site, then lays the list out so row 0 has a
        // view holder.
        waitFor(() -> sites.getAdapter() != null && sites.getAdapter().getItemCount() == 1);
        sites.measure(1000, 2000);
        sites.layout(0, 0, 1000, 2000);
        return sites;
    }

    /** Taps the site on the farmer's Home page. */
    protected static Repeat_Advice tapSite() {
        // Built without an intent, so the farmer shown is whatever the app stored after
        // farmerHome.
        HomeDrawer home = Robolectric.buildActivity(HomeDrawer.class).setup().get();
        tapRow(homeSites(home), 0);
        Repeat_Advice advice = next(home);
        // Moves the looper clock on by one second so that work posted with a delay in
        // Repeat_Advice runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return advice;
    }

    /** From Repeat_Advice through Respondent, MyCamera and GrowthStage_teff to the final screen. */
    protected static Repeat_Pic_Final_Submit_yes answer(Repeat_Advice advice, boolean damaged) {
        // A fix is given before leaving Repeat_Advice, and again at the final screen, so both
        // points that need a location find one.
        fix(9.03, 38.74);
        Respondent respondent = next(click(advice, R.id.repeat));
        click(respondent, R.id.rbRespondentFarmer);
        MyCamera camera = next(click(respondent, R.id.btnRespondentNext));
        takePicture(camera, R.id.surfaceView1);
        click(camera, R.id.buttonClick);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnok).performClick();
        GrowthStage_teff growth = next(camera);
        click(growth, R.id.rbStageHeading);
        // The damaged flag picks which damage answer is tapped, yes or no.
        click(growth, damaged ? R.id.rbDamageYes : R.id.rbDamageNo);
        type(growth, R.id.etYield, "14");
        Repeat_Pic_Final_Submit_yes last = next(click(growth, R.id.btnGrowthNext));
        fix(9.03, 38.74);
        return last;
    }

    /** The camera that answers its caller with a "filepath": a picture is taken and kept. */
    protected static void retakeCamera(Activity caller) {
        // Takes the request the caller made for a result.
        ShadowActivity.IntentForResult asked = shadowOf(caller).getNextStartedActivityForResult();
        // Also pops the same start from the plain queue, so a later next(caller) does not build
        // this camera again.
        shadowOf(caller).getNextStartedActivity();
        Activity camera = Robolectric.buildActivity(RetakeSiteInitialSurface.class, asked.intent).setup().get();
        takePicture(camera, R.id.surfaceView2);
        click(camera, R.id.buttonClick);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnok).performClick();
        // Hands the camera screen's own result code and intent, including its "filepath" extra,
        // back to the caller's onActivityResult.
        shadowOf(caller).receiveResult(asked.intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
    }

    /** From the agent home through the screens up to LoginScreen8, where the Farmer Id is typed. */
    protected static LoginScreen8 fillIn(String name) {
        LoginScreen1 one = next(click(agentHome(), R.id.btnRegisterFarmer));
        type(one, R.id.etLoginScreen1UserName, name);
        // Tapping the PhoneNo view is part of what LoginScreen1 needs before Next moves on.
        click(one, R.id.PhoneNo);
        click(one, R.id.btnLoginScreen1Next);
        LoginScreen2 two = next(one);
        type(two, R.id.etLoginScreen2LastName, "Tesfaye");
        click(two, R.id.rbLoginScreen2Male);
        type(two, R.id.etLoginScreen2Age, "40");
        click(two, R.id.ivLoginScreen2Capture);
        // The photo capture on LoginScreen2 is answered here with the bitmap that cameraApp
        // builds.
        cameraApp(two);
        click(two, R.id.btnLoginScreen2Next);
        LoginScreen3Offline three = next(two);
        // Each location spinner is set to position 1, and the looper idles so the next spinner can
        // fill from the one before.
        for (int id : new int[]{R.id.edtRegisterState, R.id.edtRegisterDistrict, R.id.edtRegisterBlock, R.id.edtRegisterVillage}) {
            ((Spinner) three.findViewById(id)).setSelection(1);
            shadowOf(Looper.getMainLooper()).idle();
        }
        click(three, R.id.btnLoginScreen3Next);
        LoginScreen5 five = next(three);
        type(five, R.id.etLandsInAcres, "2");
        click(five, R.id.btnLoginScreen5Next);
        LoginScreen8 eight = next(five);
        // Only types the code. The caller decides whether to submit LoginScreen8.
        type(eight, R.id.promoCodeText, "712");
        return eight;
    }

    /** Posts a JSON body to the stand-in as the app does. */
    protected static String post(String path, String json) throws IOException {
        // setDoOutput(true) turns the request into a POST, with the body sent as UTF-8 JSON.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + PORT + "/" + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // HttpURLConnection throws IOException here if the server answers with an error status, so
        // a rejected post fails the calling test.
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
