/*
 * Holds a farmer's registration details as plain strings behind getters. Only name, password,
 * mobileNo, calender and address have setters here, and fields without a setter start as null.
 */
package com.zallerel.kisancam.ethiopia.Model;

public class Detail_Pojo {

    /**
     * Every value is a String, including numeric ones such as landInAcres, yearOfExperience and
     * accountNo, and the photo fields aadharPhoto and chequePhoto. No checks happen in this class,
     * so empty or malformed text is kept exactly as given.
     */
    private String name, password, mobileNo, farmerName, sex, calender, fatherName, aadharPhoto, address, village, block, state, district, accountNo, confirmAccountNo, accountHolderName, casteCategory, landInAcres, mainOccupation, secondaryOccupation, educationCompleted, yearOfExperience, maritalStatus, cellphoneProvider, chequePhoto, mainOccupationOption, secondaryOccupationOption;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPassword() {
        return password;
    }

    /**
     * Kept exactly as passed in, with no trimming or other change.
     */
    public void setPassword(String password) {
        this.password = password;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getFarmerName() {
        return farmerName;
    }

    public String getSex() {
        return sex;
    }

    public String getCalender() {
        return calender;
    }

    public void setCalender(String calender) {
        this.calender = calender;
    }

    public String getFatherName() {
        return fatherName;
    }

    public String getAadharPhoto() {
        return aadharPhoto;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getVillage() {
        return village;
    }

    public String getBlock() {
        return block;
    }

    public String getState() {
        return state;
    }

    public String getDistrict() {
        return district;
    }

    public String getAccountNo() {
        return accountNo;
    }

    /**
     * Returned as stored, and comparing it with getAccountNo is left to whoever reads the object.
     */
    public String getConfirmAccountNo() {
        return confirmAccountNo;
    }

    public String getAccountHolderName() {
        return accountHolderName;
    }

    public String getCasteCategory() {
        return casteCategory;
    }

    /**
     * Text as entered, so a caller that needs a number must parse it and handle null or empty
     * values.
     */
    public String getLandInAcres() {
        return landInAcres;
    }

    public String getMainOccupation() {
        return mainOccupation;
    }

    public String getSecondaryOccupation() {
        return secondaryOccupation;
    }

    public String getEducationCompleted() {
        return educationCompleted;
    }

    /**
     * Also plain text, so for example "5" and "five" are both held unchanged.
     */
    public String getYearOfExperience() {
        return yearOfExperience;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public String getCellphoneProvider() {
        return cellphoneProvider;
    }

    public String getChequePhoto() {
        return chequePhoto;
    }

    /**
     * Kept apart from mainOccupation, so the two can differ, and each getter returns only its own
     * field.
     */
    public String getMainOccupationOption() {
        return mainOccupationOption;
    }

    public String getSecondaryOccupationOption() {
        return secondaryOccupationOption;
    }

}
