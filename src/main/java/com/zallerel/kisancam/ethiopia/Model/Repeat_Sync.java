/*
 * Bundles one repeat record: farmer, site, answers to growth, input and damage questions,
 * timestamps, a next-due value, up to six image paths, agent, a sync marker, coordinates and
 * respondent. It implements Serializable, so an instance can be written and read with Java
 * serialization, which covers all of its instance fields, including the package-private RepeatId.
 * Apart from RepeatId every value is a String, including the dates and coordinates, so their
 * formats are whatever the caller stores.
 */
package com.zallerel.kisancam.ethiopia.Model;

import java.io.Serializable;

public class Repeat_Sync implements Serializable {

    /**
     * The only primitive field and the only one without private access. It defaults to 0 when the
     * no-argument constructor is used, while every String field starts as null.
     */
    int RepeatId;
    private String FarmerId;
    private String SiteId;
    private String SiteName;
    private String GrowthAnswer1;
    private String InputAnswer1;
    private String InputAnswer2;
    private String DamageAnswer1;
    private String DamageAnswer2;
    /**
     * CreatedDateTime, LastModifiedDate and NextDueOn are plain Strings that nothing here parses
     * or orders. Comparing two of them as text only matches time order if every writer uses one
     * fixed-width format.
     */
    private String CreatedDateTime;
    private String LastModifiedDate;
    private String NextDueOn;
    /**
     * The six image slots are separate fields rather than a list, so code that walks them has to
     * name each getter, and any slot may be null.
     */
    private String ImagePath1;
    private String ImagePath2;
    private String ImagePath3;
    private String ImagePath4;
    private String ImagePath5;
    private String ImagePath6;
    private String AgentId;
    /**
     * Spelled isSynch here, with getIsSynch and setIsSynch, unlike the isSync fields of the other
     * models in this package.
     */
    private String isSynch;
    /**
     * Coordinates are kept as text, so no range such as -90 to 90 is enforced and callers must
     * parse them before any arithmetic.
     */
    private String Latitude;
    private String Longitude;
    private String Respondent;

    public String getFarmerId() {
        return FarmerId;
    }

    public void setFarmerId(String farmerId) {
        FarmerId = farmerId;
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

    /**
     * Returns 0 for an instance made with the empty constructor whose id was never set.
     */
    public int getRepeatId() {
        return RepeatId;
    }

    public void setRepeatId(int repeatId) {
        RepeatId = repeatId;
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

    public String getCreatedDateTime() {
        return CreatedDateTime;
    }

    public void setCreatedDateTime(String createdDateTime) {
        CreatedDateTime = createdDateTime;
    }

    public String getLastModifiedDate() {
        return LastModifiedDate;
    }

    public String getIsSynch() {
        return isSynch;
    }

    public void setIsSynch(String isSynch) {
        this.isSynch = isSynch;
    }

    public void setLastModifiedDate(String lastModifiedDate) {
        LastModifiedDate = lastModifiedDate;
    }

    public String getNextDueOn() {
        return NextDueOn;
    }

    public void setNextDueOn(String nextDueOn) {
        NextDueOn = nextDueOn;
    }

    public String getImagePath1() {
        return ImagePath1;
    }

    public void setImagePath1(String imagePath1) {
        ImagePath1 = imagePath1;
    }

    public String getImagePath2() {
        return ImagePath2;
    }

    public void setImagePath2(String imagePath2) {
        ImagePath2 = imagePath2;
    }

    public String getImagePath3() {
        return ImagePath3;
    }

    public void setImagePath3(String imagePath3) {
        ImagePath3 = imagePath3;
    }

    public String getImagePath4() {
        return ImagePath4;
    }

    public void setImagePath4(String imagePath4) {
        ImagePath4 = imagePath4;
    }

    public String getImagePath5() {
        return ImagePath5;
    }

    public void setImagePath5(String imagePath5) {
        ImagePath5 = imagePath5;
    }

    public String getImagePath6() {
        return ImagePath6;
    }

    public void setImagePath6(String imagePath6) {
        ImagePath6 = imagePath6;
    }

    public String getAgentId() {
        return AgentId;
    }

    public void setAgentId(String agentId) {
        AgentId = agentId;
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

    public String getRespondent() {
        return Respondent;
    }

    public void setRespondent(String respondent) {
        Respondent = respondent;
    }

    /**
     * Leaves the object empty, for filling through setters or for code that needs a public
     * no-argument constructor.
     */
    public Repeat_Sync() {
    }

    /**
     * Sets all 23 fields in declaration order. 22 of the arguments are Strings, so the compiler
     * cannot catch two swapped neighbours such as latitude and longitude.
     */
    public Repeat_Sync(int repeatId, String farmerId, String siteId, String siteName, String growthAnswer1, String inputAnswer1, String inputAnswer2, String damageAnswer1, String damageAnswer2, String createdDateTime, String lastModifiedDate, String nextDueOn, String imagePath1, String imagePath2, String imagePath3, String imagePath4, String imagePath5, String imagePath6, String agentId, String isSynch, String latitude, String longitude, String respondent) {
        RepeatId = repeatId;
        FarmerId = farmerId;
        SiteId = siteId;
        SiteName = siteName;
        GrowthAnswer1 = growthAnswer1;
        InputAnswer1 = inputAnswer1;
        InputAnswer2 = inputAnswer2;
        DamageAnswer1 = damageAnswer1;
        DamageAnswer2 = damageAnswer2;
        CreatedDateTime = createdDateTime;
        LastModifiedDate = lastModifiedDate;
        NextDueOn = nextDueOn;
        ImagePath1 = imagePath1;
        ImagePath2 = imagePath2;
        ImagePath3 = imagePath3;
        ImagePath4 = imagePath4;
        ImagePath5 = imagePath5;
        ImagePath6 = imagePath6;
        AgentId = agentId;
        this.isSynch = isSynch;
        Latitude = latitude;
        Longitude = longitude;
        Respondent = respondent;
    }
}
