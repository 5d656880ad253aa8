/*
 * Holds one site as a Serializable value object of 34 fields: a public int SiteId and 33 private
 * Strings reached through getters and setters. The fields cover crop and sowing date, seed
 * variety, typical and expected yield, one initial image path, and irrigation, soil, drainage,
 * fertility and erosion values with their ids. They also hold approval and rejection states with
 * comments, a single latitude and longitude, record timestamps, a sync flag, a due date and an
 * agent id. The 33-argument constructor fills every field except SiteId, in the order the fields
 * are declared. No method touches more than one field, so keeping related values consistent is
 * left to callers.
 */
package com.zallerel.kisancam.ethiopia.Model;

import java.io.Serializable;

/**
 * Without a declared serialVersionUID, Java serialization derives one from the fields. Changing
 * any field therefore breaks reading objects serialized with the earlier shape.
 */
public class SiteSynch implements Serializable {

    /**
     * SiteId is public while every other field is private, so it can be set directly as well as
     * through setSiteId. As an int it reads 0 until assigned, and the full constructor does not
     * assign it.
     */
    public int SiteId;
    private String UniqueUserId;
    private String SiteName;
    private String CropName;
    private String CropId;

    private String SowingDate;

    private String SeedVariety;
    private String SeedVarietyId;
    private String SpecifySeedVariety;

    private String TypicalYield;
    private String ExpectedYield;
    /**
     * Only one image path and one coordinate pair (Latitude, Longitude) exist here, whereas
     * SiteOfflineModel keeps five of each. Values moving between the two classes cannot map one to
     * one.
     */
    private String InitialImagepath;
    private String IrrigationType;
    private String IrrigationTypeId;

    private String SoilType;
    private String SoilTypeId;
    private String SpecifySoilType;
    private String DrainageType;
    private String DrainageTypeId;
    private String SoilFertilityType;
    private String SoilFertilityTypeId;
    /**
     * isApproved and isRejected are separate Strings, each with its own comment field. Nothing
     * prevents both being set or neither, so a reader must decide how to treat each combination.
     */
    private String isApproved;
    private String isApprovedComment;
    private String isRejected;
    private String isRejectedComment;
    private String Latitude;
    private String Longitude;
    /**
     * Timestamps, SowingDate and DueDate are stored as plain text with no format check. Ordering
     * or comparing them relies on whatever format the writer supplied.
     */
    private String rcdCreatedDateTime;
    private String rcdModifiedDateTime;
    private String ErosionType;
    private String ErosionTypeId;
    /**
     * The sync flag is a String, so it must be compared as text, and null means it was never set.
     */
    private String isSynch;
    private String DueDate;
    private String AgentId;

    public String getAgentId() {
        return AgentId;
    }

    public void setAgentId(String agentId) {
        AgentId = agentId;
    }

    public int getSiteId() {
        return SiteId;
    }

    public void setSiteId(int siteId) {
        SiteId = siteId;
    }

    public String getUniqueUserId() {
        return UniqueUserId;
    }

    public void setUniqueUserId(String uniqueUserId) {
        UniqueUserId = uniqueUserId;
    }

    public String getSiteName() {
        return SiteName;
    }

    public void setSiteName(String siteName) {
        SiteName = siteName;
    }

    public String getCropName() {
        return CropName;
    }

    public void setCropName(String cropName) {
        CropName = cropName;
    }

    public String getCropId() {
        return CropId;
    }

    public void setCropId(String cropId) {
        CropId = cropId;
    }

    public String getSowingDate() {
        return SowingDate;
    }

    public void setSowingDate(String sowingDate) {
        SowingDate = sowingDate;
    }

    public String getSeedVariety() {
        return SeedVariety;
    }

    public void setSeedVariety(String seedVariety) {
        SeedVariety = seedVariety;
    }

    public String getSeedVarietyId() {
        return SeedVarietyId;
    }

    public void setSeedVarietyId(String seedVarietyId) {
        SeedVarietyId = seedVarietyId;
    }

    public String getSpecifySeedVariety() {
        return SpecifySeedVariety;
    }

    public void setSpecifySeedVariety(String specifySeedVariety) {
        SpecifySeedVariety = specifySeedVariety;
    }

    public String getTypicalYield() {
        return TypicalYield;
    }

    public void setTypicalYield(String typicalYield) {
        TypicalYield = typicalYield;
    }

    public String getExpectedYield() {
        return ExpectedYield;
    }

    public void setExpectedYield(String expectedYield) {
        ExpectedYield = expectedYield;
    }

    public String getInitialImagepath() {
        return InitialImagepath;
    }

    public void setInitialImagepath(String initialImagepath) {
        InitialImagepath = initialImagepath;
    }

    public String getIrrigationType() {
        return IrrigationType;
    }

    public void setIrrigationType(String irrigationType) {
        IrrigationType = irrigationType;
    }

    public String getIrrigationTypeId() {
        return IrrigationTypeId;
    }

    public void setIrrigationTypeId(String irrigationTypeId) {
        IrrigationTypeId = irrigationTypeId;
    }

    public String getSoilType() {
        return SoilType;
    }

    public void setSoilType(String soilType) {
        SoilType = soilType;
    }

    public String getSoilTypeId() {
        return SoilTypeId;
    }

    public void setSoilTypeId(String soilTypeId) {
        SoilTypeId = soilTypeId;
    }

