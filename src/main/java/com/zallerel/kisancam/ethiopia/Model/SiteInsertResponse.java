/*
 * Holds one site record as a flat set of 32 String values, with a getter and setter for each
 * field, an all-argument constructor, an empty constructor and Java serialization support through
 * Serializable. Nothing in the class computes, validates or links values: each setter stores the
 * reference it receives, each getter returns it, and the full constructor copies its arguments
 * field for field. Numbers, coordinates, dates and flags are all kept as text, so any parsing or
 * checking is left to the code that fills or reads the object.
 */
package com.zallerel.kisancam.ethiopia.Model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape. Adding,
 * removing or retyping a field then makes instances written with the old shape fail to deserialize
 * into the new one.
 */
public class SiteInsertResponse implements Serializable {
    /**
     * The site id is text here, while SiteOfflineModel and SiteSynch keep SiteId as an int. Moving
     * a value between them needs an explicit conversion such as String.valueOf or
     * Integer.parseInt, and the latter throws NumberFormatException on null or non-numeric text.
     */
    private String SiteId;
    private String FarmerId;
    private String AgentId;
    private String SiteName;
    private String CropId;
    private String CropName;
    private String SowingDate;
    private String SeedVarietyId;
    private String SeedVarietyOthers;
    /**
     * Each yield value has its own separate units field. The two are stored independently, so a
     * caller that changes one must set the other itself to keep them matching.
     */
    private String TypicalYield;
    private String TypicalYieldUnits;
    private String ExpectedYield;
    private String ExpectedYieldUnits;
    /**
     * SoilTypeOthers sits beside SoilTypeId, as SeedVarietyOthers does beside SeedVarietyId, with
     * no link between them in this class. Either, both or neither may be set.
     */
    private String SoilTypeId;
    private String SoilTypeOthers;
    private String DrainageTypeId;
    private String SoilFertilityTypeId;
    private String ErosionTypeId;
    private String SlopeTypeId;
    /**
     * Coordinates are Strings, so no range or number check happens: a value such as "9.03" stays
     * text until a caller parses it, and null stays null.
     */
    private String Latitude;
    private String Longitude;
    /**
     * CreatedOn, ModifiedOn, DueDate, ApprovedOn and SowingDate are plain text with no format
     * enforced here. Comparing or sorting them therefore depends on whatever format the writer
     * used.
     */
    private String CreatedOn;
    private String ModifiedOn;
    private String InitialImagePath;
    /**
     * IsActive and IsApproved are Strings rather than booleans. A reader must compare text instead
     * of testing a flag, and an unset value reads as null, not false.
     */
    private String IsActive;
    private String IsApproved;
    private String DueDate;
    private String ApproveComment;
    private String ApproverId;
    private String ApprovedOn;
    private String SeasonCode;
    /**
     * Error is stored like any other String field; nothing in this class sets or inspects it on
     * its own.
     */
    private String Error;

    /**
     * Each accessor pairs get/set with the field name. Because the fields start with a capital
     * letter and the parameters with a lower-case one, the names differ, so the setters can assign
     * without a this. prefix.
     */
    public String getTypicalYieldUnits() {
        return TypicalYieldUnits;
    }

    public void setTypicalYieldUnits(String typicalYieldUnits) {
        TypicalYieldUnits = typicalYieldUnits;
    }

    public String getExpectedYieldUnits() {
        return ExpectedYieldUnits;
    }

    public void setExpectedYieldUnits(String expectedYieldUnits) {
        ExpectedYieldUnits = expectedYieldUnits;
    }

    public String getApproveComment() {
        return ApproveComment;
    }

    public void setApproveComment(String approveComment) {
        ApproveComment = approveComment;
    }

    public String getApproverId() {
        return ApproverId;
    }

    public void setApproverId(String approverId) {
        ApproverId = approverId;
    }

    public String getApprovedOn() {
        return ApprovedOn;
    }

    public void setApprovedOn(String approvedOn) {
        ApprovedOn = approvedOn;
    }

    public String getSeasonCode() {
        return SeasonCode;
    }

    public void setSeasonCode(String seasonCode) {
        SeasonCode = seasonCode;
    }

    public String getSiteId() {
        return SiteId;
    }

    public void setSiteId(String siteId) {
        SiteId = siteId;
    }

    public String getFarmerId() {
        return FarmerId;
    }

    public void setFarmerId(String farmerId) {
        FarmerId = farmerId;
    }

    public String getSiteName() {
        return SiteName;
    }

    public void setSiteName(String siteName) {
        SiteName = siteName;
    }

    public String getCropId() {
        return CropId;
    }

    public void setCropId(String cropId) {
        CropId = cropId;
    }

    public String getCropName() {
        return CropName;
    }

    public void setCropName(String cropName) {
        CropName = cropName;
    }

    public String getSowingDate() {
        return SowingDate;
    }

    public void setSowingDate(String sowingDate) {
        SowingDate = sowingDate;
    }

