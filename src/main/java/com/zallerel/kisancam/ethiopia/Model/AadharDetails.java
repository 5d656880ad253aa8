/*
 * Plain holder for an integer id, a number string and an image path, with getters and setters.
 */
package com.zallerel.kisancam.ethiopia.Model;

public class AadharDetails {
    int InsuranceAadharId;
    String AadharNo;
    String AadharImgpath;

    public AadharDetails() {
    }

    public int getInsuranceAadharId() {
        return InsuranceAadharId;
    }

    public void setInsuranceAadharId(int insuranceAadharId) {
        InsuranceAadharId = insuranceAadharId;
    }

    public String getAadharNo() {
        return AadharNo;
    }

    public void setAadharNo(String aadharNo) {
        AadharNo = aadharNo;
    }

    public String getAadharImgpath() {
        return AadharImgpath;
    }

    public void setAadharImgpath(String aadharImgpath) {
        AadharImgpath = aadharImgpath;
    }



    /**
     * Takes the image path first and the number second, unlike the field order; InsuranceAadharId
     * stays 0 with this constructor.
     */
    public AadharDetails(String aadharImgpath, String aadharNo) {
        AadharNo = aadharNo;
        AadharImgpath = aadharImgpath;
    }


}