    public String getSpecifySoilType() {
        return SpecifySoilType;
    }

    public void setSpecifySoilType(String specifySoilType) {
        SpecifySoilType = specifySoilType;
    }

    public String getDrainageType() {
        return DrainageType;
    }

    public void setDrainageType(String drainageType) {
        DrainageType = drainageType;
    }

    public String getDrainageTypeId() {
        return DrainageTypeId;
    }

    public void setDrainageTypeId(String drainageTypeId) {
        DrainageTypeId = drainageTypeId;
    }

    public String getSoilFertilityType() {
        return SoilFertilityType;
    }

    public void setSoilFertilityType(String soilFertilityType) {
        SoilFertilityType = soilFertilityType;
    }

    public String getSoilFertilityTypeId() {
        return SoilFertilityTypeId;
    }

    public void setSoilFertilityTypeId(String soilFertilityTypeId) {
        SoilFertilityTypeId = soilFertilityTypeId;
    }

    public String getIsApproved() {
        return isApproved;
    }

    public void setIsApproved(String isApproved) {
        this.isApproved = isApproved;
    }

    public String getIsApprovedComment() {
        return isApprovedComment;
    }

    public void setIsApprovedComment(String isApprovedComment) {
        this.isApprovedComment = isApprovedComment;
    }

    public String getIsRejected() {
        return isRejected;
    }

    public void setIsRejected(String isRejected) {
        this.isRejected = isRejected;
    }

    public String getIsRejectedComment() {
        return isRejectedComment;
    }

    public void setIsRejectedComment(String isRejectedComment) {
        this.isRejectedComment = isRejectedComment;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public String getRcdCreatedDateTime() {
        return rcdCreatedDateTime;
    }

    public void setRcdCreatedDateTime(String rcdCreatedDateTime) {
        this.rcdCreatedDateTime = rcdCreatedDateTime;
    }

    public String getRcdModifiedDateTime() {
        return rcdModifiedDateTime;
    }

    public void setRcdModifiedDateTime(String rcdModifiedDateTime) {
        this.rcdModifiedDateTime = rcdModifiedDateTime;
    }

    public String getErosionType() {
        return ErosionType;
    }

    public String getDueDate() {
        return DueDate;
    }

    public void setDueDate(String dueDate) {
        DueDate = dueDate;
    }

    public void setErosionType(String erosionType) {
        ErosionType = erosionType;
    }

    public String getErosionTypeId() {
        return ErosionTypeId;
    }

    public void setErosionTypeId(String erosionTypeId) {
        ErosionTypeId = erosionTypeId;
    }

    public String getIsSynch() {
        return isSynch;
    }

    public void setIsSynch(String isSynch) {
        this.isSynch = isSynch;
    }

    /**
     * Leaves SiteId at 0 and every String field null, so each getter returns null until its setter
     * is called.
     */
    public SiteSynch() {
    }

    /**
     * Parameters follow field-declaration order, skipping SiteId. All 33 are Strings, so swapping
     * two adjacent arguments, such as latitude (25th) and longitude (26th), compiles and silently
     * stores each value in the other's field.
     */
    public SiteSynch(String uniqueUserId, String siteName, String cropName, String cropId, String sowingDate, String seedVariety, String seedVarietyId, String specifySeedVariety, String typicalYield, String expectedYield, String initialImagepath, String irrigationType, String irrigationTypeId, String soilType, String soilTypeId, String specifySoilType, String drainageType, String drainageTypeId, String soilFertilityType, String soilFertilityTypeId, String isApproved, String isApprovedComment, String isRejected, String isRejectedComment, String latitude, String longitude, String rcdCreatedDateTime, String rcdModifiedDateTime, String erosionType, String erosionTypeId, String isSynch, String dueDate, String agentId) {
        UniqueUserId = uniqueUserId;
        SiteName = siteName;
        CropName = cropName;
        CropId = cropId;
        SowingDate = sowingDate;
        SeedVariety = seedVariety;
        SeedVarietyId = seedVarietyId;
        SpecifySeedVariety = specifySeedVariety;
        TypicalYield = typicalYield;
        ExpectedYield = expectedYield;
        InitialImagepath = initialImagepath;
        IrrigationType = irrigationType;
        IrrigationTypeId = irrigationTypeId;
        SoilType = soilType;
        SoilTypeId = soilTypeId;
        SpecifySoilType = specifySoilType;
        DrainageType = drainageType;
        DrainageTypeId = drainageTypeId;
        SoilFertilityType = soilFertilityType;
        SoilFertilityTypeId = soilFertilityTypeId;
        // These four fields share their names with the parameters, so this. is required here.
        // Without it the parameter would be assigned to itself and the field would stay null;
        // rcdCreatedDateTime, rcdModifiedDateTime and isSynch below follow the same rule.
        this.isApproved = isApproved;
        this.isApprovedComment = isApprovedComment;
        this.isRejected = isRejected;
        this.isRejectedComment = isRejectedComment;
        Latitude = latitude;
        Longitude = longitude;
        this.rcdCreatedDateTime = rcdCreatedDateTime;
        this.rcdModifiedDateTime = rcdModifiedDateTime;
        ErosionType = erosionType;
        ErosionTypeId = erosionTypeId;
        this.isSynch = isSynch;
        DueDate = dueDate;
        AgentId = agentId;
    }
}
