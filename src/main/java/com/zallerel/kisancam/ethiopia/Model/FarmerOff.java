/*
 * Carries the same thirty public String fields as Farmer, declared in the same order, with the
 * same getters, setters and constructor shapes, but as a separate type. A FarmerOff cannot be used
 * where a Farmer is expected, and neither class has a constructor or method that takes the other,
 * so moving a record between them means copying each field. Values pass through untouched: nothing
 * is parsed, validated, defaulted or timestamped, and null is stored like any other string.
 */
package com.zallerel.kisancam.ethiopia.Model;

public class FarmerOff {
    /**
     * Public like every field in the class, so direct reads and writes bypass the accessors with
     * exactly the same result.
     */
    public String UniqueId;
    public String FirstName;
    public String FatherName;
    public String Gender;
    /**
     * Stored as text; turning it into a number is left to the caller, and non-numeric input is
     * kept as is.
     */
    public String Age;
    public String EducationId;
    public String Farmer_photographPath;
    public String Country;
    public String RegionID;
    public String ZoneID;
    public String WoredaID;
    public String KebeleID;
    public String MainPhoneNumber;
    public String ContactNumber;
    public String LanguageId;
    /**
     * The setter for this field is the only one in the class that needs this., because here the
     * parameter and the field share an identical name.
     */
    public String IMEI;
    public String ApkVersion;
    public String Username;
    public String Password;
    /**
     * A String, so a value like "1.75" must be parsed before it is added or compared; the class
     * does no arithmetic on it.
     */
    public String TotalHectares;
    public String Crop;
    public String InsuredCrop;
    public String PromoCode;
    public String AgentID;
    public String WeatherStation;
    /**
     * Neither timestamp is set automatically; both hold whatever text the caller supplies, in
     * whatever format.
     */
    public String CreatedDateTime;
    public String ModifiedDateTime;
    public String IsActive;
    public String Flag;
    public String Flag1;

    public String getUniqueId() {
        return UniqueId;
    }

    public void setUniqueId(String uniqueId) {
        // Setters here assign without this., which works because each parameter starts lower-case
        // and so differs from its capitalised field.
        UniqueId = uniqueId;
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
     * Parameter and field are both named IMEI, so dropping this. would make the line assign the
     * parameter to itself and leave the field unchanged.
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

    public String getFlag() {
        return Flag;
    }

    public void setFlag(String flag) {
        Flag = flag;
    }

    public String getFlag1() {
        return Flag1;
    }

    public void setFlag1(String flag1) {
        Flag1 = flag1;
    }
    /**
     * All fields start null until a setter, a direct field write or the full constructor fills
     * them.
     */
    public FarmerOff() {
    }

    /**
     * Arguments map to fields by position only; since all thirty are Strings, the compiler cannot
     * catch two values passed in swapped slots, so callers must follow the declaration order
     * exactly.
     */
    public FarmerOff(String uniqueId, String firstName,String fatherName,String gender,String age,String educationId,String farmer_photographPath,String country,String regionID,String zoneID,String woredaID,String kebeleID,String mainPhoneNumber,String contactNumber,String languageId,String IMEI,String apkVersion,String username,String password,String totalHectares,String crop,String insuredCrop,String promoCode,String agentID,String weatherStation,String createdDateTime,String modifiedDateTime,String isActive,String flag,String flag1) {
        this.UniqueId = uniqueId;
        this.FirstName = firstName;
        this.FatherName = fatherName;
        this.Gender = gender;
        this.Age = age;
        this.EducationId = educationId;
        this.Farmer_photographPath = farmer_photographPath;
        this.Country = country;
        this.RegionID = regionID;
        this.ZoneID = zoneID;
        this.WoredaID = woredaID;
        this.KebeleID = kebeleID;
        this.MainPhoneNumber = mainPhoneNumber;
        this.ContactNumber = contactNumber;
        this.LanguageId = languageId;
        this.IMEI = IMEI;
        this.ApkVersion = apkVersion;
        this.Username = username;
        this.Password = password;
        this.TotalHectares = totalHectares;
        this.Crop = crop;
        this.InsuredCrop = insuredCrop;
        this.PromoCode = promoCode;
        this.AgentID = agentID;
        this.WeatherStation = weatherStation;
        this.CreatedDateTime = createdDateTime;
        this.ModifiedDateTime = modifiedDateTime;
        this.IsActive = isActive;
        this.Flag = flag;
        this.Flag1 = flag1;
    }
}
