/*
 * Carries a site id, an image path and two String flags, and implements Serializable so an
 * instance can pass through Java serialization with all four fields.
 */
package com.zallerel.kisancam.ethiopia.Model;

import java.io.Serializable;

public class RetakeIntialImage implements Serializable {

    String SiteId;
    String ImagePath;
    /**
     * Flag1 and Flag2 are free Strings whose meaning is set by callers; this class never reads or
     * compares them.
     */
    String Flag1;
    String Flag2;

    public String getSiteId() {
        return SiteId;
    }

    public void setSiteId(String siteId) {
        SiteId = siteId;
    }

    public String getImagePath() {
        return ImagePath;
    }

    public void setImagePath(String imagePath) {
        ImagePath = imagePath;
    }

    public String getFlag1() {
        return Flag1;
    }

    public void setFlag1(String flag1) {
        Flag1 = flag1;
    }

    public String getFlag2() {
        return Flag2;
    }

    public void setFlag2(String flag2) {
        Flag2 = flag2;
    }

    public RetakeIntialImage() {
    }

    public RetakeIntialImage(String siteId, String imagePath, String flag1, String flag2) {
        SiteId = siteId;
        ImagePath = imagePath;
        Flag1 = flag1;
        Flag2 = flag2;
    }
}
