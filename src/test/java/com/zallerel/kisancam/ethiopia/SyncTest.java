/*
 * Checks the offline queue end to end: work done offline is stored in MyDataBase and sent on a
 * later online visit to the farmer list, after which every queue is empty. The long test builds
 * one item of each kind: a repeat picture, a retaken initial picture, a new farmer and that
 * farmer's site. The short test shows that a missing farmer photo stops the sync and leaves the
 * farmer queued. verdict posts the expert's answer and then loads the home sites on a fresh
 * HomeDrawer.
 */
package com.zallerel.kisancam.ethiopia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.zallerel.kisancam.ethiopia.Storage.DataBase.MyDataBase;
import com.zallerel.kisancam.ethiopia.Ui.Agent.AddUser;
import com.zallerel.kisancam.ethiopia.Ui.Agent.FarmerList;
import com.zallerel.kisancam.ethiopia.Ui.EndrollSites.Enroll_site_7;
import com.zallerel.kisancam.ethiopia.Ui.Home.HomeDrawer;
import com.zallerel.kisancam.ethiopia.Ui.Register.LoginScreen8;
import com.zallerel.kisancam.ethiopia.Ui.RepeatPicture.Repeat_Advice;
import com.zallerel.kisancam.ethiopia.Ui.RepeatPicture.Repeat_Pic_Final_Submit_yes;
import com.zallerel.kisancam.ethiopia.Ui.RepeatPicture.RetakeInitialPic;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SyncTest extends AppRun {

    private void verdict(Object siteId, String isApproved) throws IOException {
        post("stub/approve?SiteId=" + siteId + "&IsApproved=" + isApproved, "");
        homeSites(Robolectric.buildActivity(HomeDrawer.class).setup().get());
    }

    @Test
    public void everythingSavedOfflineReachesTheServerOnTheNextOnlineVisit() throws IOException {
        // Farmer A registered online, with a site enrolled online and approved.
        LoginScreen8 a = fillIn("almaz");
        click(a, R.id.btnCompleteRegistration);
        HomeDrawer home = next(a);
        Enroll_site_7 seven = enrol(next(click(home, R.id.AddSite1)), "North field");
        click(seven, R.id.btnSubmit);
        next(seven);
        Map<String, Object> farmerA = server.farmers.get(0);
        Object siteA = server.sites.get(0).get("SiteId");
        verdict(siteA, "1");

        // Offline: a repeat picture of that site.
        offline();
        Repeat_Pic_Final_Submit_yes last = answer(tapSite(), false);
        next(click(last, R.id.repeatpicfinalsub));

        // The expert refuses the initial picture; offline, it is retaken.
        online();
        // The verdict is set between online() and offline(), so only the retake below is done
        // offline.
        verdict(siteA, "-1");
        offline();
        Repeat_Advice advice = tapSite();
        RetakeInitialPic retake = next(click(advice, R.id.btnretake));
        click(retake, R.id.siteinitial);
        retakeCamera(retake);
        next(click(retake, R.id.btnLoginScreen5Submit));

        // Offline: farmer B registered, with a site enrolled.
        LoginScreen8 b = fillIn("kebede");
        click(b, R.id.btnCompleteRegistration);
        home = next(b);
        seven = enrol(next(click(home, R.id.AddSite1)), "South field");
        click(seven, R.id.btnSubmit);
        next(seven);

        // Offline, farmer A is picked again from the farmer list.
        FarmerList offlineList = next(click(agentHome(), R.id.btnFarmers));
        RecyclerView rows = offlineList.findViewById(R.id.RvfriendList);
        // Row 0 is expected to be farmer A.
        tapRow(rows, 0);
        next(offlineList);

        // The enrolment's initial picture is removed from the server, so finding it again at the
        // end shows that the offline retake was uploaded.
        server.files.remove(farmerA.get("FarmerID") + "_1_" + siteA + "_initial.JPG");
        online();
        // This online visit to the farmer list sends the queue; going back to AddUser, the latest
        // toast must be the success message.
        FarmerList list = next(click(agentHome(), R.id.btnFarmers));
        AddUser back = next(list);
        assertEquals("Offline Sync Success", ShadowToast.getTextOfLatestToast());

        // Two farmers: A and the queued B, whose profile photo must also arrive.
        assertEquals(2, server.farmers.size());
        Map<String, Object> farmerB = server.farmers.get(1);
        assertEquals("kebede", farmerB.get("Username"));
        assertTrue(server.files.containsKey(farmerB.get("FarmerID") + "_profile.JPG"));
        assertEquals(2, server.sites.size());
        Map<String, Object> siteB = server.sites.get(1);
        // The queued site must carry the FarmerID the server gave B; the value is compared after
        // trim().
        assertEquals(String.valueOf(farmerB.get("FarmerID")), String.valueOf(siteB.get("FarmerId")).trim());
        assertTrue(server.files.containsKey(farmerB.get("FarmerID") + "_1_" + siteB.get("SiteId") + "_initial.JPG"));
        assertEquals(1, server.repeats.size());
        assertEquals("1", String.valueOf(server.repeats.get(0).get("Respondent")));
        assertEquals(1, server.reports.size());
        // The repeat photo is stored under the report's UniqueId, so the repeat, its report and
        // its photo all went up.
        assertTrue(server.files.containsKey(farmerA.get("FarmerID") + "_1_" + siteA + "_" + server.reports.get(0).get("UniqueId") + "_repeat.JPG"));
        assertTrue(server.files.containsKey(farmerA.get("FarmerID") + "_1_" + siteA + "_initial.JPG"));

        MyDataBase db = new MyDataBase(RuntimeEnvironment.getApplication(), "db_data", null, 1);
        // The sum is zero only if all four queues were emptied.
        assertEquals(0, db.getTotalFarmerOffCount() + db.getTotalSiteCount() + db.getTotalRepeatCount() + db.getTotalRetakeIntialCount());
        RecyclerView reloaded = next(click(back, R.id.btnFarmers)).findViewById(R.id.RvfriendList);
        // The reopened list must show both farmers.
        waitFor(() -> reloaded.getAdapter() != null && reloaded.getAdapter().getItemCount() == 2);
    }

    @Test
    public void failedPhotoUploadStopsTheSyncAndKeepsTheOfflineFarmer() {
        // Farmer B is queued offline and its stored photo file is then deleted. The next online
        // sync must fail with a toast naming FileNotFoundException, and the farmer stays queued
        // with a count of 1.
        LoginScreen8 eight = fillIn("kebede");
        offline();
        click(eight, R.id.btnCompleteRegistration);
        next(eight);
        MyDataBase db = new MyDataBase(RuntimeEnvironment.getApplication(), "db_data", null, 1);
        assertTrue(new File(db.getFarmerOff().get(0).getFarmer_photographPath()).delete());
        online();
        next(click(agentHome(), R.id.btnFarmers));
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("FileNotFoundException"));
        assertEquals(1, db.getTotalFarmerOffCount());
    }
}
