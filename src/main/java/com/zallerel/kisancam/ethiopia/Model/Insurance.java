/*
 * Holds one insurance record as plain mutable fields, filled either by the twelve-argument
 * constructor or one setter at a time. Every value except InsuranceId is a String, so age,
 * discount and amount are kept as text. Any parsing or checking is left to the caller, and nothing
 * here validates input.
 */
package com.zallerel.kisancam.ethiopia.Model;

public class Insurance {
    /**
     * Fields have package access, so classes in the same Model package can read and write them
     * directly without the accessors.
     */
    String SiteId;
    String isLandOwner;
    String FirstName;
    String LastName;
    String Gender;
    String Age;
    String Caste;
    String MobileNo;
    String Discount;
    String PaymentMode;
    String TotalAmount;
    String isSync;
    /**
     * A primitive int, so it reads 0 rather than null until setInsuranceId is called; neither
     * constructor assigns it.
     */
    int InsuranceId;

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
     * Accessor names keep the field's lowercase is prefix, so callers must use getisLandOwner and
     * setisLandOwner exactly as spelled.
     */
    public String getisLandOwner() {
        return isLandOwner;
    }

    public void setisLandOwner(String isLandOwner) {
        // The parameter shadows the field of the same name, so this. is required; a bare
        // assignment would only overwrite the parameter.
        this.isLandOwner = isLandOwner;
    }

    public String getFirstName() {
        return FirstName;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public String getLastName() {
        return LastName;
    }

    public void setLastName(String lastName) {
        LastName = lastName;
    }

    public String getGender() {
        return Gender;
    }

    public void setGender(String gender) {
        Gender = gender;
    }

    public String getAge() {
        return Age;
    }

    public void setAge(String age) {
        Age = age;
    }

    public String getCaste() {
        return Caste;
    }

    public void setCaste(String caste) {
        Caste = caste;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public void setMobileNo(String mobileNo) {
        MobileNo = mobileNo;
    }

    public String getDiscount() {
        return Discount;
    }

    public void setDiscount(String discount) {
        Discount = discount;
    }

    public String getPaymentMode() {
        return PaymentMode;
    }

    public void setPaymentMode(String paymentMode) {
        PaymentMode = paymentMode;
    }


    public String getTotalAmount() {
        return TotalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        TotalAmount = totalAmount;
    }

    public String getisSync() {
        return isSync;
    }

    public void setisSync(String isSync) {
        this.isSync = isSync;
    }

    /**
     * Leaves every String field null and InsuranceId 0, for callers that fill the object through
     * setters.
     */
    public Insurance() {

    }

    /**
     * Parameters follow the field declaration order and are all Strings, so two swapped arguments
     * still compile; check the order at each call.
     */
    public Insurance(String siteId, String isLandOwner, String firstName, String lastName, String gender, String age, String caste, String mobileNo, String discount, String paymentMode, String totalAmount, String isSync) {
        SiteId = siteId;
        this.isLandOwner = isLandOwner;
        FirstName = firstName;
        LastName = lastName;
        Gender = gender;
        Age = age;
        Caste = caste;
        MobileNo = mobileNo;
        Discount = discount;
        PaymentMode = paymentMode;
        TotalAmount = totalAmount;
        this.isSync = isSync;
    }


}
