/*
 * Holds one farmer's registration record as thirty public String fields, with a getter and setter
 * for each. The record can be built empty and filled step by step through setters or direct field
 * writes, or filled all at once by the thirty-argument constructor. Nothing is parsed, checked,
 * converted or defaulted: numeric-looking values such as Age and TotalHectares, the two timestamps
 * and IsActive are kept exactly as the caller passes them, and null is accepted everywhere.
 * Because the fields are public, any code can read or write them directly and skip the accessors,
 * with the same effect, since the accessors do nothing beyond a plain read or assignment.
 */
package com.zallerel.kisancam.ethiopia.Model;

public class Farmer {
    /**
     * Like every field here this is a plain String; no method in the class generates, trims or
     * compares it, so uniqueness rests entirely on whoever sets it.
     */
    public String UniqueId;
    public String FirstName;
    public String FatherName;
    public String Gender;
    /**
     * Age is a String, not a number, so callers must parse it before any arithmetic or range
     * check, and a value such as "abc" is stored without complaint.
     */
    public String Age;
    public String EducationId;
    public String Farmer_photographPath;
    public String Country;
    /**
     * RegionID, ZoneID, WoredaID and KebeleID are four independent strings; nothing here checks
     * that they agree with one another.
     */
    public String RegionID;
    public String ZoneID;
    public String WoredaID;
    public String KebeleID;
    /**
     * The two phone fields are stored separately and never formatted or compared with each other
     * in this class.
     */
    public String MainPhoneNumber;
    public String ContactNumber;
    public String LanguageId;
    public String IMEI;
    public String ApkVersion;
    /**
     * Username and Password are held and returned exactly as given, with no transformation in this
     * class.
     */
    public String Username;
    public String Password;
    /**
     * Area is a String, so a value like "2.5" has to be parsed by the caller before it can be
     * summed or compared; this class never converts it.
     */
    public String TotalHectares;
    public String Crop;
    public String InsuredCrop;
    public String PromoCode;
    public String AgentID;
    public String WeatherStation;
    /**
     * Both timestamps are free-form strings; nothing here fills them in, so ModifiedDateTime stays
     * as it was when any other setter runs.
     */
    public String CreatedDateTime;
    public String ModifiedDateTime;
    /**
     * IsActive is a String rather than a boolean, so callers must agree on which text means
     * active; the class never interprets it.
     */
    public String IsActive;
    /**
     * Flag and Flag1 are only passed through: apart from their own accessors and the full
     * constructor, no code here reads or writes them.
     */
    public String Flag;
    public String Flag1;

    public String getUniqueId() {
        return UniqueId;
    }

    /**
     * Each setter only assigns, with no validation or change tracking, so the matching getter
     * returns exactly the last value given, null included.
     */
    public void setUniqueId(String uniqueId) {
        this.UniqueId  = uniqueId;
    }

    public String getFirstName() {
        return FirstName;
    }

    public void setFirstName(String firstName) {
        this.FirstName = firstName;
    }

    public String getFatherName() {
        return FatherName;
    }

    public void setFatherName(String fatherName) {
        this.FatherName = fatherName;
    }

    public String getGender() {
        return Gender;
    }

    public void setGender(String gender) {
        this.Gender = gender;
    }

    public String getAge() {
        return Age;
    }

    public void setAge(String age) {
        this.Age = age;
    }

    public String getEducationId() {
        return EducationId;
    }

    public void setEducationId(String educationId) {
        this.EducationId = educationId;
    }

    public String getFarmer_photographPath() {
        return Farmer_photographPath;
    }

    public void setFarmer_photographPath(String farmer_photographPath) {
        this.Farmer_photographPath = farmer_photographPath;
    }

    public String getCountry() {
        return Country;
    }

    public void setCountry(String country) {
        this.Country = country;
    }

    public String getRegionID() {
        return RegionID;
    }

    public void setRegionID(String regionID) {
        this.RegionID = regionID;
    }

    public String getZoneID() {
        return ZoneID;
    }

