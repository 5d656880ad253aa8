/*
 * Tests the site enrolment flow end to end through the helpers in AppRun. The checks cover an
 * online enrolment reaching the server and the local database, and an offline duplicate name being
 * refused. They also check that a site without a location waits for a later fix and can resubmit
 * after a failed post. The camera screens are checked when the photo folder cannot be created, and
 * the crop yield screen's range check is tested too. Server state is read through the StubServer's
 * recorded sites, farmers and files.
 */
package com.zallerel.kisancam.ethiopia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zallerel.kisancam.ethiopia.Model.Site_Pojo;
import com.zallerel.kisancam.ethiopia.Storage.DataBase.MyDataBase;
import com.zallerel.kisancam.ethiopia.Ui.EndrollSites.Enroll_Site_1;
import com.zallerel.kisancam.ethiopia.Ui.EndrollSites.Enroll_site_3;
import com.zallerel.kisancam.ethiopia.Ui.EndrollSites.Enroll_site_7;
import com.zallerel.kisancam.ethiopia.Ui.EndrollSites.RetakeSiteInitialSurface;
import com.zallerel.kisancam.ethiopia.Ui.EndrollSites.SiteIntialSurface;
import com.zallerel.kisancam.ethiopia.Ui.Home.HomeDrawer;
import com.zallerel.kisancam.ethiopia.Ui.RepeatPicture.MyCamera;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class EnrolSiteTest extends AppRun {

    @Test
    public void sitesEnrolledOnlineAndOfflineReachTheirLists() throws Exception {
        HomeDrawer home = farmerHome();
        RecyclerView list = home.getSupportFragmentManager().findFragmentById(R.id.content_frame).getView().findViewById(R.id.RvfriendList);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(View.VISIBLE, home.findViewById(R.id.AddSite1).getVisibility());
        // Adding a site from the farmer's home walks Enroll_Site_1 to Enroll_site_7. Submitting
        // there returns to HomeDrawer.
        Enroll_site_7 seven = enrol(next(click(home, R.id.AddSite1)), "North field");
        click(seven, R.id.btnSubmit);
        home = next(seven);
        Map<String, Object> site = server.sites.get(0);
        assertEquals("North field", site.get("SiteName"));
        // The uploaded photo's name is built from the farmer and site ids. For example, farmer 12
        // and site 34 give "12_1_34_initial.JPG", and that name must match the site's
        // InitialImagePath.
        String photo = site.get("FarmerId") + "_1_" + site.get("SiteId") + "_initial.JPG";
        assertTrue(server.files.containsKey(photo));
        assertEquals(photo, site.get("InitialImagePath"));
        assertEquals("North field", ((TextView) homeSites(home).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.SiteName)).getText().toString());

        // The Site row keeps the renamed photo, which the lists open offline.
        MyDataBase db = new MyDataBase(RuntimeEnvironment.getApplication(), "db_data", null, 1);
        // The local Site row keeps a file path that still exists on the device, so the site lists
        // can show the photo without a connection.
        String stored = db.getSiteListNameList(String.valueOf(site.get("FarmerId"))).get(0).getOriginalImagePath();
        assertTrue(new File(stored).exists());

        offline();
        Enroll_Site_1 again = Robolectric.buildActivity(Enroll_Site_1.class).setup().get();
        type(again, R.id.etPlotCreationName, "North field");
        click(again, R.id.rbTeff);
        click(again, R.id.btnSiteProceed);
        // With no connection, the name check runs against the local database, and the already
        // enrolled name is refused before the next screen.
        assertEquals("A site with this name already exists", ShadowToast.getTextOfLatestToast());

        seven = enrol(Robolectric.buildActivity(Enroll_Site_1.class).setup().get(), "South field");
        click(seven, R.id.btnSubmit);
        home = next(seven);
        // Checks how many rows the local store counts for this farmer after the offline enrolment.
        assertEquals(1, db.getTotalSiteCountByFarmerId(String.valueOf(site.get("FarmerId"))));
        // Position 1 on the soil type spinner is stored as SoilTypeId "1" in the row waiting to
        // sync.
        assertEquals("1", db.getAllsiteDetailsforSync().get(0).getSoilTypeId());
        // The offline site never reached the server, which still holds only the first site.
        assertEquals(1, server.sites.size());
        RecyclerView offlineList = home.getSupportFragmentManager().findFragmentById(R.id.content_frame).getView().findViewById(R.id.RvfriendList);
        // The offline Home list shows two sites: the one from the server and the one saved
        // locally.
        assertEquals(2, offlineList.getAdapter().getItemCount());
    }

    @Test
    public void siteWithoutLocationTakesTheLaterFixAndAFailedSubmitCanBeRepeated() throws Exception {
        Enroll_site_7 enrolled = enrol(next(click(farmerHome(), R.id.AddSite1)), "North field");
        // Latitude and Longitude of "0" make Enroll_site_7 act as if no GPS fix was taken.
        Intent noFix = new Intent(enrolled.getIntent()).putExtra("Latitude", "0").putExtra("Longitude", "0");
        Enroll_site_7 seven = Robolectric.buildActivity(Enroll_site_7.class, noFix).setup().get();
        for (int id : new int[]{R.id.spSoilTypeScreentypes, R.id.spSoilTypeScreenDrainage, R.id.spSoilTypeScreenFertility, R.id.spSlope}) {
            ((Spinner) seven.findViewById(id)).setSelection(1);
            shadowOf(Looper.getMainLooper()).idle();
        }
        int listeners = gpsListeners();
        click(seven, R.id.btnSubmit);
        click(seven, R.id.btnSubmit);
        // Two taps while waiting for a fix add only one GPS listener.
        assertEquals(listeners + 1, gpsListeners());
        fix(9.1, 38.8);

        // With the server stopped, the submit fails. The test waits for the button to be enabled
        // again, which shows the failure was handled.
        server.stop();
        click(seven, R.id.btnSubmit);
        waitFor(() -> seven.findViewById(R.id.btnSubmit).isEnabled());
        // The farmers are kept before startServer replaces the server, then copied in, so the
        // retried submit finds its farmer.
        List<Map<String, Object>> farmers = server.farmers;
        startServer();
        server.farmers.addAll(farmers);
        click(seven, R.id.btnSubmit);
        next(seven);
        // The site carries the latitude of the later fix, not the "0" it was opened with.
        assertEquals("9.1", String.valueOf(server.sites.get(0).get("Latitude")));
        // After a failed submit and a good one, no progress dialog is left open.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void cameraScreensWaitForTheCameraOfferOnlyASavedPhotoAndCloseOnBack() throws Exception {
        // The photo cannot be written: a file stands where its folder should be.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "EthiopiaImages").createNewFile());
        // A site built directly, so MyCamera can be opened without the screens before it.
        ArrayList<Site_Pojo> sites = new ArrayList<>(Arrays.asList(new Site_Pojo("North field", 501, 1, "9.03", "38.74", "",
                "1", "", "", "", "1", "", "", "", "2026-12-01", "2026-12-01", "", "", "1", "x.jpg")));
        Intent site = new Intent().putExtra("site_pojoArrayList", sites).putExtra("position", "0");
        MyCamera repeatCamera = Robolectric.buildActivity(MyCamera.class, site).setup().get();
        // This first tap comes before the surface callbacks have run, so it must not take a
        // picture.
        click(repeatCamera, R.id.buttonClick);
        takePicture(repeatCamera, R.id.surfaceView1);
        click(repeatCamera, R.id.buttonClick);
        assertEquals("The photo could not be saved", ShadowToast.getTextOfLatestToast());
        // SiteIntialSurface and RetakeSiteInitialSurface must behave the same way when the photo
        // cannot be written.
        for (Class<? extends Activity> type : Arrays.asList(SiteIntialSurface.class, RetakeSiteInitialSurface.class)) {
            Activity camera = Robolectric.buildActivity(type).setup().get();
            // A tap before the surface has opened the camera does nothing.
            click(camera, R.id.buttonClick);
            takePicture(camera, R.id.surfaceView2);
            click(camera, R.id.buttonClick);
            assertEquals("The photo could not be saved", ShadowToast.getTextOfLatestToast());
            // A failed save shows no preview dialog, so there is no way to accept a photo that
            // does not exist.
            assertTrue(ShadowDialog.getShownDialogs().isEmpty());
            camera.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            camera.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            assertTrue(camera.isFinishing());
            // Back finishes the camera screen with an empty "filepath", which tells the caller
            // that no photo was kept.
            assertEquals("", shadowOf(camera).getResultIntent().getStringExtra("filepath"));
        }
    }

    @Test
    public void typicalYieldOutsideFourToThirtyNineIsRefused() {
        Enroll_site_3 three = Robolectric.buildActivity(Enroll_site_3.class).setup().get();
        ((Spinner) three.findViewById(R.id.spcroptypeseedvariety)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        // A typical yield of 50 is above the allowed range of 4 to 39, so the screen refuses it
        // with a toast and does not move on.
        type(three, R.id.etcropyield, "50");
        type(three, R.id.etcropexpectedyield, "15");
        click(three, R.id.btnSubmitCropCompletion);
        assertEquals("Typical yield must be between 4 and 39", ShadowToast.getTextOfLatestToast());
    }
}
