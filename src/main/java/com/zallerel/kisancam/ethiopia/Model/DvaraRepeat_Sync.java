/*
 * Serializable record for one site, kept entirely as text except for the integer RepeatId. It
 * holds the user and site identity, growth, input, damage and final answers, three date strings,
 * five fixed photo points (center, east, south, west, north) and five numbered damage photos, each
 * with an image path, latitude and longitude, plus a sync marker. Nothing converts or checks
 * values, so coordinates stay strings. It is filled either by the empty constructor plus setters
 * or by the full constructor, which sets every String field and leaves RepeatId alone.
 */
package com.zallerel.kisancam.ethiopia.Model;

import java.io.Serializable;

public class DvaraRepeat_Sync implements Serializable {
    /**
     * RepeatId is the only int and the only field the full constructor does not set, so it stays 0
     * until setRepeatId is called; two records built without that call both carry the id 0.
     */
    private int RepeatId;

    /**
     * UniqueUserId, SiteId and SiteName name the user and the site; SiteName is stored beside
     * SiteId, so whoever sets them must keep the two consistent.
     */
    private String UniqueUserId;
    private String SiteId;
    private String SiteName;
    /**
     * The six answer fields hold free text; the number suffixes only tell the fields apart, and
     * any answer left unset stays null rather than an empty string.
     */
    private String GrowthAnswer1;
    private String InputAnswer1;
    private String InputAnswer2;
    private String DamageAnswer1;
    private String DamageAnswer2;
    private String FinalAnswer1;
    /**
     * CreatedDateTime, LastModifiedDate and DueDate are Strings with no format enforced, so
     * ordering or comparing them depends on the text format chosen by whoever fills the record.
     */
    private String CreatedDateTime;
    private String LastModifiedDate;
    private String DueDate;
    /**
     * Each of the five fixed points is a trio of image path, latitude and longitude, in the order
     * center, east, south, west, north. The coordinates are text, so a caller that needs numbers
     * must parse them, e.g. with Double.parseDouble, and must handle null when a point is unset.
     */
    private String CenterImagePath;
    private String CenterLat;
    private String CenterLong;
    private String EastImagePath;
    private String EastLat;
    private String EastLong;
    private String SouthImagePath;
    private String SouthLat;
    private String SouthLong;
    private String WestImagePath;
    private String WestLat;
    private String WestLong;
    private String NorthImagePath;
    private String NorthLat;
    private String NorthLong;
    /**
     * Damage photos use numbered slots 1 to 5, each again holding a path, a latitude and a
     * longitude; filling fewer than five leaves all three fields of each later slot null.
     */
    private String DamageImagePath1;
    private String DamageImagePath1Lat;
    private String DamageImagePath1Long;
    private String DamageImagePath2;
    private String DamageImagePath2Lat;
    private String DamageImagePath2Long;
    private String DamageImagePath3;
    private String DamageImagePath3Lat;
    /**
     * Slot 3's longitude field and its accessors end in Lon rather than Long as in the other four
     * slots, so code that builds these names by pattern must handle slot 3 separately.
     */
    private String DamageImagePath3Lon;
    private String DamageImagePath4;
    private String DamageImagePath4Lat;
    private String DamageImagePath4Long;
    private String DamageImagePath5;
    private String DamageImagePath5Lat;
    private String DamageImagePath5Long;
    /**
     * isSynch is a String, not a boolean, and its values are not checked here, so reader and
     * writer must agree on the exact text used.
     */
    private String isSynch;

    /**
     * Each accessor below reads or replaces one field, in field order; none copies, trims or
     * validates, so passing null to a setter clears the stored value.
     */
    public String getUniqueUserId() {
        return UniqueUserId;
    }

    public void setUniqueUserId(String uniqueUserId) {
        UniqueUserId = uniqueUserId;
    }

    public String getSiteId() {
        return SiteId;
    }

    public void setSiteId(String siteId) {
        SiteId = siteId;
    }

    public String getSiteName() {
        return SiteName;
    }

    public void setSiteName(String siteName) {
        SiteName = siteName;
    }

    public String getGrowthAnswer1() {
        return GrowthAnswer1;
    }

    public void setGrowthAnswer1(String growthAnswer1) {
        GrowthAnswer1 = growthAnswer1;
    }

    public String getInputAnswer1() {
        return InputAnswer1;
    }

    public void setInputAnswer1(String inputAnswer1) {
        InputAnswer1 = inputAnswer1;
    }

    public String getInputAnswer2() {
        return InputAnswer2;
    }

    public void setInputAnswer2(String inputAnswer2) {
        InputAnswer2 = inputAnswer2;
    }