    public String getSeedVarietyId() {
        return SeedVarietyId;
    }

    public void setSeedVarietyId(String seedVarietyId) {
        SeedVarietyId = seedVarietyId;
    }

    public String getSeedVarietyOthers() {
        return SeedVarietyOthers;
    }

    public void setSeedVarietyOthers(String seedVarietyOthers) {
        SeedVarietyOthers = seedVarietyOthers;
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

    public String getSoilTypeId() {
        return SoilTypeId;
    }

    public void setSoilTypeId(String soilTypeId) {
        SoilTypeId = soilTypeId;
    }

    public String getSoilTypeOthers() {
        return SoilTypeOthers;
    }

    public void setSoilTypeOthers(String soilTypeOthers) {
        SoilTypeOthers = soilTypeOthers;
    }

    public String getDrainageTypeId() {
        return DrainageTypeId;
    }

    public void setDrainageTypeId(String drainageTypeId) {
        DrainageTypeId = drainageTypeId;
    }

    public String getSoilFertilityTypeId() {
        return SoilFertilityTypeId;
    }

    public void setSoilFertilityTypeId(String soilFertilityTypeId) {
        SoilFertilityTypeId = soilFertilityTypeId;
    }

    public String getErosionTypeId() {
        return ErosionTypeId;
    }

    public void setErosionTypeId(String erosionTypeId) {
        ErosionTypeId = erosionTypeId;
    }

    public String getSlopeTypeId() {
        return SlopeTypeId;
    }

    public void setSlopeTypeId(String slopeTypeId) {
        SlopeTypeId = slopeTypeId;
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

    public String getCreatedOn() {
        return CreatedOn;
    }

    public void setCreatedOn(String createdOn) {
        CreatedOn = createdOn;
    }

    public String getModifiedOn() {
        return ModifiedOn;
    }

    public void setModifiedOn(String modifiedOn) {
        ModifiedOn = modifiedOn;
    }

    public String getInitialImagePath() {
        return InitialImagePath;
    }

    public void setInitialImagePath(String initialImagePath) {
        InitialImagePath = initialImagePath;
    }

    public String getIsActive() {
        return IsActive;
    }

    public void setIsActive(String isActive) {
        IsActive = isActive;
    }

    public String getIsApproved() {
        return IsApproved;
    }

    public void setIsApproved(String isApproved) {
        IsApproved = isApproved;
    }

    public String getDueDate() {
        return DueDate;
    }

    public void setDueDate(String dueDate) {
        DueDate = dueDate;
    }

    public String getAgentId() {
        return AgentId;
    }

    public void setAgentId(String agentId) {
        AgentId = agentId;
    }

    public String getError() {
        return Error;
    }

    public void setError(String error) {
        Error = error;
    }

    /**
     * Takes all 32 values by position, in field-declaration order. Every parameter is a String, so
     * the compiler cannot catch swapped arguments: a site name passed third is silently stored in
     * AgentId, because agentId is the third parameter and siteName the fourth.
     */
    public SiteInsertResponse(String siteId, String farmerId, String agentId, String siteName, String cropId, String cropName, String sowingDate, String seedVarietyId, String seedVarietyOthers, String typicalYield, String typicalYieldUnits, String expectedYield, String expectedYieldUnits, String soilTypeId, String soilTypeOthers, String drainageTypeId, String soilFertilityTypeId, String erosionTypeId, String slopeTypeId, String latitude, String longitude, String createdOn, String modifiedOn, String initialImagePath, String isActive, String isApproved, String dueDate, String approveComment, String approverId, String approvedOn, String seasonCode, String error) {
        SiteId = siteId;
        FarmerId = farmerId;
        AgentId = agentId;
        SiteName = siteName;
        CropId = cropId;
        CropName = cropName;
        SowingDate = sowingDate;
        SeedVarietyId = seedVarietyId;
        SeedVarietyOthers = seedVarietyOthers;
        TypicalYield = typicalYield;
        TypicalYieldUnits = typicalYieldUnits;
        ExpectedYield = expectedYield;
        ExpectedYieldUnits = expectedYieldUnits;
        SoilTypeId = soilTypeId;
        SoilTypeOthers = soilTypeOthers;
        DrainageTypeId = drainageTypeId;
        SoilFertilityTypeId = soilFertilityTypeId;
        ErosionTypeId = erosionTypeId;
        SlopeTypeId = slopeTypeId;
        Latitude = latitude;
        Longitude = longitude;
        CreatedOn = createdOn;
        ModifiedOn = modifiedOn;
        InitialImagePath = initialImagePath;
        IsActive = isActive;
        IsApproved = isApproved;
        DueDate = dueDate;
        ApproveComment = approveComment;
        ApproverId = approverId;
        ApprovedOn = approvedOn;
        SeasonCode = seasonCode;
        Error = error;
    }

    /**
     * Leaves every field null. Callers using this form fill the object through the setters, and
     * any getter called before its setter returns null.
     */
    public SiteInsertResponse() {
    }
}
