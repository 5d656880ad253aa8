/*
 * Holds one locally stored image entry with an int id, a unique id, a site id, an image path and a
 * flag, each stored as given.
 */
package com.zallerel.kisancam.ethiopia.Model;

public class OfflineImage {

    String UniqueID;
    int id;

    String SiteId;
    String ImagePath;
    String Flag;

    public OfflineImage() {

    }

    /**
     * Accessors for id use lowercase names, getid and setid, matching the field.
     */
    public int getid() {
        return id;
    }

    public void setid(int id) {
        this.id = id;
    }

    public String getUniqueID() {
        return UniqueID;
    }

    public void setUniqueID(String uniqueID) {
        UniqueID = uniqueID;
    }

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

    public String getFlag() {
        return Flag;
    }

    public void setFlag(String flag) {
        Flag = flag;
    }


    /**
     * Takes siteId before uniqueId and leaves id at 0, while the five-argument constructor puts
     * UniqueID before siteId, so the argument order differs between the two.
     */
    public OfflineImage(String siteId, String uniqueId, String imagePath, String flag) {
        UniqueID = uniqueId;
        SiteId = siteId;
        ImagePath = imagePath;
        Flag = flag;
    }

    public OfflineImage(int id, String UniqueID, String siteId, String imagePath, String flag) {
        this.id = id;
        this.UniqueID = UniqueID;
        SiteId = siteId;
        ImagePath = imagePath;
        Flag = flag;
    }
}
