/*
 * Keeps one site as 43 public fields, of which only SiteId is an int, with getters and setters
 * that read and write those same fields. A site carries crop, seed, irrigation, soil, drainage,
 * fertility and erosion values, often as a name field and an Id field side by side. It also holds
 * an image path with a latitude and longitude for each of five positions: center, east, west,
 * south and north. The 42-argument constructor fills everything except SiteId, which stays 0 until
 * setSiteId or a direct assignment supplies it. Because the fields are public, any code can change
 * them without passing through the setters, so the accessors add no checks.
 */
package com.zallerel.kisancam.ethiopia.Model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class shape. Any
 * field change stops instances serialized before it from being read back.
 */
public class SiteOfflineModel implements Serializable {
    /**
     * SiteId is a primitive int, so an unset id reads as 0 rather than null. The full constructor
     * never assigns it.
     */
    public int SiteId;
    public String UniqueUserId;
    public String SiteName;
    public String CropName;
    public String CropId;

    /**
     * SeedVariety, SeedVarietyId and SpecifySeedVariety are three independent values. Nothing here
     * keeps the name consistent with the id, so code that updates one must update the others
     * itself; the same holds for each Type/TypeId pair below.
     */
    public String SeedVariety;
    public String SeedVarietyId;
    public String SpecifySeedVariety;

    public String TypicalYield;
    public String ExpectedYield;
    public String IrrigationType;
    public String IrrigationTypeId;
    public String SoilType;
    public String SoilTypeId;
    public String SpecifySoilType;
    public String DrainageType;
    public String DrainageTypeId;
    public String SoilFertilityType;
    public String SoilFertilityTypeId;
    public String ErosionType;
    public String ErosionTypeId;

    /**
     * These two fields share their names with the constructor parameters, which is why the
     * constructor writes this.rcdCreatedDateTime. Without this. the parameter would be assigned to
     * itself and the field would stay null; the same applies to percentage and isSynch.
     */
    public String rcdCreatedDateTime;
    public String rcdModifiedDateTime;
    /**
     * Each of the five positions has its own image path, latitude and longitude, all Strings. A
     * position with a path but no coordinates, or the reverse, can be stored, so readers must
     * handle partly filled positions.
     */
    public String CenterImagePath;
    /**
     * The spellings differ between positions (Centerlat, Eastlat, WestLat, WestimagePath), and the
     * getters and setters repeat them exactly. A search for one spelling misses the others.
     */
    public String Centerlat;
    public String CenterLong;

    public String EastImagePath;
    public String Eastlat;
    public String EastLong;

    public String WestimagePath;
    public String WestLat;
    public String WestLong;

    public String SouthImagePath;
    public String SouthLat;
    public String SouthLong;

    public String NorthImagePath;
    public String NorthLat;
    public String NorthLong;

    public String DueDate;
    /**
     * percentage and isSynch are text, not numbers or booleans. A value like "50" must be parsed
     * and a sync flag compared as a String, and null means the value was never set.
     */
    public String percentage;
    public String isSynch;
    /**
     * OwnedorLeased and KindorCash are stored exactly as given; no set of allowed values is
     * checked here.
     */
    public String OwnedorLeased;
    public String KindorCash;

    /**
     * Each accessor reads or writes the public field of the same name directly. A value set by
     * assigning the field is therefore seen by the getter, and a value set through the setter is
     * seen by direct field reads.
     */
    public int getSiteId() {
        return SiteId;
    }

    public void setSiteId(int siteId) {
        SiteId = siteId;
    }

