/*
 * Pairs an int InsuranceId with a site id and a site name, stored as given with no checks.
 */
package com.zallerel.kisancam.ethiopia.Model;

public class InsuranceSites {
    String SiteId;
    int InsuranceId;
    String siteName;

    public InsuranceSites() {

    }

    public int getInsuranceId() {
        return InsuranceId;
    }

    public void setInsuranceId(int insuranceId) {
        InsuranceId = insuranceId;
    }

    public String getSiteId() {
        return SiteId;
    }

    public void setSiteId(String siteId) {
        SiteId = siteId;
    }

    /**
     * Accessors use a lowercase s, getsiteName and setsiteName, matching the field name rather
     * than the usual bean casing.
     */
    public String getsiteName() {
        return siteName;
    }

    public void setsiteName(String siteName) {
        this.siteName = siteName;
    }

    public InsuranceSites(int insuranceId, String siteId, String siteName) {
        InsuranceId = insuranceId;
        SiteId = siteId;
        this.siteName = siteName;
    }


}
