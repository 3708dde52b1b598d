/*
 * Holds one customer found by the customer search together with her health record, all as text set
 * and read through plain accessors. CustomerSearchEditText reaches only two of the fields through
 * the interface: the last name through getQueryName and the phone through getQueryPhone. The rest
 * are carried unchanged. Because the class is Serializable, the whole record can be serialized as
 * one object.
 */
package com.alnorix.postpartum.models;

import com.alnorix.postpartum.ui.widget.CustomerSearchEditText;
import java.io.Serializable;

/**
 * A postpartum customer with her health record, as found by the customer search.
 */
public class PostpartumRepairCustomerBean implements Serializable, CustomerSearchEditText.QueryCustomerData {

    /**
     * The customer code; neither query method returns it.
     */
    private String exterUserCode;
    /**
     * Only a last name is kept, so getQueryName returns it alone as the name.
     */
    private String userLastName;
    private String mobNum;
    /**
     * An address kept as text; nothing here loads or checks it.
     */
    private String url;
    /**
     * Age, height and the weight fields are text, so any comparison or computation needs parsing
     * and a null check first. For example, a prepregnancyWeight of "55" and a maxWeight of "70"
     * give a gain of 15 only after both are parsed.
     */
    private String age;
    /**
     * childbirth and fertilityCondition are text as sent; nothing here parses them.
     */
    private String childbirth;
    /**
     * Birth type as a code plus a name, each set separately.
     */
    private String babyBornTypeCode;
    private String babyBornTypeName;
    private String fertilityCondition;
    private String height;
    private String prepregnancyWeight;
    private String maxWeight;
    private String weight;
    /**
     * The health fields from here down are stored exactly as sent. The class does not check that a
     * remark is filled only when its condition is.
     */
    private String antenatalCare;
    private String lochia;
    private String anemia;
    private String cardiopathy;
    private String lobularHyperplasia;
    private String fibroma;
    /**
     * threeHighs, thoracopathy and otherIllnesses each pair with a Remark field for the details.
     * The two fields of each pair are set separately and never cleared together.
     */
    private String threeHighs;
    private String threeHighsRemark;
    private String thoracopathy;
    private String thoracopathyRemark;
    private String otherIllnesses;
    private String otherIllnessesRemark;
    /**
     * careAreas has its own careAreasOtherRemark, which is likewise set apart from it.
     */
    private String careAreas;
    private String careAreasOtherRemark;
    /**
     * General remark, separate from the per-condition remarks above.
     */
    private String remark;

    public String getExterUserCode() {
        return exterUserCode;
    }

    public void setExterUserCode(String exterUserCode) {
        this.exterUserCode = exterUserCode;
    }

    public String getUserLastName() {
        return userLastName;
    }

    public void setUserLastName(String userLastName) {
        this.userLastName = userLastName;
    }

    public String getMobNum() {
        return mobNum;
    }

    public void setMobNum(String mobNum) {
        this.mobNum = mobNum;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getChildbirth() {
        return childbirth;
    }

    public void setChildbirth(String childbirth) {
        this.childbirth = childbirth;
    }

    public String getBabyBornTypeCode() {
        return babyBornTypeCode;
    }

    public void setBabyBornTypeCode(String babyBornTypeCode) {
        this.babyBornTypeCode = babyBornTypeCode;
    }

    public String getBabyBornTypeName() {
        return babyBornTypeName;
    }

    public void setBabyBornTypeName(String babyBornTypeName) {
        this.babyBornTypeName = babyBornTypeName;
    }

    public String getFertilityCondition() {
        return fertilityCondition;
    }

    public void setFertilityCondition(String fertilityCondition) {
        this.fertilityCondition = fertilityCondition;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getPrepregnancyWeight() {
        return prepregnancyWeight;
    }

    public void setPrepregnancyWeight(String prepregnancyWeight) {
        this.prepregnancyWeight = prepregnancyWeight;
    }

    public String getMaxWeight() {
        return maxWeight;
    }

    public void setMaxWeight(String maxWeight) {
        this.maxWeight = maxWeight;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getAntenatalCare() {
        return antenatalCare;
    }

    public void setAntenatalCare(String antenatalCare) {
        this.antenatalCare = antenatalCare;
    }

    public String getLochia() {
        return lochia;
    }

    public void setLochia(String lochia) {
        this.lochia = lochia;
    }

    public String getAnemia() {
        return anemia;
    }

    public void setAnemia(String anemia) {
        this.anemia = anemia;
    }

    public String getCardiopathy() {
        return cardiopathy;
    }

    public void setCardiopathy(String cardiopathy) {
        this.cardiopathy = cardiopathy;
    }

    public String getLobularHyperplasia() {
        return lobularHyperplasia;
    }

    public void setLobularHyperplasia(String lobularHyperplasia) {
        this.lobularHyperplasia = lobularHyperplasia;
    }

    public String getFibroma() {
        return fibroma;
    }

    public void setFibroma(String fibroma) {
        this.fibroma = fibroma;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public String getQueryName() {
        // Returns the last name as the query name; a null value is passed on as null.
        return userLastName;
    }

    @Override
    public String getQueryPhone() {
        // The phone for the query, passed on unchanged.
        return mobNum;
    }
}