    public String getUniqueUserId() {
        return UniqueUserId;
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

    public void setUniqueUserId(String uniqueUserId) {
        UniqueUserId = uniqueUserId;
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

    public String getDueDate() {
        return DueDate;
    }

    public void setDueDate(String dueDate) {
        DueDate = dueDate;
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


    public String getOwnedorLeased() {
        return OwnedorLeased;
    }

    public void setOwnedorLeased(String ownedorLeased) {
        OwnedorLeased = ownedorLeased;
    }

    public String getKindorCash() {
        return KindorCash;
    }

    public void setKindorCash(String kindorCash) {
        KindorCash = kindorCash;
    }

    public String getPercentage() {
        return percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public String getCenterImagePath() {
        return CenterImagePath;
    }

    public void setCenterImagePath(String centerImagePath) {
        CenterImagePath = centerImagePath;
    }

    public String getCenterlat() {
        return Centerlat;
    }

    public void setCenterlat(String centerlat) {
        Centerlat = centerlat;
    }

    public String getCenterLong() {
        return CenterLong;
    }

    public void setCenterLong(String centerLong) {
        CenterLong = centerLong;
    }

    public String getEastImagePath() {
        return EastImagePath;
    }

    public void setEastImagePath(String eastImagePath) {
        EastImagePath = eastImagePath;
    }

    public String getEastlat() {
        return Eastlat;
    }

    public void setEastlat(String eastlat) {
        Eastlat = eastlat;
    }

    public String getEastLong() {
        return EastLong;
    }

    public void setEastLong(String eastLong) {
        EastLong = eastLong;
    }

    public String getSouthImagePath() {
        return SouthImagePath;
    }

    public void setSouthImagePath(String southImagePath) {
        SouthImagePath = southImagePath;
    }

    public String getSouthLat() {
        return SouthLat;
    }

    public void setSouthLat(String southLat) {
        SouthLat = southLat;
    }

    public String getSouthLong() {
        return SouthLong;
    }

    public void setSouthLong(String southLong) {
        SouthLong = southLong;
    }

    public String getWestimagePath() {
        return WestimagePath;
    }

    public void setWestimagePath(String westimagePath) {
        WestimagePath = westimagePath;
    }

    public String getWestLat() {
        return WestLat;
    }

    public void setWestLat(String westLat) {
        WestLat = westLat;
    }

    public String getWestLong() {
        return WestLong;
    }

    public void setWestLong(String westLong) {
        WestLong = westLong;
    }

    public String getNorthImagePath() {
        return NorthImagePath;
    }

    public void setNorthImagePath(String northImagePath) {
        NorthImagePath = northImagePath;
    }

    public String getNorthLat() {
        return NorthLat;
    }

    public void setNorthLat(String northLat) {
        NorthLat = northLat;
    }

    public String getNorthLong() {
        return NorthLong;
    }

    public void setNorthLong(String northLong) {
        NorthLong = northLong;
    }

    /**
     * Leaves SiteId at 0 and every String field null.
     */
    public SiteOfflineModel() {
    }

    /**
     * Parameter order is not field order. ownedorLeased, percentage and kindorCash come 7th to
     * 9th, right after seedVarietyId. dueDate is 16th, between soilType and soilTypeId. The south
     * values (34th to 36th) precede the west values (37th to 39th). All 42 are Strings, so a
     * misplaced argument still compiles and lands in the wrong field: an ownership value passed
     * 10th ends up in SpecifySeedVariety.
     */
    public SiteOfflineModel(String uniqueUserId, String siteName, String cropName, String cropId, String seedVariety, String seedVarietyId, String ownedorLeased, String percentage, String kindorCash, String specifySeedVariety, String typicalYield, String expectedYield, String irrigationType, String irrigationTypeId, String soilType, String dueDate, String soilTypeId, String specifySoilType, String drainageType, String drainageTypeId, String soilFertilityType, String soilFertilityTypeId, String rcdCreatedDateTime, String rcdModifiedDateTime, String erosionType, String erosionTypeId, String isSynch, String centerImagePath, String centerlat, String centerLong, String eastImagePath, String eastlat, String eastLong, String southImagePath, String southLat, String southLong, String westimagePath, String westLat, String westLong, String northImagePath, String northLat, String northLong) {

        // Each field is written exactly once and no statement depends on another, so the order of
        // the assignments, west before south for instance, has no effect. Only the parameter
        // positions decide where a value goes.
        UniqueUserId = uniqueUserId;
        SiteName = siteName;
        CropName = cropName;
        CropId = cropId;
        SeedVariety = seedVariety;
        SeedVarietyId = seedVarietyId;
        SpecifySeedVariety = specifySeedVariety;
        TypicalYield = typicalYield;
        ExpectedYield = expectedYield;
        IrrigationType = irrigationType;
        IrrigationTypeId = irrigationTypeId;
        SoilType = soilType;
        SoilTypeId = soilTypeId;
        SpecifySoilType = specifySoilType;
        DrainageType = drainageType;
        DrainageTypeId = drainageTypeId;
        SoilFertilityType = soilFertilityType;
        SoilFertilityTypeId = soilFertilityTypeId;
        ErosionType = erosionType;
        ErosionTypeId = erosionTypeId;
        this.rcdCreatedDateTime = rcdCreatedDateTime;
        this.rcdModifiedDateTime = rcdModifiedDateTime;
        CenterImagePath = centerImagePath;
        Centerlat = centerlat;
        CenterLong = centerLong;
        EastImagePath = eastImagePath;
        Eastlat = eastlat;
        EastLong = eastLong;
        WestimagePath = westimagePath;
        WestLat = westLat;
        WestLong = westLong;
        SouthImagePath = southImagePath;
        SouthLat = southLat;
        SouthLong = southLong;
        NorthImagePath = northImagePath;
        NorthLat = northLat;
        NorthLong = northLong;
        DueDate = dueDate;
        this.percentage = percentage;
        this.isSynch = isSynch;
        OwnedorLeased = ownedorLeased;
        KindorCash = kindorCash;
    }
}
