/*
 * Maps a JSON response to Java fields through Gson annotations. Each @SerializedName gives the
 * exact, case-sensitive JSON key, and @Expose marks the field for inclusion when the Gson instance
 * is built to exclude unannotated fields. Every value, including ids, age, area, timestamps and
 * flags, is a String, so callers must parse numbers or dates themselves. The same object can also
 * be built by hand through the 31-argument constructor or filled through the setters; it holds
 * profile, location ids, device and account details, crop and season data, and an Error text.
 */
package com.zallerel.kisancam.ethiopia.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginResponse {
    /**
     * Each key string equals its field name, so renaming a field alone leaves the JSON key
     * unchanged, while changing the annotation value changes which key is read and written.
     */
    @Expose
    @SerializedName("FarmerID")
    private String FarmerID;
    @Expose
    @SerializedName("FirstName")
    private String FirstName;
    @Expose
    @SerializedName("FatherName")
    private String FatherName;
    @Expose
    @SerializedName("Gender")
    private String Gender;
    @Expose
    @SerializedName("Age")
    private String Age;
    @Expose
    @SerializedName("EducationId")
    private String EducationId;
    /**
     * The key keeps its underscore, Farmer_photographPath, and must match the JSON exactly; a key
     * that differs even in case leaves this field null.
     */
    @Expose
    @SerializedName("Farmer_photographPath")
    private String Farmer_photographPath;
    @Expose
    @SerializedName("Country")
    private String Country;
    /**
     * RegionID, ZoneID, WoredaID and KebeleID are Strings, so Gson's built-in String handling
     * turns a JSON number under these keys into its text, for example 12 into "12".
     */
    @Expose
    @SerializedName("RegionID")
    private String RegionID;
    @Expose
    @SerializedName("ZoneID")
    private String ZoneID;
    @Expose
    @SerializedName("WoredaID")
    private String WoredaID;
    @Expose
    @SerializedName("KebeleID")
    private String KebeleID;
    @Expose
    @SerializedName("MainPhoneNumber")
    private String MainPhoneNumber;
    @Expose
    @SerializedName("ContactNumber")
    private String ContactNumber;
    @Expose
    @SerializedName("LanguageId")
    private String LanguageId;
    @Expose
    @SerializedName("IMEI")
    private String IMEI;
    @Expose
    @SerializedName("ApkVersion")
    private String ApkVersion;
    @Expose
    @SerializedName("Username")
    private String Username;
    @Expose
    @SerializedName("Password")
    private String Password;
    /**
     * TotalHectares is text as well; a caller needing arithmetic must parse it and handle a null
     * or non-numeric value.
     */
    @Expose
    @SerializedName("TotalHectares")
    private String TotalHectares;
    @Expose
    @SerializedName("Crop")
    private String Crop;
    @Expose
    @SerializedName("InsuredCrop")
    private String InsuredCrop;
    @Expose
    @SerializedName("PromoCode")
    private String PromoCode;
    @Expose
    @SerializedName("AgentID")
    private String AgentID;
    @Expose
    @SerializedName("WeatherStation")
    private String WeatherStation;
    /**
     * Both timestamps are kept as raw text in whatever format the JSON carries; no date parsing
     * happens here.
     */
    @Expose
    @SerializedName("CreatedDateTime")
    private String CreatedDateTime;
    @Expose
    @SerializedName("ModifiedDateTime")
    private String ModifiedDateTime;
    /**
     * IsActive is a String, not a boolean, so a JSON true arrives as the text "true" and callers
     * must compare text.
     */
    @Expose
    @SerializedName("IsActive")
    private String IsActive;
    /**
     * SeasonCode and SeasonId are separate keys filled independently, so one can be present while
     * the other is null.
     */
    @Expose
    @SerializedName("SeasonCode")
    private String SeasonCode;
    @Expose
    @SerializedName("SeasonId")
    private String SeasonId;
    /**
     * Maps the JSON key Error; like every other field, it is null when the key is absent.
     */
    @Expose
    @SerializedName("Error")
    private String Error;

    /**
     * Gson can use this no-argument constructor to create the object before filling fields, so
     * keys missing from the JSON leave their fields null.
     */
    public LoginResponse() {

    }

    /**
     * Takes all 31 values as Strings in field declaration order, from farmerID to error; since
     * they share one type, two swapped arguments compile and silently store data in the wrong
     * fields.
     */
    public LoginResponse(String farmerID, String firstName, String fatherName, String gender, String age, String educationId, String farmer_photographPath, String country, String regionID, String zoneID, String woredaID, String kebeleID, String mainPhoneNumber, String contactNumber, String languageId, String IMEI, String apkVersion, String username, String password, String totalHectares, String crop, String insuredCrop, String promoCode, String agentID, String weatherStation, String createdDateTime, String modifiedDateTime, String isActive, String seasonCode, String seasonId, String error) {
        FarmerID = farmerID;
        FirstName = firstName;
        FatherName = fatherName;
        Gender = gender;
        Age = age;
        EducationId = educationId;
        Farmer_photographPath = farmer_photographPath;
        Country = country;
        RegionID = regionID;
        ZoneID = zoneID;
        WoredaID = woredaID;
        KebeleID = kebeleID;
        MainPhoneNumber = mainPhoneNumber;
        ContactNumber = contactNumber;
        LanguageId = languageId;
        // The parameter is spelled IMEI exactly like the field, so this. is required; every other
        // parameter differs from its field by case or spelling.
        this.IMEI = IMEI;
        ApkVersion = apkVersion;
        Username = username;
        Password = password;
        TotalHectares = totalHectares;
        Crop = crop;
        InsuredCrop = insuredCrop;
        PromoCode = promoCode;
        AgentID = agentID;
        WeatherStation = weatherStation;
        CreatedDateTime = createdDateTime;
        ModifiedDateTime = modifiedDateTime;
        IsActive = isActive;
        SeasonCode = seasonCode;
        SeasonId = seasonId;
        Error = error;
    }

    /**
     * Accessors return the stored values as they are, with no defaulting, so a key missing from
     * the JSON yields null here.
     */
    public String getFarmerID() {
        return FarmerID;
    }

    public void setFarmerID(String farmerID) {
        FarmerID = farmerID;
    }

    public String getFirstName() {
        return FirstName;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public String getFatherName() {
        return FatherName;
    }

    public void setFatherName(String fatherName) {
        FatherName = fatherName;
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

    public String getEducationId() {
        return EducationId;
    }

    public void setEducationId(String educationId) {
        EducationId = educationId;
    }

    public String getFarmer_photographPath() {
        return Farmer_photographPath;
    }

    public void setFarmer_photographPath(String farmer_photographPath) {
        Farmer_photographPath = farmer_photographPath;
    }

    public String getCountry() {
        return Country;
    }

    public void setCountry(String country) {
        Country = country;
    }

    public String getRegionID() {
        return RegionID;
    }

    public void setRegionID(String regionID) {
        RegionID = regionID;
    }

    public String getZoneID() {
        return ZoneID;
    }

    public void setZoneID(String zoneID) {
        ZoneID = zoneID;
    }

    public String getWoredaID() {
        return WoredaID;
    }

    public void setWoredaID(String woredaID) {
        WoredaID = woredaID;
    }

    public String getKebeleID() {
        return KebeleID;
    }

    public void setKebeleID(String kebeleID) {
        KebeleID = kebeleID;
    }

    public String getMainPhoneNumber() {
        return MainPhoneNumber;
    }

    public void setMainPhoneNumber(String mainPhoneNumber) {
        MainPhoneNumber = mainPhoneNumber;
    }

    public String getContactNumber() {
        return ContactNumber;
    }

    public void setContactNumber(String contactNumber) {
        ContactNumber = contactNumber;
    }

    public String getLanguageId() {
        return LanguageId;
    }

    public void setLanguageId(String languageId) {
        LanguageId = languageId;
    }

    public String getIMEI() {
        return IMEI;
    }

    /**
     * Uses this. for the same reason as the constructor, since the parameter is named IMEI like
     * the field.
     */
    public void setIMEI(String IMEI) {
        this.IMEI = IMEI;
    }

    public String getApkVersion() {
        return ApkVersion;
    }

    public void setApkVersion(String apkVersion) {
        ApkVersion = apkVersion;
    }

    public String getUsername() {
        return Username;
    }

    public void setUsername(String username) {
        Username = username;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public String getTotalHectares() {
        return TotalHectares;
    }

    public void setTotalHectares(String totalHectares) {
        TotalHectares = totalHectares;
    }

    public String getCrop() {
        return Crop;
    }

    public void setCrop(String crop) {
        Crop = crop;
    }

    public String getInsuredCrop() {
        return InsuredCrop;
    }

    public void setInsuredCrop(String insuredCrop) {
        InsuredCrop = insuredCrop;
    }

    public String getPromoCode() {
        return PromoCode;
    }

    public void setPromoCode(String promoCode) {
        PromoCode = promoCode;
    }

    public String getAgentID() {
        return AgentID;
    }

    public void setAgentID(String agentID) {
        AgentID = agentID;
    }

    public String getWeatherStation() {
        return WeatherStation;
    }

    public void setWeatherStation(String weatherStation) {
        WeatherStation = weatherStation;
    }

    public String getCreatedDateTime() {
        return CreatedDateTime;
    }

    public void setCreatedDateTime(String createdDateTime) {
        CreatedDateTime = createdDateTime;
    }

    public String getModifiedDateTime() {
        return ModifiedDateTime;
    }

    public void setModifiedDateTime(String modifiedDateTime) {
        ModifiedDateTime = modifiedDateTime;
    }

    public String getIsActive() {
        return IsActive;
    }

    public void setIsActive(String isActive) {
        IsActive = isActive;
    }

    public String getSeasonCode() {
        return SeasonCode;
    }

    public void setSeasonCode(String seasonCode) {
        SeasonCode = seasonCode;
    }

    public String getSeasonId() {
        return SeasonId;
    }

    public void setSeasonId(String seasonId) {
        SeasonId = seasonId;
    }

    public String getError() {
        return Error;
    }

    public void setError(String error) {
        Error = error;
    }
}
