package com.zallerel.kisancam.ethiopia.Model;

/**
 * InsurancePanId is not set by the two-argument constructor and stays 0 until setInsurancePanId is
 * called.
 */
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
     * The image path comes first, the reverse of the field order, so swapping the two Strings
     * would not be caught by the compiler.
     */
    public Pancard(String panImgpath,String panNo) {
        PanNo = panNo;
        PanImgpath = panImgpath;
    }
}
