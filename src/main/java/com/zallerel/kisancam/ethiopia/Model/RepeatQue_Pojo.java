/*
 * Carries one row of repeat questionnaire answers for a site and plot: growth stage, yield
 * expectation, damage details, activity, harvest, fertilizer, labour counts, image paths and sync
 * markers. Every answer is a String, so values are stored as given with no parsing or checks, and
 * null is accepted anywhere. Two full constructors differ only in whether queId is supplied, and a
 * no-argument constructor plus setters lets the object be filled one field at a time. The fields
 * have package access, so other classes in the same package can read or write them without the
 * accessors.
 */
package com.zallerel.kisancam.ethiopia.Model;

public class RepeatQue_Pojo {

    /**
     * The only int field. It stays 0 until a value comes through setQueId or the constructor that
     * takes it, because the shorter constructor and the no-argument one leave it at Java's
     * default.
     */
    int queId;
    String siteId;
    String plotid;
    String QueDate;
    String growthstage;
    String YieldExpectation;
    /**
     * DamagedCrop through DamageImagePath are independent Strings. None is required, and DamageQty
     * is kept exactly as entered rather than as a number.
     */
    String DamagedCrop;
    String DamageVisibility;
    String DamageQty;
    String DamageReason;
    String DamageImagePath;
    String QueActivity;
    /**
     * HarvestQty through FemaleUnpaid are stored as Strings, so any arithmetic on them needs
     * parsing by the caller, which must cope with null, empty or non-numeric text.
     */
    String HarvestQty;
    String HarvestResidue;
    String FertilizerUsed;
    String FertilizerQty;
    String WorkHours;
    String MaleLabour;
    String FemaleLabout;
    String MaleUnpaid;
    String FemaleUnpaid;
    String SpecificProblemImage;
    /**
     * isSync, isSyncD and isSyncP are three separate String markers, and nothing in this class
     * links them to one another or to any other field.
     */
    String isSync;



    String isSyncD;
    String isSyncP;
    /**
     * Held apart from queId and as a String, so a row can carry both its own int id and this
     * second identifier, either of which may be unset (0 or null).
     */
    String ServerQueId;

    /**
     * Leaves every String field null and queId 0, for callers that fill the object through
     * setters.
     */
    public RepeatQue_Pojo() {
    }

    /**
     * Use this form when queId is not yet known; it copies the other 25 values in order and leaves
     * queId 0. All arguments are Strings, so a call with two values transposed, such as maleUnpaid
     * and femaleUnpaid, compiles and stores them in the wrong fields.
     */
    public RepeatQue_Pojo(String siteId, String plotid, String queDate, String growthstage, String yieldExpectation, String damagedCrop, String damageVisibility, String damageQty, String damageReason, String damageImagePath, String queActivity, String harvestQty, String harvestResidue, String fertilizerUsed, String fertilizerQty, String workHours, String maleLabour, String femaleLabout, String maleUnpaid, String femaleUnpaid, String specificProblemImage, String isSync, String isSyncD, String isSyncP, String serverQueId) {
        this.siteId = siteId;
        this.plotid = plotid;
        QueDate = queDate;
        this.growthstage = growthstage;
        YieldExpectation = yieldExpectation;
        DamagedCrop = damagedCrop;
        DamageVisibility = damageVisibility;
        DamageQty = damageQty;
        DamageReason = damageReason;
        DamageImagePath = damageImagePath;
        QueActivity = queActivity;
        HarvestQty = harvestQty;
        HarvestResidue = harvestResidue;
        FertilizerUsed = fertilizerUsed;
        FertilizerQty = fertilizerQty;
        WorkHours = workHours;
        MaleLabour = maleLabour;
        FemaleLabout = femaleLabout;
        MaleUnpaid = maleUnpaid;
        FemaleUnpaid = femaleUnpaid;
        SpecificProblemImage = specificProblemImage;
        this.isSync = isSync;
        this.isSyncD = isSyncD;
        this.isSyncP = isSyncP;
        ServerQueId = serverQueId;
    }

    /**
     * Returns 0 for an object built without an id.
     */
    public int getQueId() {
        return queId;
    }

