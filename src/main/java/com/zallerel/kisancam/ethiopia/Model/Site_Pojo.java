/*
 * Serializable record for one crop site: its name and two integer identifiers, latitude and
 * longitude, photo paths, activity and initial-picture approval status each with comment, display
 * text and user ID, created and modified timestamps, server-side IDs and a synch flag. Every value
 * is kept as a String except i and idplot, so coordinates, flags and timestamps are stored as
 * whatever text the caller supplies and nothing is parsed or validated. The object is built either
 * empty and filled through setters, or in one step through the 20-argument constructor.
 */
package com.zallerel.kisancam.ethiopia.Model;

import java.io.Serializable;

public class Site_Pojo implements Serializable {

    /**
     * Coordinates, timestamps and yes/no states such as IsActive and isSynch are plain Strings
     * here, so comparing or converting them is left to the code that reads them.
     */
    private String   site_name,SiteLat,SiteLong,sitePhotoPath,IsActive,IsActiveComment,IsActiveDisplay,IsActiveUserID,InitialPictureApproved,InitialPictureApprovedComment,InitialPictureApprovedDisplay,InitialPictureApprovedUserID,rcdCreatedDateTime,rcdModifiedDateTime, ServerID, Server_siteid, isSynch, OriginalImagePath;
    /**
     * The only numeric fields; they default to 0 when the empty constructor is used.
     */
    private int i,idplot;

    /**
     * Leaves every String null and both ints 0 until setters are called.
     */
    public Site_Pojo() {
    }

    /**
     * Arguments are matched purely by position, and apart from i and idplot every parameter is a
     * String, so swapping two of them compiles silently; for example, passing the longitude before
     * the latitude stores it in SiteLat.
     */
    public Site_Pojo(String   site_name,  int i, int idplot,String SiteLat,String SiteLong,String sitePhotoPath,String IsActive,String IsActiveComment,String IsActiveDisplay,String IsActiveUserID,String InitialPictureApproved,String InitialPictureApprovedComment,String InitialPictureApprovedDisplay,String InitialPictureApprovedUserID,String rcdCreatedDateTime,String rcdModifiedDateTime, String ServerId, String ServersiteId, String isSynch, String OriginalImagePath) {

        // Each assignment copies a reference, so the object holds exactly the values passed in,
        // including nulls.
        this.site_name=site_name;
        this.i = i;
        this.idplot = idplot;
        this.SiteLat=SiteLat;
        this.SiteLong=SiteLong;
        this.sitePhotoPath=sitePhotoPath;
        this.IsActive=IsActive;
        this.IsActiveComment=IsActiveComment;
        this.IsActiveDisplay=IsActiveDisplay;
        this.IsActiveUserID=IsActiveUserID;
        this.InitialPictureApproved=InitialPictureApproved;
        this.InitialPictureApprovedComment=InitialPictureApprovedComment;
        this.InitialPictureApprovedDisplay=InitialPictureApprovedDisplay;
        this.InitialPictureApprovedUserID=InitialPictureApprovedUserID;
        this.rcdCreatedDateTime=rcdCreatedDateTime;
        this.rcdModifiedDateTime=rcdModifiedDateTime;
        // The parameter names differ from the fields: ServerId goes to ServerID and ServersiteId
        // goes to Server_siteid.
        this.ServerID=ServerId;
        this.Server_siteid=ServersiteId;
        // isSynch holds the synch state as text; what counts as synched depends on the strings the
        // callers write here.
        this.isSynch=isSynch;
        // OriginalImagePath is kept separately from sitePhotoPath, so a site can carry two
        // different image paths.
        this.OriginalImagePath=OriginalImagePath;
    }
    public int getI() {
        return i;
    }

    public void setI(int i) {
        this.i = i;
    }

    public int getIdplot() {
        return idplot;
    }

    public void setIdplot(int idplot) {
        this.idplot = idplot;
    }

    public String getSite_name() {
        return site_name;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
    }

    public String getSiteLat() {
        return SiteLat;
    }

    public void setSiteLat(String siteLat) {
        SiteLat = siteLat;
    }

    public String getSiteLong() {
        return SiteLong;
    }

    public void setSiteLong(String siteLong) {
        SiteLong = siteLong;
    }

    public String getSitePhotoPath() {
        return sitePhotoPath;
    }

    public void setSitePhotoPath(String sitePhotoPath) {
        this.sitePhotoPath = sitePhotoPath;
    }

    public String getIsActive() {
        return IsActive;
    }

    public void setIsActive(String isActive) {
        IsActive = isActive;
    }

    public String getIsActiveComment() {
        return IsActiveComment;
    }

    public void setIsActiveComment(String isActiveComment) {
        IsActiveComment = isActiveComment;
    }

    public String getIsActiveDisplay() {
        return IsActiveDisplay;
    }

    public void setIsActiveDisplay(String isActiveDisplay) {
        IsActiveDisplay = isActiveDisplay;
    }

    public String getIsActiveUserID() {
        return IsActiveUserID;
    }

    public void setIsActiveUserID(String isActiveUserID) {
        IsActiveUserID = isActiveUserID;
    }

    public String getInitialPictureApproved() {
        return InitialPictureApproved;
    }

    public void setInitialPictureApproved(String initialPictureApproved) {
        InitialPictureApproved = initialPictureApproved;
    }

    public String getInitialPictureApprovedComment() {
        return InitialPictureApprovedComment;
    }

    public void setInitialPictureApprovedComment(String initialPictureApprovedComment) {
        InitialPictureApprovedComment = initialPictureApprovedComment;
    }

    public String getInitialPictureApprovedDisplay() {
        return InitialPictureApprovedDisplay;
    }

    public void setInitialPictureApprovedDisplay(String initialPictureApprovedDisplay) {
        InitialPictureApprovedDisplay = initialPictureApprovedDisplay;
    }

    public String getInitialPictureApprovedUserID() {
        return InitialPictureApprovedUserID;
    }

    public void setInitialPictureApprovedUserID(String initialPictureApprovedUserID) {
        InitialPictureApprovedUserID = initialPictureApprovedUserID;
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

    /**
     * ServerID and Server_siteid are two distinct server-side identifiers with separate accessors.
     */
    public String getServerID() {
        return ServerID;
    }

    public void setServerID(String serverId) {
        ServerID = serverId;
    }

    public String getServer_siteid() {
        return Server_siteid;
    }

    /**
     * The parameter name Serversiteid differs from the field only in case and underscore, so the
     * assignment needs no this-qualifier.
     */
    public void setServer_siteid(String Serversiteid) {
        Server_siteid = Serversiteid;
    }

    public String getIsSynch() {
        return isSynch;
    }

    public void setIsSynch(String isSynch) {
        this.isSynch = isSynch;
    }

    public String getOriginalImagePath() {
        return OriginalImagePath;
    }

    public void setOriginalImagePath(String originalImagePath) {
        OriginalImagePath = originalImagePath;
    }
}
