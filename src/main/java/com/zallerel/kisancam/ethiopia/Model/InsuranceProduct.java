/*
 * Holds one selectable product entry keyed by a site id and site name, with the text for a radio
 * button and two String flags whose meaning is not set here; values are stored as given.
 */
package com.zallerel.kisancam.ethiopia.Model;

public class InsuranceProduct {
    String SiteId;
    String SiteName;
    String RadioButtonText;
    String Flag1;
    String Flag2;
    /**
     * Not taken by the five-argument constructor, so it stays 0 until setProductId is called.
     */
    int ProductId;

    public InsuranceProduct() {

    }

    public int getProductId() {
        return ProductId;
    }

    public void setProductId(int productId) {
        ProductId = productId;
    }

    public String getSiteId() {
        return SiteId;
    }

    public void setSiteId(String siteId) {
        SiteId = siteId;
    }

    public String getSiteName() {
        return SiteName;
    }

    public void setSiteName(String siteName) {
        SiteName = siteName;
    }

    public String getRadioButtonText() {
        return RadioButtonText;
    }

    public void setRadioButtonText(String radioButtonText) {
        RadioButtonText = radioButtonText;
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


    /**
     * Parameter order matches the String field order; all five are Strings, so a swap compiles
     * without error.
     */
    public InsuranceProduct(String siteId, String siteName, String radioButtonText, String flag1, String flag2) {
        SiteId = siteId;
        SiteName = siteName;
        RadioButtonText = radioButtonText;
        Flag1 = flag1;
        Flag2 = flag2;
    }
}