    public void setQueId(int queId) {
        this.queId = queId;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getPlotid() {
        return plotid;
    }

    public void setPlotid(String plotid) {
        this.plotid = plotid;
    }

    public String getQueDate() {
        return QueDate;
    }

    public void setQueDate(String queDate) {
        QueDate = queDate;
    }

    public String getGrowthstage() {
        return growthstage;
    }

    public void setGrowthstage(String growthstage) {
        this.growthstage = growthstage;
    }

    public String getYieldExpectation() {
        return YieldExpectation;
    }

    public void setYieldExpectation(String yieldExpectation) {
        YieldExpectation = yieldExpectation;
    }

    public String getDamagedCrop() {
        return DamagedCrop;
    }

    public void setDamagedCrop(String damagedCrop) {
        DamagedCrop = damagedCrop;
    }

    public String getDamageVisibility() {
        return DamageVisibility;
    }

    public void setDamageVisibility(String damageVisibility) {
        DamageVisibility = damageVisibility;
    }

    public String getDamageQty() {
        return DamageQty;
    }

    public void setDamageQty(String damageQty) {
        DamageQty = damageQty;
    }

    public String getDamageReason() {
        return DamageReason;
    }

    public void setDamageReason(String damageReason) {
        DamageReason = damageReason;
    }

    public String getDamageImagePath() {
        return DamageImagePath;
    }

    public void setDamageImagePath(String damageImagePath) {
        DamageImagePath = damageImagePath;
    }

    public String getQueActivity() {
        return QueActivity;
    }

    public void setQueActivity(String queActivity) {
        QueActivity = queActivity;
    }

    public String getHarvestQty() {
        return HarvestQty;
    }

    public void setHarvestQty(String harvestQty) {
        HarvestQty = harvestQty;
    }

    public String getHarvestResidue() {
        return HarvestResidue;
    }

    public void setHarvestResidue(String harvestResidue) {
        HarvestResidue = harvestResidue;
    }

    public String getFertilizerUsed() {
        return FertilizerUsed;
    }

    public void setFertilizerUsed(String fertilizerUsed) {
        FertilizerUsed = fertilizerUsed;
    }

    public String getFertilizerQty() {
        return FertilizerQty;
    }

    public void setFertilizerQty(String fertilizerQty) {
        FertilizerQty = fertilizerQty;
    }

    public String getWorkHours() {
        return WorkHours;
    }

    public void setWorkHours(String workHours) {
        WorkHours = workHours;
    }

    public String getMaleLabour() {
        return MaleLabour;
    }

    public void setMaleLabour(String maleLabour) {
        MaleLabour = maleLabour;
    }

    public String getFemaleLabout() {
        return FemaleLabout;
    }

    public void setFemaleLabout(String femaleLabout) {
        FemaleLabout = femaleLabout;
    }

    public String getMaleUnpaid() {
        return MaleUnpaid;
    }

    public void setMaleUnpaid(String maleUnpaid) {
        MaleUnpaid = maleUnpaid;
    }

    public String getFemaleUnpaid() {
        return FemaleUnpaid;
    }

    public void setFemaleUnpaid(String femaleUnpaid) {
        FemaleUnpaid = femaleUnpaid;
    }

    public String getSpecificProblemImage() {
        return SpecificProblemImage;
    }

    public void setSpecificProblemImage(String specificProblemImage) {
        SpecificProblemImage = specificProblemImage;
    }

    /**
     * Returns the marker exactly as stored. Comparing it needs equals on the String rather than
     * ==, plus a null check for objects built with the empty constructor.
     */
    public String getIsSync() {
        return isSync;
    }

    public void setIsSync(String isSync) {
        this.isSync = isSync;
    }

    public String getIsSyncD() {
        return isSyncD;
    }

    public void setIsSyncD(String isSyncD) {
        this.isSyncD = isSyncD;
    }

    public String getIsSyncP() {
        return isSyncP;
    }

    public void setIsSyncP(String isSyncP) {
        this.isSyncP = isSyncP;
    }

    public String getServerQueId() {
        return ServerQueId;
    }

    public void setServerQueId(String serverQueId) {
        ServerQueId = serverQueId;
    }

    /**
     * Same as the shorter constructor but also sets queId, so it suits rows whose id is already
     * known; the 26 values are taken in field order.
     */
    public RepeatQue_Pojo(int queId, String siteId, String plotid, String queDate, String growthstage, String yieldExpectation, String damagedCrop, String damageVisibility, String damageQty, String damageReason, String damageImagePath, String queActivity, String harvestQty, String harvestResidue, String fertilizerUsed, String fertilizerQty, String workHours, String maleLabour, String femaleLabout, String maleUnpaid, String femaleUnpaid, String specificProblemImage, String isSync, String isSyncD, String isSyncP, String serverQueId) {
        this.queId = queId;
        this.siteId = siteId;
        this.plotid = plotid;
        QueDate = queDate;
        this.growthstage = growthstage;
        YieldExpectation = yieldExpectation;
        DamagedCrop = damagedCrop;
        DamageVisibility = damageVisibility;
        DamageQty = damageQty;
        DamageReason = damageReason;
        DamageImagePath = damageImagePath;
        QueActivity = queActivity;
        HarvestQty = harvestQty;
        HarvestResidue = harvestResidue;
        FertilizerUsed = fertilizerUsed;
        FertilizerQty = fertilizerQty;
        WorkHours = workHours;
        MaleLabour = maleLabour;
        FemaleLabout = femaleLabout;
        MaleUnpaid = maleUnpaid;
        FemaleUnpaid = femaleUnpaid;
        SpecificProblemImage = specificProblemImage;
        this.isSync = isSync;
        this.isSyncD = isSyncD;
        this.isSyncP = isSyncP;
        ServerQueId = serverQueId;
    }
}