    public void setZoneID(String zoneID) {
        this.ZoneID = zoneID;
    }

    public String getWoredaID() {
        return WoredaID;
    }

    public void setWoredaID(String woredaID) {
        this.WoredaID = woredaID;
    }

    public String getKebeleID() {
        return KebeleID;
    }

    public void setKebeleID(String kebeleID) {
        this.KebeleID = kebeleID;
    }

    public String getMainPhoneNumber() {
        return MainPhoneNumber;
    }

    public void setMainPhoneNumber(String mainPhoneNumber) {
        this.MainPhoneNumber = mainPhoneNumber;
    }

    public String getContactNumber() {
        return ContactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.ContactNumber = contactNumber;
    }

    public String getLanguageId() {
        return LanguageId;
    }

    public void setLanguageId(String languageId) {
        this.LanguageId = languageId;
    }

    public String getIMEI() {
        return IMEI;
    }

    /**
     * The parameter is spelled exactly like the field, so this. is what makes the line reach the
     * field; without it the parameter would be assigned to itself and the field would keep its old
     * value.
     */
    public void setIMEI(String IMEI) {
        this.IMEI = IMEI;
    }

    public String getApkVersion() {
        return ApkVersion;
    }

    public void setApkVersion(String apkVersion) {
        this.ApkVersion = apkVersion;
    }

    public String getUsername() {
        return Username;
    }

    public void setUsername(String username) {
        this.Username = username;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        this.Password = password;
    }

    public String getTotalHectares() {
        return TotalHectares;
    }

    public void setTotalHectares(String totalHectares) {
        this.TotalHectares = totalHectares;
    }

    public String getCrop() {
        return Crop;
    }

    public void setCrop(String crop) {
        this.Crop = crop;
    }

    public String getInsuredCrop() {
        return InsuredCrop;
    }

    public void setInsuredCrop(String insuredCrop) {
        this.InsuredCrop = insuredCrop;
    }

    public String getPromoCode() {
        return PromoCode;
    }

    public void setPromoCode(String promoCode) {
        this.PromoCode = promoCode;
    }

    public String getAgentID() {
        return AgentID;
    }

    public void setAgentID(String agentID) {
        this.AgentID = agentID;
    }

    public String getWeatherStation() {
        return WeatherStation;
    }

    public void setWeatherStation(String weatherStation) {
        this.WeatherStation = weatherStation;
    }

    public String getCreatedDateTime() {
        return CreatedDateTime;
    }

    public void setCreatedDateTime(String createdDateTime) {
        this.CreatedDateTime = createdDateTime;
    }

    public String getModifiedDateTime() {
        return ModifiedDateTime;
    }

    public void setModifiedDateTime(String modifiedDateTime) {
        this.ModifiedDateTime = modifiedDateTime;
    }

    public String getIsActive() {
        return IsActive;
    }

    public void setIsActive(String isActive) {
        this.IsActive = isActive;
    }

    public String getFlag() {
        return Flag;
    }

    public void setFlag(String flag) {
        this.Flag = flag;
    }

    public String getFlag1() {
        return Flag1;
    }

    public void setFlag1(String flag1) {
        this.Flag1 = flag1;
    }

    /**
     * Leaves every field null, so a getter called before any setter returns null.
     */
    public Farmer() {
    }

    /**
     * Assigns the thirty arguments strictly by position, in the same order the fields are
     * declared. Every parameter is a String, so swapping two arguments, for example age and
     * educationId, still compiles and silently stores each value in the other's field.
     */
    public Farmer(String uniqueId, String firstName,String fatherName,String gender,String age,String educationId,String farmer_photographPath,String country,String regionID,String zoneID,String woredaID,String kebeleID,String mainPhoneNumber,String contactNumber,String languageId,String IMEI,String apkVersion,String username,String password,String totalHectares,String crop,String insuredCrop,String promoCode,String agentID,String weatherStation,String createdDateTime,String modifiedDateTime,String isActive,String flag,String flag1) {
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