    public String getDamageAnswer1() {
        return DamageAnswer1;
    }

    public void setDamageAnswer1(String damageAnswer1) {
        DamageAnswer1 = damageAnswer1;
    }

    public String getDamageAnswer2() {
        return DamageAnswer2;
    }

    public void setDamageAnswer2(String damageAnswer2) {
        DamageAnswer2 = damageAnswer2;
    }

    public String getFinalAnswer1() {
        return FinalAnswer1;
    }

    public void setFinalAnswer1(String finalAnswer1) {
        FinalAnswer1 = finalAnswer1;
    }

    public String getCreatedDateTime() {
        return CreatedDateTime;
    }

    public void setCreatedDateTime(String createdDateTime) {
        CreatedDateTime = createdDateTime;
    }

    public String getLastModifiedDate() {
        return LastModifiedDate;
    }

    public void setLastModifiedDate(String lastModifiedDate) {
        LastModifiedDate = lastModifiedDate;
    }

    public String getDueDate() {
        return DueDate;
    }

    public void setDueDate(String dueDate) {
        DueDate = dueDate;
    }

    /**
     * The fifteen getter-setter pairs from here through setNorthLong cover the five fixed points,
     * three fields per point.
     */
    public String getCenterImagePath() {
        return CenterImagePath;
    }

    public void setCenterImagePath(String centerImagePath) {
        CenterImagePath = centerImagePath;
    }

    public String getCenterLat() {
        return CenterLat;
    }

