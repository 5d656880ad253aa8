/*
 * Holds one plot's details: name, area, selected product, sowing, machinery, yield, soil, drainage
 * and last-season data, plus a server id, a local plotid and a sync marker. Every value is a
 * String except the int Detail_user_ID_Plot, so areas, quantities and dates are text that callers
 * must parse. The two constructors differ only in whether plotid is supplied. Implementing
 * Serializable lets the object pass through Java serialization, which works because every field is
 * a String or an int.
 */
package com.zallerel.kisancam.ethiopia.Model;

import java.io.Serializable;

/**
 * With no explicit serialVersionUID, Java derives one from the class structure, so adding,
 * removing or retyping a field makes previously serialized copies fail to deserialize.
 */
public class Plot_Pojo implements Serializable {
    String plot_name;
    String plot_acres;
    String productSelected;
    /**
     * A primitive int, so it is 0 rather than null when unset; both constructors fill it from
     * their detail_user_ID parameter.
     */
    int Detail_user_ID_Plot;
    String plot_alert;
    String sowingdate;
    String sowedseed;
    String sowingqty;
    String IsMachineryUsed;
    String MachineryUsage;
    String YieldExpectation;
    String PlotStatus;
    String WalkingDistance;
    String soiltype;
    String drainagetype;
    String croplastseason;
    String lastharvest;
    String lastresidue;
    String ProductivityRabi;
    /**
     * ServerID and plotid are separate String ids: both constructors set ServerID from serverId,
     * while plotid is set only by the 22-argument constructor or setPlotid.
     */
    String ServerID;
    /**
     * isSynch is spelled with an h, unlike the isSync fields elsewhere in the package, so its
     * accessors are getIsSynch and setIsSynch.
     */
    String isSynch;
    String plotid;


    /**
     * Leaves every String null and Detail_user_ID_Plot 0, for filling through setters.
     */
    public Plot_Pojo() {

    }

    /**
     * The 21-argument form leaves plotid null; all but one parameter are Strings in a fixed order,
     * so swapped arguments compile silently.
     */
    public Plot_Pojo(String plot_name, String plot_acres, String productSelected, int detail_user_ID,String plot_alert,
                     String sowingdate, String sowedseed, String sowingqty, String isMachineryUsed, String machineryUsage,
                     String yieldExpectation, String plotStatus, String walkingDistance, String soiltype, String drainagetype,
                     String croplastseason, String lastharvest, String lastresidue, String productivityRabi, String serverId, String isSynch) {
        this.plot_name = plot_name;
        this.plot_acres = plot_acres;
        this.productSelected = productSelected;
        Detail_user_ID_Plot = detail_user_ID;
        this.plot_alert = plot_alert;
        this.sowingdate = sowingdate;
        this.sowedseed = sowedseed;
        this.sowingqty = sowingqty;
        IsMachineryUsed = isMachineryUsed;
        MachineryUsage = machineryUsage;
        YieldExpectation = yieldExpectation;
        PlotStatus = plotStatus;
        WalkingDistance = walkingDistance;
        this.soiltype = soiltype;
        this.drainagetype = drainagetype;
        this.croplastseason = croplastseason;
        this.lastharvest = lastharvest;
        this.lastresidue = lastresidue;
        ProductivityRabi = productivityRabi;
        ServerID = serverId;
        this.isSynch = isSynch;
    }

    /**
     * Same as the 21-argument constructor with plotid added as the first parameter; the rest keep
     * the same order and field assignments.
     */
    public Plot_Pojo(String plotid,String plot_name, String plot_acres, String productSelected, int detail_user_ID,String plot_alert,
                     String sowingdate, String sowedseed, String sowingqty, String isMachineryUsed, String machineryUsage,
                     String yieldExpectation, String plotStatus, String walkingDistance, String soiltype, String drainagetype,
                     String croplastseason, String lastharvest, String lastresidue, String productivityRabi, String serverId, String isSynch) {
        this.plotid=plotid;
        this.plot_name = plot_name;
        this.plot_acres = plot_acres;
        this.productSelected = productSelected;
        Detail_user_ID_Plot = detail_user_ID;
        this.plot_alert = plot_alert;
        this.sowingdate = sowingdate;
        this.sowedseed = sowedseed;
        this.sowingqty = sowingqty;
        IsMachineryUsed = isMachineryUsed;
        MachineryUsage = machineryUsage;
        YieldExpectation = yieldExpectation;
        PlotStatus = plotStatus;
        WalkingDistance = walkingDistance;
        this.soiltype = soiltype;
        this.drainagetype = drainagetype;
        this.croplastseason = croplastseason;
        this.lastharvest = lastharvest;
        this.lastresidue = lastresidue;
        ProductivityRabi = productivityRabi;
        ServerID = serverId;
        this.isSynch = isSynch;
    }

