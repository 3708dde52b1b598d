/*
 * Holds one customer's profile and health record as flat text fields, plus a list of dated remark
 * entries kept in a nested type. Every value is a String, including age, height, weights and
 * dates, so no unit, range or format is enforced, and readers must parse any numbers themselves.
 * Several items come in pairs of a condition field and a matching remark field. The bean does not
 * link the two, so a remark may be set while its condition is empty, or the reverse. The whole
 * object, including the nested entries, can travel as one Serializable value.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class PostpartumRepairCustomerBean implements Serializable {
    /**
     * The age is stored as given and is not worked out from any of the date fields below. If the
     * age and a date disagree, the bean keeps both as they are.
     */
    private String age;
    /**
     * Health items such as this one are free text here. No set of allowed values is defined in
     * this class, so compare them as Strings and expect null when they were never set.
     */
    private String anemia;
    private String antenatalCare;
    private String babyBornTypeCode;
    private String cardiopathy;
    private String cardNo;
    private String careAreas;
    /**
     * Paired with careAreas. Nothing clears this remark when careAreas changes, so callers that
     * change one must update the other themselves.
     */
    private String careAreasOtherRemark;
    /**
     * Dates in this bean are plain Strings with no parsing. An empty or malformed value is stored
     * without error and only fails where a reader tries to parse it.
     */
    private String cbirthDate;
    private String childbirth;
    /**
     * The contact, phone and account fields are stored without any format check. An empty string
     * and null are different values here, and either may reach the reader.
     */
    private String contactName;
    private String contactPhone;
    /**
     * A list of dated remark entries. The getter and setter share the same list object without
     * copying. Serializing the bean needs both the runtime list class and each entry to be
     * serializable; the nested type takes care of the entries.
     */
    private List<CrtUserHealthRecordSubOutputBeanBean> crtUserHealthRecordSubOutputBean;
    /**
     * Name fields come as separate first and last parts, one pair for the customer and one for the
     * user. Any full name must be joined by the reader, and the bean never copies one pair into
     * the other.
     */
    private String custFirstName;
    private String custIntentName;
    private String custLastName;
    private String custMobNum;
    /**
     * The three source fields are kept side by side and never derived from each other, so setting
     * the code does not update the name.
     */
    private String custSource;
    private String custSourceCode;
    private String custSourceName;
    private String eml;
    private String exterUserCode;
    private String fertilityCondition;
    private String fibroma;
    /**
     * Height and the weights are text without units. For example, "160" and "1.60" are both
     * accepted, so the reader must know the unit before converting.
     */
    private String height;
    private String lobularHyperplasia;
    private String lochia;
    private String loctAddr;
    /**
     * Not checked against weight or prepregnancyWeight, so a maximum lower than either is stored
     * as given.
     */
    private String maxWeight;
    private String mob;
    private String mobNum;
    private String otherIllnesses;
    /**
     * Matches the field above it, in the same condition-and-remark pairing as careAreas and
     * careAreasOtherRemark, and is equally unlinked.
     */
    private String otherIllnessesRemark;
    private String prepregnancyWeight;
    private String qqNum;
    private String remark;
    private String thoracopathy;
    private String thoracopathyRemark;
    private String threeHighs;
    /**
     * The last of the condition-and-remark pairs. As with the others, clearing threeHighs leaves
     * this remark in place.
     */
    private String threeHighsRemark;
    private String url;
    private String userDesc;
    private String userDob;
    private String userFirstName;
    private String userLastName;
    private String wechatNum;
    private String weight;
    private String workDesc;

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getAnemia() {
        return anemia;
    }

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

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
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

    public String getCbirthDate() {
        return cbirthDate;
    }

    public void setCbirthDate(String cbirthDate) {
        this.cbirthDate = cbirthDate;
    }

    public String getChildbirth() {
        return childbirth;
    }

    public void setChildbirth(String childbirth) {
        this.childbirth = childbirth;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public List<CrtUserHealthRecordSubOutputBeanBean> getCrtUserHealthRecordSubOutputBean() {
        return crtUserHealthRecordSubOutputBean;
    }

    public void setCrtUserHealthRecordSubOutputBean(List<CrtUserHealthRecordSubOutputBeanBean> crtUserHealthRecordSubOutputBean) {
        this.crtUserHealthRecordSubOutputBean = crtUserHealthRecordSubOutputBean;
    }

    public String getCustFirstName() {
        return custFirstName;
    }

    public void setCustFirstName(String custFirstName) {
        this.custFirstName = custFirstName;
    }

    public String getCustIntentName() {
        return custIntentName;
    }

    public void setCustIntentName(String custIntentName) {
        this.custIntentName = custIntentName;
    }

    public String getCustLastName() {
        return custLastName;
    }

    public void setCustLastName(String custLastName) {
        this.custLastName = custLastName;
    }

    public String getCustMobNum() {
        return custMobNum;
    }

    public void setCustMobNum(String custMobNum) {
        this.custMobNum = custMobNum;
    }

    public String getCustSource() {
        return custSource;
    }

    public void setCustSource(String custSource) {
        this.custSource = custSource;
    }

    public String getCustSourceCode() {
        return custSourceCode;
    }

    public void setCustSourceCode(String custSourceCode) {
        this.custSourceCode = custSourceCode;
    }

    public String getCustSourceName() {
        return custSourceName;
    }

    public void setCustSourceName(String custSourceName) {
        this.custSourceName = custSourceName;
    }

    public String getEml() {
        return eml;
    }

    public void setEml(String eml) {
        this.eml = eml;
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

    public String getLoctAddr() {
        return loctAddr;
    }

    public void setLoctAddr(String loctAddr) {
        this.loctAddr = loctAddr;
    }

    public String getMaxWeight() {
        return maxWeight;
    }

    public void setMaxWeight(String maxWeight) {
        this.maxWeight = maxWeight;
    }

    public String getMob() {
        return mob;
    }

    public void setMob(String mob) {
        this.mob = mob;
    }

    public String getMobNum() {
        return mobNum;
    }

    public void setMobNum(String mobNum) {
        this.mobNum = mobNum;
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

    public String getQqNum() {
        return qqNum;
    }

    public void setQqNum(String qqNum) {
        this.qqNum = qqNum;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUserDesc() {
        return userDesc;
    }

    public void setUserDesc(String userDesc) {
        this.userDesc = userDesc;
    }

    public String getUserDob() {
        return userDob;
    }

    public void setUserDob(String userDob) {
        this.userDob = userDob;
    }

    public String getUserFirstName() {
        return userFirstName;
    }

    public void setUserFirstName(String userFirstName) {
        this.userFirstName = userFirstName;
    }

    public String getUserLastName() {
        return userLastName;
    }

    public void setUserLastName(String userLastName) {
        this.userLastName = userLastName;
    }

    public String getWechatNum() {
        return wechatNum;
    }

    public void setWechatNum(String wechatNum) {
        this.wechatNum = wechatNum;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getWorkDesc() {
        return workDesc;
    }

    public void setWorkDesc(String workDesc) {
        this.workDesc = workDesc;
    }

    /**
     * Static, so entries can be built on their own. Serializable, because the outer bean holds a
     * list of them; without it, serializing the customer would fail as soon as the list is not
     * empty.
     */
    public static class CrtUserHealthRecordSubOutputBeanBean implements Serializable {
        /**
         * The time of the entry, as text. Entries keep their list order and are never sorted by
         * this value here.
         */
        private String crtTime;
        private String remark;

        public String getCrtTime() {
            return crtTime;
        }

        public void setCrtTime(String crtTime) {
            this.crtTime = crtTime;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