    public void setCenterLat(String centerLat) {
        CenterLat = centerLat;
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

    public String getEastLat() {
        return EastLat;
    }

    public void setEastLat(String eastLat) {
        EastLat = eastLat;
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

    public String getWestImagePath() {
        return WestImagePath;
    }

    public void setWestImagePath(String westImagePath) {
        WestImagePath = westImagePath;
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
     * The damage-slot pairs for slots 1 to 5 follow, three fields per slot and fifteen pairs in
     * all.
     */
    public String getDamageImagePath1() {
        return DamageImagePath1;
    }

    public void setDamageImagePath1(String damageImagePath1) {
        DamageImagePath1 = damageImagePath1;
    }

    public String getDamageImagePath1Lat() {
        return DamageImagePath1Lat;
    }

    public void setDamageImagePath1Lat(String damageImagePath1Lat) {
        DamageImagePath1Lat = damageImagePath1Lat;
    }

    public String getDamageImagePath1Long() {
        return DamageImagePath1Long;
    }

    public void setDamageImagePath1Long(String damageImagePath1Long) {
        DamageImagePath1Long = damageImagePath1Long;
    }

    public String getDamageImagePath2() {
        return DamageImagePath2;
    }

    public void setDamageImagePath2(String damageImagePath2) {
        DamageImagePath2 = damageImagePath2;
    }

    public String getDamageImagePath2Lat() {
        return DamageImagePath2Lat;
    }

    public void setDamageImagePath2Lat(String damageImagePath2Lat) {
        DamageImagePath2Lat = damageImagePath2Lat;
    }

    public String getDamageImagePath2Long() {
        return DamageImagePath2Long;
    }

    public void setDamageImagePath2Long(String damageImagePath2Long) {
        DamageImagePath2Long = damageImagePath2Long;
    }

    public String getDamageImagePath3() {
        return DamageImagePath3;
    }

    public void setDamageImagePath3(String damageImagePath3) {
        DamageImagePath3 = damageImagePath3;
    }

    public String getDamageImagePath3Lat() {
        return DamageImagePath3Lat;
    }

    public void setDamageImagePath3Lat(String damageImagePath3Lat) {
        DamageImagePath3Lat = damageImagePath3Lat;
    }

    public String getDamageImagePath3Lon() {
        return DamageImagePath3Lon;
    }

    public void setDamageImagePath3Lon(String damageImagePath3Lon) {
        DamageImagePath3Lon = damageImagePath3Lon;
    }

    public String getDamageImagePath4() {
        return DamageImagePath4;
    }

    public void setDamageImagePath4(String damageImagePath4) {
        DamageImagePath4 = damageImagePath4;
    }

    public String getDamageImagePath4Lat() {
        return DamageImagePath4Lat;
    }

    public void setDamageImagePath4Lat(String damageImagePath4Lat) {
        DamageImagePath4Lat = damageImagePath4Lat;
    }

    public String getDamageImagePath4Long() {
        return DamageImagePath4Long;
    }

    public void setDamageImagePath4Long(String damageImagePath4Long) {
        DamageImagePath4Long = damageImagePath4Long;
    }

    public String getDamageImagePath5() {
        return DamageImagePath5;
    }

    public void setDamageImagePath5(String damageImagePath5) {
        DamageImagePath5 = damageImagePath5;
    }

    public String getDamageImagePath5Lat() {
        return DamageImagePath5Lat;
    }

    public void setDamageImagePath5Lat(String damageImagePath5Lat) {
        DamageImagePath5Lat = damageImagePath5Lat;
    }

    public String getDamageImagePath5Long() {
        return DamageImagePath5Long;
    }

    public void setDamageImagePath5Long(String damageImagePath5Long) {
        DamageImagePath5Long = damageImagePath5Long;
    }

    public String getIsSynch() {
        return isSynch;
    }

    public void setIsSynch(String isSynch) {
        this.isSynch = isSynch;
    }

    /**
     * setRepeatId is the only way to give RepeatId a value, since the full constructor skips it.
     */
    public int getRepeatId() {
        return RepeatId;
    }

    public void setRepeatId(int repeatId) {
        RepeatId = repeatId;
    }

    /**
     * Leaves every String field null and RepeatId 0, for filling the record through setters.
     */
    public DvaraRepeat_Sync() {

    }
    /**
     * Takes 43 Strings in field declaration order: user id, site id and site name (1-3), the six
     * answers (4-9), the three dates (10-12), the center, east, south, west and north trios
     * (13-27), damage slots 1 to 5 (28-42) and isSynch (43). Because every argument is a String, a
     * shifted argument still compiles, so count positions when editing a call.
     */
    public DvaraRepeat_Sync(String uniqueUserId, String siteId, String siteName, String growthAnswer1, String inputAnswer1, String inputAnswer2, String damageAnswer1, String damageAnswer2, String finalAnswer1, String createdDateTime, String lastModifiedDate, String dueDate, String centerImagePath, String centerLat, String centerLong, String eastImagePath, String eastLat, String eastLong, String southImagePath, String southLat, String southLong, String westImagePath, String westLat, String westLong, String northImagePath, String northLat, String northLong, String damageImagePath1, String damageImagePath1Lat, String damageImagePath1Long, String damageImagePath2, String damageImagePath2Lat, String damageImagePath2Long, String damageImagePath3, String damageImagePath3Lat, String damageImagePath3Lon, String damageImagePath4, String damageImagePath4Lat, String damageImagePath4Long, String damageImagePath5, String damageImagePath5Lat, String damageImagePath5Long, String isSynch) {
        UniqueUserId = uniqueUserId;
        SiteId = siteId;
        SiteName = siteName;
        GrowthAnswer1 = growthAnswer1;
        InputAnswer1 = inputAnswer1;
        InputAnswer2 = inputAnswer2;
        DamageAnswer1 = damageAnswer1;
        DamageAnswer2 = damageAnswer2;
        FinalAnswer1 = finalAnswer1;
        CreatedDateTime = createdDateTime;
        LastModifiedDate = lastModifiedDate;
        DueDate = dueDate;
        // The point trios start here: arguments 13 to 15 fill the center path, latitude and
        // longitude.
        CenterImagePath = centerImagePath;
        CenterLat = centerLat;
        CenterLong = centerLong;
        EastImagePath = eastImagePath;
        EastLat = eastLat;
        EastLong = eastLong;
        SouthImagePath = southImagePath;
        SouthLat = southLat;
        SouthLong = southLong;
        WestImagePath = westImagePath;
        WestLat = westLat;
        WestLong = westLong;
        NorthImagePath = northImagePath;
        NorthLat = northLat;
        NorthLong = northLong;
        // The damage slots start at argument 28, and slot 5 ends at argument 42.
        DamageImagePath1 = damageImagePath1;
        DamageImagePath1Lat = damageImagePath1Lat;
        DamageImagePath1Long = damageImagePath1Long;
        DamageImagePath2 = damageImagePath2;
        DamageImagePath2Lat = damageImagePath2Lat;
        DamageImagePath2Long = damageImagePath2Long;
        DamageImagePath3 = damageImagePath3;
        DamageImagePath3Lat = damageImagePath3Lat;
        DamageImagePath3Lon = damageImagePath3Lon;
        DamageImagePath4 = damageImagePath4;
        DamageImagePath4Lat = damageImagePath4Lat;
        DamageImagePath4Long = damageImagePath4Long;
        DamageImagePath5 = damageImagePath5;
        DamageImagePath5Lat = damageImagePath5Lat;
        DamageImagePath5Long = damageImagePath5Long;
        // The last argument, number 43, sets the sync marker; RepeatId is left untouched.
        this.isSynch = isSynch;
    }
}