    public String getPlotid() {
        return plotid;
    }

    public void setPlotid(String plotid) {
        this.plotid = plotid;
    }

    public String getPlot_name() {
        return plot_name;
    }

    public void setPlot_name(String plot_name) {
        this.plot_name = plot_name;
    }

    /**
     * Area is a String, so arithmetic over plots needs parsing and a plan for null or non-numeric
     * text.
     */
    public String getPlot_acres() {
        return plot_acres;
    }

    public void setPlot_acres(String plot_acres) {
        this.plot_acres = plot_acres;
    }

    public String getProductSelected() {
        return productSelected;
    }

    public void setProductSelected(String productSelected) {
        this.productSelected = productSelected;
    }

    public int getDetail_user_ID_Plot() {
        return Detail_user_ID_Plot;
    }

    /**
     * The setter name keeps the field's _Plot suffix, while both constructors name the parameter
     * detail_user_ID.
     */
    public void setDetail_user_ID_Plot(int detail_user_ID_Plot) {
        Detail_user_ID_Plot = detail_user_ID_Plot;
    }

    public String getPlot_alert() {
        return plot_alert;
    }

    public void setPlot_alert(String plot_alert) {
        this.plot_alert = plot_alert;
    }

    /**
     * The sowing date is stored as text with no format enforced; code that parses it must agree
     * with whatever format was used when it was set.
     */
    public String getSowingdate() {
        return sowingdate;
    }

    public void setSowingdate(String sowingdate) {
        this.sowingdate = sowingdate;
    }

    public String getSowedseed() {
        return sowedseed;
    }

    public void setSowedseed(String sowedseed) {
        this.sowedseed = sowedseed;
    }

    public String getSowingqty() {
        return sowingqty;
    }

    public void setSowingqty(String sowingqty) {
        this.sowingqty = sowingqty;
    }

    /**
     * IsMachineryUsed is a String, not a boolean, so callers compare its text rather than test it
     * directly.
     */
    public String getIsMachineryUsed() {
        return IsMachineryUsed;
    }

    public void setIsMachineryUsed(String isMachineryUsed) {
        IsMachineryUsed = isMachineryUsed;
    }

    public String getMachineryUsage() {
        return MachineryUsage;
    }

    public void setMachineryUsage(String machineryUsage) {
        MachineryUsage = machineryUsage;
    }

    public String getYieldExpectation() {
        return YieldExpectation;
    }

    public void setYieldExpectation(String yieldExpectation) {
        YieldExpectation = yieldExpectation;
    }

    public String getPlotStatus() {
        return PlotStatus;
    }

    public void setPlotStatus(String plotStatus) {
        PlotStatus = plotStatus;
    }

    public String getWalkingDistance() {
        return WalkingDistance;
    }

    public void setWalkingDistance(String walkingDistance) {
        WalkingDistance = walkingDistance;
    }

    public String getSoiltype() {
        return soiltype;
    }

    public void setSoiltype(String soiltype) {
        this.soiltype = soiltype;
    }

    public String getDrainagetype() {
        return drainagetype;
    }

    public void setDrainagetype(String drainagetype) {
        this.drainagetype = drainagetype;
    }

    public String getCroplastseason() {
        return croplastseason;
    }

    public void setCroplastseason(String croplastseason) {
        this.croplastseason = croplastseason;
    }

    public String getLastharvest() {
        return lastharvest;
    }

    public void setLastharvest(String lastharvest) {
        this.lastharvest = lastharvest;
    }

    public String getLastresidue() {
        return lastresidue;
    }

    public void setLastresidue(String lastresidue) {
        this.lastresidue = lastresidue;
    }

    public String getProductivityRabi() {
        return ProductivityRabi;
    }

    public void setProductivityRabi(String productivityRabi) {
        ProductivityRabi = productivityRabi;
    }

    /**
     * Returns ServerID as stored; it is null when the object was built through the no-argument
     * constructor and never set.
     */
    public String getServerID() {
        return ServerID;
    }

    public void setServerID(String serverID) {
        ServerID = serverID;
    }

    public String getIsSynch() {
        return isSynch;
    }

    public void setIsSynch(String isSynch) {
        this.isSynch = isSynch;
    }
}
