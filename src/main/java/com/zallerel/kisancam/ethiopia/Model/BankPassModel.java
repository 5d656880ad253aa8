/*
 * Holder for an integer id, a bank account number and an image path.
 */
package com.zallerel.kisancam.ethiopia.Model;

public class BankPassModel {
    int InsuranceBankAccnoId;
    String BankAccNo;
    String BankPassImgpath;

    public BankPassModel() {
    }

    public void setInsuranceBankAccnoId(int insuranceBankAccnoId) {
        InsuranceBankAccnoId = insuranceBankAccnoId;
    }

    public int getInsuranceBankAccnoId() {
        return InsuranceBankAccnoId;
    }

    /**
     * Returns the number set by setBankAccNo or by the two-argument constructor, or null if
     * neither ran.
     */
    public String gettBankAccNo() {
        return BankAccNo;
    }

    public void setBankAccNo(String bankAccNo) {
        BankAccNo = bankAccNo;
    }

    public String getBankPassImgpath() {
        return BankPassImgpath;
    }

    public void setBankPassImgpath(String bankPassImgpath) {
        BankPassImgpath = bankPassImgpath;
    }

    /**
     * Sets only the number and the path; InsuranceBankAccnoId stays 0 until
     * setInsuranceBankAccnoId is called.
     */
    public BankPassModel(String bankAccNo, String bankPassImgpath) {
        BankAccNo = bankAccNo;
        BankPassImgpath = bankPassImgpath;
    }


}
