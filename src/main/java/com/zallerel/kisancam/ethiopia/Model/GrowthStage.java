/*
 * Holds one growth-stage entry, an int growthid plus four Strings, filled through setters or
 * through one of two constructors that differ only in whether growthid is supplied.
 */
package com.zallerel.kisancam.ethiopia.Model;

public class GrowthStage {
    int growthid;
    String siteId;
    String userid;
    String growthstatus;
    String growthanswer;

    /**
     * All Strings start null and growthid starts at 0.
     */
    public GrowthStage() {
    }

    public int getGrowthid() {
        return growthid;
    }

    public void setGrowthid(int growthid) {
        this.growthid = growthid;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getGrowthstatus() {
        return growthstatus;
    }

    public void setGrowthstatus(String growthstatus) {
        this.growthstatus = growthstatus;
    }

    public String getGrowthanswer() {
        return growthanswer;
    }

    public void setGrowthanswer(String growthanswer) {
        this.growthanswer = growthanswer;
    }

    /**
     * growthid is not assigned here, so it stays at 0, the default for an int field; code that
     * needs a real id must call setGrowthid or use the five-argument constructor instead.
     */
    public GrowthStage(String siteId, String userid, String growthstatus, String growthanswer) {

        this.siteId = siteId;
        this.userid = userid;
        this.growthstatus = growthstatus;
        this.growthanswer = growthanswer;
    }

    public GrowthStage(int growthid, String siteId, String userid, String growthstatus, String growthanswer) {
        this.growthid = growthid;
        this.siteId = siteId;
        this.userid = userid;
        this.growthstatus = growthstatus;
        this.growthanswer = growthanswer;
    }
}
