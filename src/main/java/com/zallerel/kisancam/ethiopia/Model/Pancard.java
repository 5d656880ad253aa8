/*
 * Holds a PanNo, an image path and an int InsurancePanId, each stored as given.
 */
package com.zallerel.kisancam.ethiopia.Model;

public class Pancard {
    String PanNo;
    String PanImgpath;
    int InsurancePanId;
    public Pancard() {

    }

    public int getInsurancePanId() {
        return InsurancePanId;
    }

    public void setInsurancePanId(int insurancePanId) {
        InsurancePanId = insurancePanId;
    }

    public String getPanNo() {
        return PanNo;
    }

    public void setPanNo(String panNo) {
        PanNo = panNo;
    }

    public String getPanImgpath() {
        return PanImgpath;
    }

    public void setPanImgpath(String panImgpath) {
        PanImgpath = panImgpath;
    }

    /**
     * Takes the image path first and the number second, the reverse of the field order;
     * InsurancePanId stays 0.
     */
    public Pancard(String panImgpath,String panNo) {
        PanNo = panNo;
        PanImgpath = panImgpath;
    }
}
