/*
 * Holds one answer record as six package-private Strings, set either all at once through the
 * six-argument constructor or one at a time through setters, with getters that return them
 * unchanged.
 */
package com.zallerel.kisancam.ethiopia.Model;

public class GrowthAnswer {
    String siteId;
    String userid;
    String growthanswer;
    String answerstrike;
    String flag1;
    String flag2;

    public GrowthAnswer() {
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

    public String getGrowthanswer() {
        return growthanswer;
    }

    public void setGrowthanswer(String growthanswer) {
        this.growthanswer = growthanswer;
    }

    /**
     * This getter and its setter are named Growthanswerstrike but read and write the field
     * answerstrike, so a search for the accessor name will not find the field.
     */
    public String getGrowthanswerstrike() {
        return answerstrike;
    }

    public void setGrowthanswerstrike(String answerstrike) {
        this.answerstrike = answerstrike;
    }

    public String getflag1() {
        return flag1;
    }

    public void setflag1(String flag1) {
        this.flag1 = flag1;
    }

    public String getflag2() {
        return flag2;
    }

    public void setflag2(String flag2) {
        this.flag2 = flag2;
    }

    /**
     * Arguments are assigned by position, and all six are Strings, so a swapped pair still
     * compiles.
     */
    public GrowthAnswer(String siteId, String userid, String growthanswer,String answerstrike,String flag1,String flag2) {

        this.siteId = siteId;
        this.userid = userid;
        this.growthanswer = growthanswer;
        this.answerstrike = answerstrike;
        this.flag1 = flag1;
        this.flag2 = flag2;
    }

}
