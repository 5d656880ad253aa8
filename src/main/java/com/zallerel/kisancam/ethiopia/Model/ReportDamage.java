/*
 * Holds one damage report for a site and user, with a status, an image path, answers and a yield
 * range, all as Strings, plus an int id. The two full constructors differ only in whether damageid
 * is given: the shorter one leaves it 0, and the empty constructor leaves every field unset.
 */
package com.zallerel.kisancam.ethiopia.Model;

public class ReportDamage {

    int damageid;
    String siteId;
    String userid;
    String damagestatus;
    String damageimagepath;
    /**
     * damageanswers is a single String, so any set of answers must be packed into it and unpacked
     * by the caller; this class applies no format.
     */
    String damageanswers;
    /**
     * yieldrange is text too, so a range keeps whatever bounds and separator the writer chose and
     * is never checked here.
     */
    String yieldrange;

    public ReportDamage() {
    }

    public int getDamageid() {
        return damageid;
    }

    public void setDamageid(int damageid) {
        this.damageid = damageid;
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

    public String getDamagestatus() {
        return damagestatus;
    }

    public void setDamagestatus(String damagestatus) {
        this.damagestatus = damagestatus;
    }

    public String getDamageimagepath() {
        return damageimagepath;
    }

    public void setDamageimagepath(String damageimagepath) {
        this.damageimagepath = damageimagepath;
    }

    public String getDamageanswers() {
        return damageanswers;
    }

    public void setDamageanswers(String damageanswers) {
        this.damageanswers = damageanswers;
    }

    public String getYieldrange() {
        return yieldrange;
    }

    public void setYieldrange(String yieldrange) {
        this.yieldrange = yieldrange;
    }

    public ReportDamage(String siteId, String userid, String damagestatus, String damageimagepath, String damageanswers, String yieldrange) {
        this.siteId = siteId;
        this.userid = userid;
        this.damagestatus = damagestatus;
        this.damageimagepath = damageimagepath;
        this.damageanswers = damageanswers;
        this.yieldrange = yieldrange;
    }

    /**
     * Use when the id is already known; the six Strings follow in the same order as in the shorter
     * constructor.
     */
    public ReportDamage(int damageid, String siteId, String userid, String damagestatus, String damageimagepath, String damageanswers, String yieldrange) {
        this.damageid = damageid;
        this.siteId = siteId;
        this.userid = userid;
        this.damagestatus = damagestatus;
        this.damageimagepath = damageimagepath;
        this.damageanswers = damageanswers;
        this.yieldrange = yieldrange;
    }
}
