/*
 * Holds one input report, an int inputid plus six Strings, including an image path, the answers
 * and a total amount, all stored exactly as passed. The two constructors differ only in whether
 * inputid is given, and no field is calculated, validated or converted.
 */
package com.zallerel.kisancam.ethiopia.Model;

public class InputReport {
    int inputid;
    String siteId;
    String userid;
    String inputstatus;
    String inputimagepath;
    String inputanswers;
    /**
     * totalamount is a String, so a value like "120.50" must be parsed by the caller before any
     * arithmetic; the class never sums or checks it.
     */
    String totalamount;


    public InputReport() {
    }

    public int getInputid() {
        return inputid;
    }

    public void setInputid(int inputid) {
        this.inputid = inputid;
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

    public String getInputstatus() {
        return inputstatus;
    }

    public void setInputstatus(String inputstatus) {
        this.inputstatus = inputstatus;
    }

    public String getInputimagepath() {
        return inputimagepath;
    }

    public void setInputimagepath(String inputimagepath) {
        this.inputimagepath = inputimagepath;
    }

    public String getInputanswers() {
        return inputanswers;
    }

    public void setInputanswers(String inputanswers) {
        this.inputanswers = inputanswers;
    }

    public String getTotalamount() {
        return totalamount;
    }

    public void setTotalamount(String totalamount) {
        this.totalamount = totalamount;
    }

    /**
     * inputid is left at its default of 0 here, so every report built this way carries that same
     * id until setInputid is called.
     */
    public InputReport(String siteId, String userid, String inputstatus, String inputimagepath, String inputanswers, String totalamount) {

        this.siteId = siteId;
        this.userid = userid;
        this.inputstatus = inputstatus;
        this.inputimagepath = inputimagepath;
        this.inputanswers = inputanswers;
        this.totalamount = totalamount;
    }

    public InputReport(int inputid, String siteId, String userid, String inputstatus, String inputimagepath, String inputanswers, String totalamount) {
        this.inputid = inputid;
        this.siteId = siteId;
        this.userid = userid;
        this.inputstatus = inputstatus;
        this.inputimagepath = inputimagepath;
        this.inputanswers = inputanswers;
        this.totalamount = totalamount;
    }
}
