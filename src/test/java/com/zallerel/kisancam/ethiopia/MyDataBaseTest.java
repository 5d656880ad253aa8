/*
 * Checks MyDataBase, the store the app uses, against its own columns. Each test writes a model
 * object through an insert or update method, then reads it back through the getters the screens
 * use. The checks cover site names per farmer, the agent row, site rows, farmers, repeat picture
 * rows, plots and insurance. The store opens under the app's database name and version.
 */
package com.zallerel.kisancam.ethiopia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.robolectric.RuntimeEnvironment;

import com.zallerel.kisancam.ethiopia.Model.AgentModel;
import com.zallerel.kisancam.ethiopia.Model.Farmer;
import com.zallerel.kisancam.ethiopia.Model.Insurance;
import com.zallerel.kisancam.ethiopia.Model.Plot_Pojo;
import com.zallerel.kisancam.ethiopia.Model.Repeat_Sync;
import com.zallerel.kisancam.ethiopia.Model.Site_Pojo;
import com.zallerel.kisancam.ethiopia.Storage.DataBase.MyDataBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyDataBaseTest {

    /**
     * Uses the same database name as the app. Robolectric gives each test a fresh application, so
     * each test starts from an empty database.
     */
    private final MyDataBase db = new MyDataBase(RuntimeEnvironment.getApplication(), "db_data", null, 1);

    @Test
    public void siteNameIsTakenOnlyForTheSameFarmer() {
        Site_Pojo site = new Site_Pojo();
        site.setSite_name("North field");
        site.setIdplot(101);
        db.insertSiteName(site);
        // The name counts as taken only when both the plot id and the name match. A different
        // farmer, or a different name for the same farmer, gives 0.
        assertEquals(1, db.checkSiteNameAlreadyExist("101", "North field"));
        assertEquals(0, db.checkSiteNameAlreadyExist("102", "North field"));
        assertEquals(0, db.checkSiteNameAlreadyExist("101", "South field"));
    }

    @Test
    public void agentRowIsReadBackByTheScreens() {
        AgentModel agent = new AgentModel();
        agent.setAgentId("7001");
        agent.setAgentName("Abebe");
        // The agent's email column is read back as the season picture folder, and the flag column
        // as the season code. The screens rely on this mapping.
        agent.setAgentEmail("Meher2020");
        agent.setFlag("ME20");
        db.insertAgentDetails(agent);
        assertEquals(1, db.getAgentCount());
        assertEquals("7001", db.getAgentId());
        assertEquals("Abebe", db.getAgentName());
        assertEquals("Meher2020", db.getSeasonPictureFolder());
        assertEquals("ME20", db.getSeasonCode());
    }

    @Test
    public void siteRowIsStoredUpdatedAndFoundByItsOwnColumns() {
        // The second and third constructor arguments come back as getI() and as the plot id, which
        // getSiteListNameList("101") later matches.
        db.insertSiteName(new Site_Pojo("North field", 7, 101, "9.03", "38.74", "photo.jpg", "1", "", "", "agent7",
                "0", "", "", "", "now", "now", "", "", "0", "photo.jpg"));
        Site_Pojo site = db.getSiteListName().get(0);
        assertEquals(7, site.getI());
        assertEquals("9.03", site.getSiteLat());
        assertEquals("agent7", site.getIsActiveUserID());
        // The update finds the row by its last argument, plot id "101", and sets isActive and its
        // comment, among other columns.
        db.update_siteData("1", "fine", "", "agent7", "1", "", "", "", "now", "now", "1", "101");
        assertEquals("1", db.getSiteListNameList("101").get(0).getIsActive());
        assertEquals("fine", db.getSiteListNameList("101").get(0).getIsActiveComment());
        // The first row inserted in a fresh table gets id 1, which both the lookup by name and
        // getSiteID return.
        assertEquals(1, db.getSiteId("North field"));
        assertEquals(1, db.getSiteID());
        assertEquals(1, db.getTotalSiteCountOffline());
    }

    @Test
    public void farmerRepeatPlotAndInsuranceReadTheirOwnColumns() {
        // Before any farmer is stored, the photo path comes back as null rather than an empty
        // string.
        assertNull(db.getPhotoPath());
        Farmer farmer = new Farmer();
        farmer.setFatherName("Kebede");
        farmer.setPromoCode("P1");
        db.insertFARMER(farmer);
        assertEquals("Kebede", db.getLastName());
        assertEquals("P1", db.getPromoCode());

        Repeat_Sync repeat = new Repeat_Sync();
        repeat.setSiteId("0");
        repeat.setIsSynch("0");
        // The insert returns the new row id, which the two update calls then use to find the row.
        int repeatId = (int) db.insertRepeat_Sync(repeat);
        // Updates the row's site id to "505", and updateRepeatSynch marks it as synced with "1".
        db.updateIdPlotForRepeat("505", repeatId);
        db.updateRepeatSynch(repeatId);
        assertEquals("505", db.getAllrepeatpicDetailsforSync().get(0).getSiteId());
        assertEquals("1", db.getAllrepeatpicDetailsforSync().get(0).getIsSynch());

        Plot_Pojo plot = new Plot_Pojo();
        plot.setSowingdate("2026-07-01");
        plot.setIsSynch("0");
        // insertPlotDetail returns the new row's id, which getPlotByID takes as a string.
        Plot_Pojo stored = db.getPlotByID(String.valueOf(db.insertPlotDetail(plot))).get(0);
        assertEquals("2026-07-01", stored.getSowingdate());
        assertEquals("0", stored.getIsSynch());

        Insurance insurance = new Insurance();
        insurance.setPaymentMode("Cash");
        insurance.setDiscount("10");
        db.insertInsurance(insurance);
        assertEquals("Cash", db.getInsurance().getPaymentMode());
        assertEquals("10", db.getInsurance().getDiscount());
    }
}
