/*
 * Plain holder for one user's health record, moved between the app and the server as JSON; field
 * names are the JSON keys. It only stores and returns values and does no checking, so every rule
 * about allowed values or required fields lives elsewhere. It is Serializable, so a filled record
 * can be put into an Intent or Bundle and rebuilt on another screen.
 */
package com.alnorix.family.models.request;

import java.io.Serializable;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class UserHealthRecordBody implements Serializable {
    /**
     * Every field is a String, measurements and codes included, so values travel exactly as the
     * server or the form gives them, with no parsing and no number format enforced here; each one
     * stays null until set.
     */
    private String anemia;
    private String antenatalCare;
    /**
     * Held as text like the other codes, so a caller comparing it must compare strings, not
     * numbers.
     */
    private String babyBornTypeCode;
    private String cardiopathy;
    private String careAreas;
    private String careAreasOtherRemark;
    private String exterUserCode;
    private String fertilityCondition;
    private String fibroma;
    /**
     * Height and the three weight fields are strings, so "60" and "60.0" are different values here
     * and arithmetic needs the caller to parse them first.
     */
    private String height;
    private String lobularHyperplasia;
    private String lochia;
    private String maxWeight;
    private String otherIllnesses;
    private String otherIllnessesRemark;
    private String prepregnancyWeight;
    /**
     * A general free-text field. The four other *Remark fields are separate strings as well, and
     * nothing in this class ties any of them to the field beside it.
     */
    private String remark;
    private String subsyCode;
    private String thoracopathy;
    private String thoracopathyRemark;
    private String threeHighs;
    private String threeHighsRemark;
    private String weight;

    /**
     * The no-argument constructor lets JSON mapping build an empty record and fill it through the
     * fields or setters.
     */
    public UserHealthRecordBody() {
    }

    public String getAnemia() {
        return anemia;
    }

    /**
     * Setters store the given value as it is, null included, and never reject input, so any check
     * has to happen before the call.
     */
    public void setAnemia(String anemia) {
        this.anemia = anemia;
    }

    public String getAntenatalCare() {
        return antenatalCare;
    }

    public void setAntenatalCare(String antenatalCare) {
        this.antenatalCare = antenatalCare;
    }

    public String getBabyBornTypeCode() {
        return babyBornTypeCode;
    }

    public void setBabyBornTypeCode(String babyBornTypeCode) {
        this.babyBornTypeCode = babyBornTypeCode;
    }

    public String getCardiopathy() {
        return cardiopathy;
    }

    public void setCardiopathy(String cardiopathy) {
        this.cardiopathy = cardiopathy;
    }

    public String getCareAreas() {
        return careAreas;
    }

    public void setCareAreas(String careAreas) {
        this.careAreas = careAreas;
    }

    public String getCareAreasOtherRemark() {
        return careAreasOtherRemark;
    }

    public void setCareAreasOtherRemark(String careAreasOtherRemark) {
        this.careAreasOtherRemark = careAreasOtherRemark;
    }

    public String getExterUserCode() {
        return exterUserCode;
    }

    public void setExterUserCode(String exterUserCode) {
        this.exterUserCode = exterUserCode;
    }

    public String getFertilityCondition() {
        return fertilityCondition;
    }

    public void setFertilityCondition(String fertilityCondition) {
        this.fertilityCondition = fertilityCondition;
    }

    public String getFibroma() {
        return fibroma;
    }

    public void setFibroma(String fibroma) {
        this.fibroma = fibroma;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getLobularHyperplasia() {
        return lobularHyperplasia;
    }

    public void setLobularHyperplasia(String lobularHyperplasia) {
        this.lobularHyperplasia = lobularHyperplasia;
    }

    public String getLochia() {
        return lochia;
    }

    public void setLochia(String lochia) {
        this.lochia = lochia;
    }

    public String getMaxWeight() {
        return maxWeight;
    }

    public void setMaxWeight(String maxWeight) {
        this.maxWeight = maxWeight;
    }

    public String getOtherIllnesses() {
        return otherIllnesses;
    }

    public void setOtherIllnesses(String otherIllnesses) {
        this.otherIllnesses = otherIllnesses;
    }

    public String getOtherIllnessesRemark() {
        return otherIllnessesRemark;
    }

    public void setOtherIllnessesRemark(String otherIllnessesRemark) {
        this.otherIllnessesRemark = otherIllnessesRemark;
    }

    public String getPrepregnancyWeight() {
        return prepregnancyWeight;
    }

    public void setPrepregnancyWeight(String prepregnancyWeight) {
        this.prepregnancyWeight = prepregnancyWeight;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public String getThoracopathy() {
        return thoracopathy;
    }

    public void setThoracopathy(String thoracopathy) {
        this.thoracopathy = thoracopathy;
    }

    public String getThoracopathyRemark() {
        return thoracopathyRemark;
    }

    public void setThoracopathyRemark(String thoracopathyRemark) {
        this.thoracopathyRemark = thoracopathyRemark;
    }

    public String getThreeHighs() {
        return threeHighs;
    }

    public void setThreeHighs(String threeHighs) {
        this.threeHighs = threeHighs;
    }

    public String getThreeHighsRemark() {
        return threeHighsRemark;
    }

    public void setThreeHighsRemark(String threeHighsRemark) {
        this.threeHighsRemark = threeHighsRemark;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
