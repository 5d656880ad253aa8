/*
 * Runs the agent's path end to end. A farmer and a site are first posted straight to the server.
 * The agent then logs in on AddUser, opens the farmer list, picks the farmer and lands on
 * HomeDrawer with that farmer's sites. A wrong password must leave the login form visible, and the
 * right one shows the agent home with the agent's name. Every other drawer item is then clicked
 * and must put its page in content_frame in the resumed state.
 */
package com.zallerel.kisancam.ethiopia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zallerel.kisancam.ethiopia.Ui.Agent.AddUser;
import com.zallerel.kisancam.ethiopia.Ui.Agent.FarmerList;
import com.zallerel.kisancam.ethiopia.Ui.Fragment.Advice;
import com.zallerel.kisancam.ethiopia.Ui.Fragment.Create;
import com.zallerel.kisancam.ethiopia.Ui.Fragment.Home;
import com.zallerel.kisancam.ethiopia.Ui.Fragment.Insurance;
import com.zallerel.kisancam.ethiopia.Ui.MissingImage.RepeatImage_Missing;
import com.zallerel.kisancam.ethiopia.Ui.Home.HomeDrawer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppRun {

    @Test
    public void agentLogsInPicksAFarmerAndSeesTheFarmersSites() throws Exception {
        String farmer = post("portal/api/ETAPK/InsertFarmerDetails", "{\"FirstName\":\"Almaz\",\"FatherName\":\"Tesfaye\","
                + "\"Username\":\"almaz\",\"AgentID\":\"7\",\"MainPhoneNumber\":\"0911\",\"TotalHectares\":\"2\",\"Crop\":\"Teff\","
                + "\"Farmer_photographPath\":\"a.jpg\"}");
        // Keeps only the digits of FarmerID from the returned JSON text, so the site below is tied
        // to this farmer. For example, a body containing "FarmerID":12 gives 12. If the key is
        // missing, replaceAll returns the whole body unchanged.
        String farmerId = farmer.replaceAll(".*\"FarmerID\":(\\d+).*", "$1");
        post("portal/api/ETAPK/InsertCropSites", "{\"FarmerId\":\"" + farmerId + "\",\"AgentId\":\"7\",\"SiteName\":\"North field\","
                + "\"CropId\":\"1\",\"CropName\":\"Teff\",\"CreatedOn\":\"2026-12-01\",\"ModifiedOn\":\"2026-12-01\","
                + "\"DueDate\":\"2026-12-04 10:00:00.000\",\"ExpectedYield\":\"12\",\"InitialImagePath\":\"x.jpg\"}");

        AddUser start = Robolectric.buildActivity(AddUser.class).setup().get();
        type(start, R.id.etAgentUserName, "agent7");
        type(start, R.id.etAgentPassword, "wrong");
        click(start, R.id.btnAgentLogin);
        waitFor(() -> "Wrong user name or password".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, start.findViewById(R.id.llLogin).getVisibility());

        // agent7 with teff2020 is the login the server accepts, and it must give Abebe Kebede as
        // the agent name.
        type(start, R.id.etAgentPassword, "teff2020");
        click(start, R.id.btnAgentLogin);
        waitFor(() -> start.findViewById(R.id.llAgentHome).getVisibility() == View.VISIBLE);
        assertEquals("Abebe Kebede", ((TextView) start.findViewById(R.id.tvAgentName)).getText().toString());

        click(start, R.id.btnFarmers);
        FarmerList list = next(start);
        RecyclerView farmers = list.findViewById(R.id.RvfriendList);
        // Exactly one row is expected: the farmer posted above.
        waitFor(() -> farmers.getAdapter() != null && farmers.getAdapter().getItemCount() == 1);
        tapRow(farmers, 0);

        HomeDrawer home = next(list);
        assertEquals("almaz", home.getSupportActionBar().getTitle());
        Fragment page = home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // The drawer opens on the Home page.
        assertTrue(page instanceof Home);
        TextView name = homeSites(home).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.SiteName);
        assertEquals("North field", name.getText().toString());

        ListView pages = home.findViewById(R.id.nav_list);
        // Position i of the drawer list must show shown[i]. Home at 0 is checked above, so the
        // loop starts at 1.
        Class<?>[] shown = {Home.class, Create.class, Advice.class, Insurance.class, RepeatImage_Missing.class};
        for (int i = 1; i < shown.length; i++) {
            pages.performItemClick(null, i, i);
            // Idling runs the fragment change before the page is looked up.
            shadowOf(Looper.getMainLooper()).idle();
            Fragment now = home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
            assertTrue(shown[i].isInstance(now) && now.isResumed());
        }
    }
}
