package com.zallerel.kisancam.ethiopia.Model;

import java.io.Serializable;

/**
 * Serializable holder pairing a site with an image path; it declares no serialVersionUID, so field
 * changes alter the stream form.
 */
public class RetakeIntialImage implements Serializable {

    String SiteId;
    String ImagePath;
    /**
     * Flag1 and Flag2 are Strings that this class only stores and returns.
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
