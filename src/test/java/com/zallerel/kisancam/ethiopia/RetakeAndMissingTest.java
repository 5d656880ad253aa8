/*
 * Covers two follow-ups to a site: retaking an initial picture the expert refused, and uploading a
 * repeat picture that a server report lists. The site and missingReport helpers create the site,
 * the repeat and its report by posting JSON straight to the server's ETAPK endpoints for the
 * farmer from farmerHome. They then set the verdict through stub/approve. The online tests check
 * the file the server holds afterwards, while the offline test checks the row left in MyDataBase
 * for the next sync. missingPage opens the missing-picture page from the drawer and waits a
 * bounded time for its list.
 */
package com.zallerel.kisancam.ethiopia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zallerel.kisancam.ethiopia.Model.RetakeIntialImage;
import com.zallerel.kisancam.ethiopia.Storage.DataBase.MyDataBase;
import com.zallerel.kisancam.ethiopia.Ui.EndrollSites.Enroll_site_7;
import com.zallerel.kisancam.ethiopia.Ui.Home.HomeDrawer;
import com.zallerel.kisancam.ethiopia.Ui.MissingImage.RepeatImagUploader;
import com.zallerel.kisancam.ethiopia.Ui.RepeatPicture.Repeat_Advice;
import com.zallerel.kisancam.ethiopia.Ui.RepeatPicture.RetakeInitialPic;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.URL;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RetakeAndMissingTest extends AppRun {

    /**
     * Valid only once a farmer is on the server; it reads the first one.
     */
    private Object farmerId() {
        return server.farmers.get(0).get("FarmerID");
    }

    /**
     * Posts a site for that farmer as agent 7 with fixed dates and returns the SiteId the server
     * gave. The server must hold no earlier site, because the first entry is read.
     */
    private String site(String isApproved) throws IOException {
        post("portal/api/ETAPK/InsertCropSites", "{\"FarmerId\":\"" + farmerId() + "\",\"AgentId\":\"7\",\"SiteName\":\"North field\","
                + "\"CropId\":\"1\",\"CropName\":\"Teff\",\"CreatedOn\":\"2026-12-01\",\"ModifiedOn\":\"2026-12-01\","
                + "\"DueDate\":\"2026-12-04 10:00:00.000\",\"ExpectedYield\":\"12\",\"InitialImagePath\":\"x.jpg\"}");
        String siteId = String.valueOf(server.sites.get(0).get("SiteId"));
        post("stub/approve?SiteId=" + siteId + "&IsApproved=" + isApproved, "");
        return siteId;
    }

    /**
     * A verdict of -1 must make the retake button appear on the advice screen; the button is
     * awaited rather than asserted at once.
     */
    @Test
    public void refusedSitesInitialPictureIsRetakenOnline() throws IOException {
        farmerHome();
        String siteId = site("-1");
        Repeat_Advice advice = tapSite();
        waitFor(() -> advice.findViewById(R.id.btnretake).getVisibility() == View.VISIBLE);
        RetakeInitialPic retake = next(click(advice, R.id.btnretake));
        click(retake, R.id.siteinitial);
        retakeCamera(retake);
        click(retake, R.id.btnLoginScreen5Submit);
        next(retake);
        // The retaken picture must be stored under FarmerId_1_SiteId_initial.JPG. The file is read
        // back over HTTP from the server's pictures path on PORT and must not be empty.
        String name = farmerId() + "_1_" + siteId + "_initial.JPG";
        byte[] served = new URL("http://127.0.0.1:" + PORT + "/portal/Pictures/2020/ET/Meher2020/Sites/" + name).openStream().readAllBytes();
        assertTrue(served.length > 0);
    }

    @Test
    public void refusedSitesInitialPictureRetakenOfflineWaitsForTheSync() throws IOException {
        // Here the site goes through the enrol screens, and the -1 verdict is loaded by the home
        // sites while still online, before offline().
        Enroll_site_7 seven = enrol(next(click(farmerHome(), R.id.AddSite1)), "North field");
        click(seven, R.id.btnSubmit);
        next(seven);
        String siteId = String.valueOf(server.sites.get(0).get("SiteId"));
        post("stub/approve?SiteId=" + siteId + "&IsApproved=-1", "");
        homeSites(Robolectric.buildActivity(HomeDrawer.class).setup().get());
        offline();
        Repeat_Advice advice = tapSite();
        assertEquals(View.VISIBLE, advice.findViewById(R.id.btnretake).getVisibility());
        RetakeInitialPic retake = next(click(advice, R.id.btnretake));
        click(retake, R.id.siteinitial);
        retakeCamera(retake);
        click(retake, R.id.btnLoginScreen5Submit);
        next(retake);
        // The queued retake must carry the SiteId and a getFlag1 value of "1".
        List<RetakeIntialImage> waiting = new MyDataBase(RuntimeEnvironment.getApplication(), "db_data", null, 1).getAllRetakeIntialImageforSync();
        assertEquals(siteId, waiting.get(0).getSiteId());
        assertEquals("1", waiting.get(0).getFlag1());
    }

    /**
     * Adds an approved site, a repeat with Respondent 1, and one report whose Image is
     * /lost/a.jpg. The RepeatId is read back from server.repeats, so the report points at that
     * repeat.
     */
    private String missingReport() throws IOException {
        String siteId = site("1");
        post("portal/api/ETAPK/InsertRepeatPicture", "{\"FarmerId\":" + farmerId() + ",\"SiteId\":" + siteId + ",\"Respondent\":1}");
        post("portal/api/ETAPK/InsertReports", "{\"FarmerId\":" + farmerId() + ",\"SiteId\":" + siteId + ",\"RepeatId\":"
                + server.repeats.get(0).get("RepeatId") + ",\"Image\":\"/lost/a.jpg\",\"CreatedOn\":\"2026-12-05 09:00:00.000\"}");
        return siteId;
    }

    /**
     * The report's UniqueId is part of the expected name, FarmerId_1_SiteId_UniqueId_repeat.JPG. A
     * submit before any picture is taken starts nothing. After the upload, a rebuilt page must
     * have no adapter, meaning nothing is left to upload.
     */
    @Test
    public void missingRepeatPictureIsUploadedAndLeavesThePage() throws IOException {
        HomeDrawer home = farmerHome();
        String siteId = missingReport();
        Object reportId = server.reports.get(0).get("UniqueId");

        RecyclerView missing = missingPage(home);
        // Away and back: the page's view is made again and lists the picture once.
        Fragment page = home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        home.getSupportFragmentManager().beginTransaction().detach(page).commitNow();
        home.getSupportFragmentManager().beginTransaction().attach(page).commitNow();
        // The list is looked up again on the view made by the attach.
        RecyclerView again = page.getView().findViewById(R.id.RvfriendList);
        waitFor(() -> again.getAdapter() != null);
        assertEquals(1, again.getAdapter().getItemCount());
        tapRow(missing, 0);
        RepeatImagUploader uploader = next(home);
        click(uploader, R.id.btnLoginScreen5Submit);
        assertNull(shadowOf(uploader).getNextStartedActivity());
        click(uploader, R.id.siteinitial);
        retakeCamera(uploader);
        click(uploader, R.id.btnLoginScreen5Submit);
        next(uploader);
        assertTrue(server.files.containsKey(farmerId() + "_1_" + siteId + "_" + reportId + "_repeat.JPG"));
        RecyclerView after = missingPage(Robolectric.buildActivity(HomeDrawer.class).setup().get());
        assertNull(after.getAdapter());
    }

    /**
     * With the server stopped the upload fails with a toast and no next screen. After startServer,
     * the same screen uploads the picture it already holds.
     */
    @Test
    public void failedMissingPictureUploadStaysForAnotherTry() throws IOException {
        HomeDrawer home = farmerHome();
        // The expected file name is built first, from missingReport's SiteId and the report's
        // UniqueId.
        String name = farmerId() + "_1_" + missingReport() + "_" + server.reports.get(0).get("UniqueId") + "_repeat.JPG";
        tapRow(missingPage(home), 0);
        RepeatImagUploader uploader = next(home);
        click(uploader, R.id.siteinitial);
        retakeCamera(uploader);
        server.stop();
        click(uploader, R.id.btnLoginScreen5Submit);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertNull(shadowOf(uploader).getNextStartedActivity());
        startServer();
        click(uploader, R.id.btnLoginScreen5Submit);
        next(uploader);
        assertTrue(server.files.containsKey(name));
    }

    private static RecyclerView missingPage(HomeDrawer home) {
        ((ListView) home.findViewById(R.id.nav_list)).performItemClick(null, 4, 4);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = home.getSupportFragmentManager().findFragmentById(R.id.content_frame).getView().findViewById(R.id.RvfriendList);
        // The wait ends after 3 seconds even without an adapter, because an empty page is expected
        // to keep a null adapter, as the upload test asserts.
        long end = System.currentTimeMillis() + 3000;
        waitFor(() -> list.getAdapter() != null || System.currentTimeMillis() > end);
        return list;
    }
}
