package com.zallerel.kisancam.ethiopia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.SurfaceView;
import android.widget.CalendarView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zallerel.kisancam.ethiopia.Storage.DataBase.MyDataBase;
import com.zallerel.kisancam.ethiopia.Ui.EndrollSites.Enroll_Site_1;
import com.zallerel.kisancam.ethiopia.Ui.EndrollSites.Enroll_site_2;
import com.zallerel.kisancam.ethiopia.Ui.EndrollSites.Enroll_site_3;
import com.zallerel.kisancam.ethiopia.Ui.EndrollSites.Enroll_site_4;
import com.zallerel.kisancam.ethiopia.Ui.EndrollSites.Enroll_site_6;
import com.zallerel.kisancam.ethiopia.Ui.EndrollSites.Enroll_site_7;
import com.zallerel.kisancam.ethiopia.Ui.EndrollSites.SiteImageNew;
import com.zallerel.kisancam.ethiopia.Ui.EndrollSites.SiteIntialSurface;
import com.zallerel.kisancam.ethiopia.Ui.Home.HomeDrawer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class EnrolSiteTest extends AppRun {

    /** Walks Enroll_Site_1 to Enroll_site_7 for a site, doing the host's part (date, GPS, camera). */
    static Enroll_site_7 enrol(Enroll_Site_1 one, String name) {
        type(one, R.id.etPlotCreationName, name);
        click(one, R.id.rbTeff);
        click(one, R.id.btnSiteProceed);
        Enroll_site_2 two = next(one);
        CalendarView calendar = two.findViewById(R.id.calendar);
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
        Dialog preview = ShadowDialog.getLatestDialog();
        preview.findViewById(R.id.btnok).performClick();
        SiteImageNew photo = next(camera);
        Enroll_site_7 seven = next(click(photo, R.id.btnLoginScreen5Submit));
        for (int id : new int[]{R.id.spSoilTypeScreentypes, R.id.spSoilTypeScreenDrainage, R.id.spSoilTypeScreenFertility, R.id.spSlope}) {
            ((Spinner) seven.findViewById(id)).setSelection(1);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return seven;
    }

    /** The host's GPS: a fix from both providers. */
    static void fix(double lat, double lng) {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location location = new Location(provider);
            location.setLatitude(lat);
            location.setLongitude(lng);
            shadowOf(lm).setProviderEnabled(provider, true);
            shadowOf(lm).simulateLocation(location);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The host's surface: its callbacks open the camera and start the preview. */
    static void takePicture(android.app.Activity camera, int surface) {
        SurfaceView view = camera.findViewById(surface);
        ShadowSurfaceView.FakeSurfaceHolder holder = (ShadowSurfaceView.FakeSurfaceHolder) view.getHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
            callback.surfaceChanged(holder, 0, 640, 480);
        }
    }

    private HomeDrawer farmerHome() throws Exception {
        post("portal/api/ETAPK/InsertFarmerDetails", "{\"FirstName\":\"Almaz\",\"FatherName\":\"T\",\"Username\":\"almaz\","
                + "\"AgentID\":\"7\",\"MainPhoneNumber\":\"0911\",\"TotalHectares\":\"2\",\"Crop\":\"Teff\",\"Farmer_photographPath\":\"\"}");
        RecyclerView farmers = next(click(agentHome(), R.id.btnFarmers)).findViewById(R.id.RvfriendList);
        waitFor(() -> farmers.getAdapter() != null && farmers.getAdapter().getItemCount() == 1);
        tapRow(farmers, 0);
        return next((android.app.Activity) farmers.getContext());
    }

    private static String firstSiteName(HomeDrawer home) {
        RecyclerView sites = home.getSupportFragmentManager().findFragmentById(R.id.content_frame).getView().findViewById(R.id.RvfriendList);
        waitFor(() -> sites.getAdapter() != null && sites.getAdapter().getItemCount() > 0);
        sites.measure(1000, 2000);
        sites.layout(0, 0, 1000, 2000);
        return ((TextView) sites.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.SiteName)).getText().toString();
    }

    @Test
    public void sitesEnrolledOnlineAndOfflineReachTheirLists() throws Exception {
        HomeDrawer home = farmerHome();
        RecyclerView list = home.getSupportFragmentManager().findFragmentById(R.id.content_frame).getView().findViewById(R.id.RvfriendList);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(View.VISIBLE, home.findViewById(R.id.AddSite1).getVisibility());
        Enroll_site_7 seven = enrol(next(click(home, R.id.AddSite1)), "North field");
        click(seven, R.id.btnSubmit);
        home = next(seven);
        Map<String, Object> site = server.sites.get(0);
        assertEquals("North field", site.get("SiteName"));
        String photo = site.get("FarmerId") + "_1_" + site.get("SiteId") + "_initial.JPG";
        assertTrue(server.files.containsKey(photo));
        assertEquals(photo, site.get("InitialImagePath"));
        assertEquals("North field", firstSiteName(home));

        // The Site row keeps the renamed photo, which the lists open offline.
        MyDataBase db = new MyDataBase(RuntimeEnvironment.getApplication(), "db_data", null, 1);
        String stored = db.getSiteListNameList(String.valueOf(site.get("FarmerId"))).get(0).getOriginalImagePath();
        assertTrue(new File(stored).exists());

        offline();
        Enroll_Site_1 again = Robolectric.buildActivity(Enroll_Site_1.class).setup().get();
        type(again, R.id.etPlotCreationName, "North field");
        click(again, R.id.rbTeff);
        click(again, R.id.btnSiteProceed);
        assertEquals("A site with this name already exists", ShadowToast.getTextOfLatestToast());

        seven = enrol(Robolectric.buildActivity(Enroll_Site_1.class).setup().get(), "South field");
        click(seven, R.id.btnSubmit);
        home = next(seven);
        assertEquals(1, db.getTotalSiteCountByFarmerId(String.valueOf(site.get("FarmerId"))));
        assertEquals(1, server.sites.size());
        RecyclerView offlineList = home.getSupportFragmentManager().findFragmentById(R.id.content_frame).getView().findViewById(R.id.RvfriendList);
        assertEquals(2, offlineList.getAdapter().getItemCount());
    }

    @Test
    public void typicalYieldOutsideFourToThirtyNineIsRefused() {
        Enroll_site_3 three = Robolectric.buildActivity(Enroll_site_3.class).setup().get();
        ((Spinner) three.findViewById(R.id.spcroptypeseedvariety)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        type(three, R.id.etcropyield, "50");
        type(three, R.id.etcropexpectedyield, "15");
        click(three, R.id.btnSubmitCropCompletion);
        assertEquals("Typical yield must be between 4 and 39", ShadowToast.getTextOfLatestToast());
    }
}
