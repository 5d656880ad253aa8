/*
 * Serializable holder for one crop site's enrollment answers: site name and plot number, crop
 * type, three crop questions with their answers, initial image path, irrigation, soil, drainage,
 * fertility and erosion, each choice kept as an ID string beside a name string. All fields use
 * default access, so classes in the same package can read them directly as well as through the
 * accessors. Because the class implements Serializable and no field is transient, every field
 * travels with the object when it is serialized.
 */
package com.zallerel.kisancam.ethiopia.Model;

import java.io.Serializable;

public class Site_EnrollPojo implements Serializable {

    /**
     * String fields start as null, so each getter returns null until the matching value has been
     * assigned.
     */
    String   site_name,CropQuestion1,CropQuestion2,CropQuestion3;
    /**
     * Both ints default to 0 when the no-argument constructor is used, so a 0 idplot cannot be
     * told apart from a plot that was never set.
     */
    int i,idplot;
    String  CropTypeId;
    String  CropTypeName;
    String  CropTypeAnswer1;
    public String getSite_name() {
        return site_name;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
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

    /**
     * The accessor names carry a Site prefix that the field CropTypeId lacks, so code that matches
     * properties by accessor name sees siteCropTypeId, not cropTypeId.
     */
    public String getSiteCropTypeId() {
        return CropTypeId;
    }

    public void setSiteCropTypeId(String cropTypeId) {
        CropTypeId = cropTypeId;
    }

    public String getSiteCropTypeName() {
        return CropTypeName;
    }

    public void setSiteCropTypeName(String cropTypeName) {
    }

    public String getSiteCropQuestion1() {
        return CropQuestion1;
    }

    public void setSiteCropQuestion1(String cropQuestion1) {
        CropQuestion1 = cropQuestion1;
    }

    public String getCropQuestion2() {
        return CropQuestion2;
    }

    public void setCropQuestion2(String cropQuestion2) {
    }

    public String getCropQuestion3() {
        return CropQuestion3;
    }

    public void setCropQuestion3(String cropQuestion3) {
    }

    public String getCropTypeAnswer1() {
        return CropTypeAnswer1;
    }

    public void setCropTypeAnswer1(String cropTypeAnswer1) {
    }

    public String getCropTypeAnswer2() {
        return CropTypeAnswer2;
    }

    public void setCropTypeAnswer2(String cropTypeAnswer2) {
    }

    public String getCropTypeAnswer3() {
        return CropTypeAnswer3;
    }

    public void setCropTypeAnswer3(String cropTypeAnswer3) {
    }

    /**
     * Java resolves fields wherever they are declared in the class body, so these late
     * declarations serve the getters above them just as well as ones placed at the top.
     */
    String  CropTypeAnswer2;
    String  CropTypeAnswer3;
    String   InitialImagePath;

    public String getInitialImagePath() {
        return InitialImagePath;
    }

    public void setInitialImagePath(String initialImagePath) {
    }

    public String getIrrigationTypeId() {
        return IrrigationTypeId;
    }

    public void setIrrigationTypeId(String irrigationTypeId) {
    }

    public String getIrrigationTypeName() {
        return IrrigationTypeName;
    }

    public void setIrrigationTypeName(String irrigationTypeName) {
    }

    /**
     * Irrigation and soil are each stored as an ID plus a name, and both values are free-form
     * strings with no check that they belong together.
     */
    String  IrrigationTypeId;
    String  IrrigationTypeName;
    String  SoilTypeId;
    String  SoilTypeName;

    public String getSoilTypeId() {
        return SoilTypeId;
    }

    public void setSoilTypeId(String soilTypeId) {
        SoilTypeId = soilTypeId;
    }

    public String getSoilTypeName() {
        return SoilTypeName;
    }

    public void setSoilTypeName(String soilTypeName) {
        SoilTypeName = soilTypeName;
    }

    /**
     * DrainageId and Drainage follow the same ID-plus-name pattern as soil and irrigation.
     */
    String DrainageId;

    String Drainage;

    /**
     * The fertility accessors use a lower-case stem (getfertility, getfertilityId), unlike the
     * capitalised accessors elsewhere in the class.
     */
    String fertility;
    public String getfertilityId() {
        return fertilityId;
    }

    public void setfertilityId(String fertilityId) {
        this.fertilityId = fertilityId;
    }

    String fertilityId;

    public String getErrosionId() {
        return ErrosionId;
    }

    public void setErrosionId(String errosionId) {
        ErrosionId = errosionId;
    }

    /**
     * Errosion is spelled this way in both the field and its accessors, so a renamed spelling has
     * to change all of them together.
     */
    String ErrosionId;

    String Errosion;





    public String getfertility() {
        return fertility;
    }

    public void setfertility(String fertility) {
        this.fertility = fertility;
    }

    public String getErrosion() {
        return Errosion;
    }

    public void setErrosion(String errosion) {
        this.Errosion = errosion;
    }



    public String getDrainageId() {
        return DrainageId;
    }

    public void setDrainageId(String drainageId) {
    }

    public String getDrainage() {
        return Drainage;
    }

    public void setDrainage(String drainage) {
    }



    /**
     * Leaves every String null and both ints 0, so callers fill the object through the setters
     * afterwards.
     */
    public Site_EnrollPojo(){

    }
    /**
     * All 22 parameters are positional and all but two are Strings, so arguments passed in the
     * wrong order still compile.
     */
    public Site_EnrollPojo(String site_name, int i, int idplot, String cropTypeId, String cropTypeName, String cropQuestion1, String cropQuestion2, String cropQuestion3, String cropTypeAnswer1, String cropTypeAnswer2, String cropTypeAnswer3, String initialImagePath, String irrigationTypeId, String irrigationTypeName, String soilTypeId, String soilTypeName, String drainageId, String drainage, String fertilityId, String fertility, String errosionId, String errosion) {

        this.site_name = site_name;
        this.i = i;
        this.idplot = idplot;
    }
}
