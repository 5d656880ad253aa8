/*
 * Records one image link for a site and plot, with a String sync marker and an int id; it can be
 * built empty, with the id, or without it.
 */
package com.zallerel.kisancam.ethiopia.Model;

public class Repeatimage {

    /**
     * Stays 0 when the four-argument constructor or the empty one is used.
     */
    int imageid;
    String siteId;
    String plotid;
    String imageurl;
    String isSync;


    public Repeatimage() {
    }

    public int getImageid() {
        return imageid;
    }

    public void setImageid(int imageid) {
        this.imageid = imageid;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getPlotid() {
        return plotid;
    }

    public void setPlotid(String plotid) {
        this.plotid = plotid;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public String getIsSync() {
        return isSync;
    }

    public void setIsSync(String isSync) {
        this.isSync = isSync;
    }

    /**
     * Takes site, plot, image URL and sync marker in that order. All four are Strings, so their
     * positions must match.
     */
    public Repeatimage(String siteId, String plotid, String imageurl, String isSync) {
        this.siteId = siteId;
        this.plotid = plotid;
        this.imageurl = imageurl;
        this.isSync = isSync;
    }

    public Repeatimage(int imageid, String siteId, String plotid, String imageurl, String isSync) {
        this.imageid = imageid;
        this.siteId = siteId;
        this.plotid = plotid;
        this.imageurl = imageurl;
        this.isSync = isSync;
    }
}
