/*
 * Holds one record of a farmer, site, repeat and report together with the site name, image path,
 * crop name and creation time. All values are supplied at construction and can be read or replaced
 * through plain getters and setters, with no checks or conversion.
 */
package com.zallerel.kisancam.ethiopia.Model;

public class RepeatMissingResponse {
    private int FarmerId;
    private int SiteId;
    private int RepeatId;
    private int ReportId;
    private String SiteName;
    private String ImagePath;
    private String CropName;

    private String CreatedDateTime;
    /**
     * Kept as a String, unlike the four int identifiers, so it can be null and is never parsed or
     * validated here.
     */
    private String CropId;

    /**
     * Takes every field at once in a fixed positional order. Five parameters are Strings, so
     * swapping two of them, such as siteName and cropName, still compiles but stores the values in
     * the wrong fields.
     */
    public RepeatMissingResponse(int farmerId, int siteId, int repeatId, int reportId, String siteName, String imagePath, String cropName, String createdDateTime,String cropId) {
        FarmerId = farmerId;
        SiteId = siteId;
        RepeatId = repeatId;
        ReportId = reportId;
        SiteName = siteName;
        ImagePath = imagePath;
        CropName = cropName;
        CreatedDateTime = createdDateTime;
        CropId=cropId;
    }

    public String getCropId() {
        return CropId;
    }

    public void setCropId(String cropId) {
        CropId = cropId;
    }

    public int getFarmerId() {
        return FarmerId;
    }

    public void setFarmerId(int farmerId) {
        FarmerId = farmerId;
    }

    public int getSiteId() {
        return SiteId;
    }

    public void setSiteId(int siteId) {
        SiteId = siteId;
    }

    public int getRepeatId() {
        return RepeatId;
    }

    public void setRepeatId(int repeatId) {
        RepeatId = repeatId;
    }

    public int getReportId() {
        return ReportId;
    }

    public void setReportId(int reportId) {
        ReportId = reportId;
    }

    public String getSiteName() {
        return SiteName;
    }

    public void setSiteName(String siteName) {
        SiteName = siteName;
    }

    public String getImagePath() {
        return ImagePath;
    }

    public void setImagePath(String imagePath) {
        ImagePath = imagePath;
    }

    public String getCropName() {
        return CropName;
    }

    public void setCropName(String cropName) {
        CropName = cropName;
    }

    public String getCreatedDateTime() {
        return CreatedDateTime;
    }

    public void setCreatedDateTime(String createdDateTime) {
        CreatedDateTime = createdDateTime;
    }
}
