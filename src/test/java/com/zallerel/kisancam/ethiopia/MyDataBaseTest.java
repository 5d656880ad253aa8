package com.zallerel.kisancam.ethiopia;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import com.zallerel.kisancam.ethiopia.Model.AgentModel;
import com.zallerel.kisancam.ethiopia.Model.Site_Pojo;
import com.zallerel.kisancam.ethiopia.Storage.DataBase.MyDataBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyDataBaseTest {

    private final MyDataBase db = new MyDataBase(RuntimeEnvironment.getApplication(), "db_data", null, 1);

    @Test
    public void siteNameIsTakenOnlyForTheSameFarmer() {
        Site_Pojo site = new Site_Pojo();
        site.setSite_name("North field");
        site.setIdplot(101);
        db.insertSiteName(site);
        assertEquals(1, db.checkSiteNameAlreadyExist("101", "North field"));
        assertEquals(0, db.checkSiteNameAlreadyExist("102", "North field"));
        assertEquals(0, db.checkSiteNameAlreadyExist("101", "South field"));
    }

    @Test
    public void agentRowIsReadBackByTheScreens() {
        AgentModel agent = new AgentModel();
        agent.setAgentId("7001");
        agent.setAgentName("Abebe");
        agent.setAgentEmail("Meher2020");
        agent.setFlag("ME20");
        db.insertAgentDetails(agent);
        assertEquals(1, db.getAgentCount());
        assertEquals("7001", db.getAgentId());
        assertEquals("Abebe", db.getAgentName());
        assertEquals("Meher2020", db.getSeasonPictureFolder());
        assertEquals("ME20", db.getSeasonCode());
    }
}
