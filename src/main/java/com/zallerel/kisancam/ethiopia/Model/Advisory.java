/*
 * Serializable holder for one advisory record: an id, farmer ids, site and plot ids and names, two
 * flags, a message, a title, a table name and a creation time. Every field, ids and times
 * included, is a String stored as given, with no parsing or checks. Callers fill it either with
 * the twelve-argument constructor or with the empty constructor followed by setters, and a getter
 * returns null for any field never set.
 */
package com.zallerel.kisancam.ethiopia.Model;

import java.io.Serializable;

public class Advisory implements Serializable {
    String Id;
    /**
     * farmerIds is a single String; if it carries several ids, splitting them is up to the caller,
     * since nothing here does.
     */
    String farmerIds;
    String SiteId;
    String Flag;
    String remindersMsg;
    String Title;
    String DisplayFlag;
    String PlotId;
    String tableName;
    /**
     * TimeCreated is kept as text, so its format is whatever the source supplied.
     */
    String TimeCreated;
    String SiteName;
    String PlotName;

    public Advisory() {
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getFarmerIds() {
        return farmerIds;
    }

    public void setFarmerIds(String farmerIds) {
        this.farmerIds = farmerIds;
    }

    public String getSiteId() {
        return SiteId;
    }

    public void setSiteId(String siteId) {
        SiteId = siteId;
    }

    public String getFlag() {
        return Flag;
    }

    public void setFlag(String flag) {
        Flag = flag;
    }

    public String getRemindersMsg() {
        return remindersMsg;
    }

    public void setRemindersMsg(String remindersMsg) {
        this.remindersMsg = remindersMsg;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getDisplayFlag() {
        return DisplayFlag;
    }

    public void setDisplayFlag(String displayFlag) {
        DisplayFlag = displayFlag;
    }

    public String getPlotId() {
        return PlotId;
    }

    public void setPlotId(String plotId) {
        PlotId = plotId;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public String getTimeCreated() {
        return TimeCreated;
    }

    public void setTimeCreated(String timeCreated) {
        TimeCreated = timeCreated;
    }

    public String getSiteName() {
        return SiteName;
    }

    public void setSiteName(String siteName) {
        SiteName = siteName;
    }

    public String getPlotName() {
        return PlotName;
    }

    public void setPlotName(String plotName) {
        PlotName = plotName;
    }
    /**
     * Arguments map one-to-one onto the twelve fields in declaration order, so swapping two
     * adjacent String arguments still compiles but stores them in the wrong fields.
     */
    public Advisory(String id, String farmerIds, String siteId, String flag, String remindersMsg, String title, String displayFlag, String plotId, String tableName, String timeCreated, String siteName, String plotName) {
        Id = id;
        this.farmerIds = farmerIds;
        SiteId = siteId;
        Flag = flag;
        this.remindersMsg = remindersMsg;
        Title = title;
        DisplayFlag = displayFlag;
        PlotId = plotId;
        this.tableName = tableName;
        TimeCreated = timeCreated;
        SiteName = siteName;
        PlotName = plotName;
    }

}
