/*
 * Tests the repeat-picture flow for a site that was enrolled through the screens and then given an
 * expert verdict through the test server's stub/approve call. enrolledSite sets up that state and
 * returns the server's SiteId, and tapSite then opens Repeat_Advice for the site. From there the
 * farmer either answers the questions and sends damage photos, or takes advice photos. The tests
 * check what reaches the server, what stays on the device while offline, the location listener
 * count as screens come and go, and the message for a site not yet approved.
 */
package com.zallerel.kisancam.ethiopia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.zallerel.kisancam.ethiopia.Storage.DataBase.MyDataBase;
import com.zallerel.kisancam.ethiopia.Ui.EndrollSites.Enroll_site_7;
import com.zallerel.kisancam.ethiopia.Ui.Home.HomeDrawer;
import com.zallerel.kisancam.ethiopia.Ui.RepeatPicture.Repeat_Advice;
import com.zallerel.kisancam.ethiopia.Ui.RepeatPicture.Repeat_Pic_Final_Submit_no;
import com.zallerel.kisancam.ethiopia.Ui.RepeatPicture.Repeat_Pic_Final_Submit_yes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RepeatPictureTest extends AppRun {

    /** A site of the farmer, enrolled online through the screens, with the expert's verdict. */
    private String enrolledSite(String isApproved) throws IOException {
        HomeDrawer home = farmerHome();
        Enroll_site_7 seven = enrol(next(click(home, R.id.AddSite1)), "North field");
        click(seven, R.id.btnSubmit);
        next(seven);
        String siteId = String.valueOf(server.sites.get(0).get("SiteId"));
        post("stub/approve?SiteId=" + siteId + "&IsApproved=" + isApproved, "");
        return siteId;
    }

    @Test
    public void repeatPictureWithTwoDamagePhotosReachesTheServer() throws IOException {
        String siteId = enrolledSite("1");
        Repeat_Advice advice = tapSite();
        // An approved site shows the repeat button on the advice screen.
        assertEquals(View.VISIBLE, advice.findViewById(R.id.repeat).getVisibility());
        // The location poll keeps one listener, and a closed screen polls no more.
        int listeners = gpsListeners();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(listeners, gpsListeners());
        // A second Repeat_Advice is built and destroyed at once, and ten more seconds of looper
        // time must leave no extra listener from it.
        Robolectric.buildActivity(Repeat_Advice.class, advice.getIntent()).setup().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(listeners, gpsListeners());

        Repeat_Pic_Final_Submit_yes last = answer(advice, true);
        // The count is taken again on the last screen, so the three photos taken below must not
        // leave listeners behind.
        listeners = gpsListeners();
        click(last, R.id.repeatpicfinalsub);
        // Submitting without any damage photo is refused with this toast.
        assertEquals("Take atleast One Damage Image", ShadowToast.getTextOfLatestToast());
        click(last, R.id.camera1);
        cameraApp(last);
        click(last, R.id.camera2);
        cameraApp(last);
        // Slot 1 retaken after slot 2: still two damage photos.
        click(last, R.id.camera1);
        cameraApp(last);
        assertEquals(listeners, gpsListeners());
        // With the server stopped the submit fails and the button must come back enabled. After
        // startServer, the same screen and the same photos are sent successfully.
        server.stop();
        click(last, R.id.repeatpicfinalsub);
        waitFor(() -> last.findViewById(R.id.repeatpicfinalsub).isEnabled());
        startServer();
        click(last, R.id.repeatpicfinalsub);
        next(last);
        // No dialog opened during the failed or the successful submit may still be showing once
        // the next screen is reached.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }

        Map<String, Object> repeat = server.repeats.get(0);
        assertEquals(siteId, String.valueOf(repeat.get("SiteId")));
        // GrowthAnswer1 of 3 and Respondent of 1 are the values expected from the answers given by
        // answer(advice, true).
        assertEquals("3", String.valueOf(repeat.get("GrowthAnswer1")));
        assertEquals("1", String.valueOf(repeat.get("Respondent")));
        // Three reports, matching the three photos counted below: one repeat photo and two damage
        // photos.
        assertEquals(3, server.reports.size());
        String farmerId = String.valueOf(repeat.get("FarmerId"));
        long repeats = server.files.keySet().stream().filter(f -> f.startsWith(farmerId + "_1_" + siteId + "_") && f.endsWith("_repeat.JPG")).count();
        long damages = server.files.keySet().stream().filter(f -> f.endsWith("_damage.JPG")).count();
        assertEquals(1, repeats);
        // 2, not 3: the second shot in slot 1 replaced the first.
        assertEquals(2, damages);
    }

    /**
     * Choosing RetakeCameraYes shows the advice camera area. Both photos must be kept in Wheat Cam
     * Images, named Advice plus the farmer id from MyDataBase.getUniqueId plus digits plus .jpg,
     * and neither may be empty. Submitting then returns to HomeDrawer.
     */
    @Test
    public void advicePhotosAreKeptAndSubmitReturnsHome() throws IOException {
        enrolledSite("1");
        Repeat_Pic_Final_Submit_no adviceScreen = next(click(tapSite(), R.id.advice));
        click(adviceScreen, R.id.RetakeCameraYes);
        assertEquals(View.VISIBLE, adviceScreen.findViewById(R.id.advicetakecamera).getVisibility());
        click(adviceScreen, R.id.camera1);
        cameraApp(adviceScreen);
        click(adviceScreen, R.id.camera2);
        cameraApp(adviceScreen);
        String farmerId = new MyDataBase(RuntimeEnvironment.getApplication(), "db_data", null, 1).getUniqueId();
        File[] kept = new File(Environment.getExternalStorageDirectory(), "Wheat Cam Images").listFiles();
        // Exactly two files, so the folder must hold nothing else at this point.
        assertEquals(2, kept.length);
        for (File photo : kept) {
            assertTrue(photo.getName(), photo.getName().matches("Advice" + farmerId + "\\d+\\.jpg") && photo.length() > 0);
        }
        assertTrue(next(click(adviceScreen, R.id.repeatpicfinalsub)) instanceof HomeDrawer);
    }

    @Test
    public void repeatPictureTakenOfflineWaitsForTheSync() throws IOException {
        enrolledSite("1");
        // The site list is loaded on a fresh HomeDrawer while still online; only afterwards does
        // offline() apply to the repeat submit.
        homeSites(Robolectric.buildActivity(HomeDrawer.class).setup().get());
        offline();
        Repeat_Pic_Final_Submit_yes last = answer(tapSite(), false);
        click(last, R.id.repeatpicfinalsub);
        next(last);
        MyDataBase db = new MyDataBase(RuntimeEnvironment.getApplication(), "db_data", null, 1);
        assertEquals(1, db.getTotalRepeatCount());
        assertTrue(server.repeats.isEmpty());
    }

    /**
     * A verdict of 0 leaves the site unapproved. Tapping its row gives the wait toast and starts
     * no activity.
     */
    @Test
    public void siteNotYetApprovedShowsItsWaitMessage() throws IOException {
        enrolledSite("0");
        HomeDrawer home = Robolectric.buildActivity(HomeDrawer.class).setup().get();
        tapRow(homeSites(home), 0);
        assertEquals("Please wait till your picture has been approved by the expert", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
