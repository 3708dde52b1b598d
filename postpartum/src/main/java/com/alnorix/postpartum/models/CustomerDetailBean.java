/*
 * Carries the full detail record of one customer as String fields with pass-through getters and
 * setters, and is Serializable so the whole object can be put into an Intent or Bundle with
 * putExtra(String, Serializable) and read back in another component. Paired values such as intent
 * code and name, or source code and name, are stored as independent fields, and no method derives
 * one from another or checks that they agree.
 */
package com.alnorix.postpartum.models;

import java.io.Serializable;

/**
 * Every field is a String, so default Java serialization covers the whole object; a field added
 * later must be serializable or transient, or writing the object throws NotSerializableException.
 */
public class CustomerDetailBean implements Serializable {
    private String realMobNum;//真实手机号
    private String memberNo;//会员号
    private String isBlackList;//是否顾客黑名单   开关信息
    private String custType;//客户类型
    private String subsyCode;//子品牌
    /**
     * Stored independently of subsyCode, so setting one leaves the other unchanged.
     */
    private String subsyDispName;//子品牌
    private String idCard;
    private String consumptionType;
    private String userDob;
    private String modeOfDelivery;
    private String edd;
    private String userDesc;
    private String exterUserCode;
    private String userLastName;
    private String userFirstName;
    /**
     * Held as text and not computed from userDob; the two can disagree if only one is set.
     */
    private String custAge;
    private String loctAddr;
    private String loctMatnyHsptlName;
    private String loctHsptlRoomNum;
    /**
     * Paired with custIntentName, but nothing here keeps the code and the name in step.
     */
    private String custIntentCode;
    private String custIntentName;
    /**
     * Only a status name is held here, whereas CustomerBean carries custStatusCode instead.
     */
    private String custStatusName;
    private String userDest;
    /**
     * The code and custSource are set separately, so a caller that changes one must set the other
     * itself.
     */
    private String custSourceCode;
    private String custSource;
    /**
     * Kept apart from realMobNum, and each getter returns its own field unchanged.
     */
    private String mobNum;
    private String wechatNum;
    private String qqNum;
    private String eml;
    private String contactName;
    private String contactPhone;
    private String loctProvName;
    private String loctCityName;
    private String workDesc;
    /**
     * Kept as text; no date parsing happens in this class.
     */
    private String cbirthDate;

    public String getRealMobNum() {
        return realMobNum;
    }

    public void setRealMobNum(String realMobNum) {
        this.realMobNum = realMobNum;
    }

    public String getMemberNo() {
        return memberNo;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }

    /**
     * Returned as raw text with no boolean conversion, so callers must compare against whatever
     * values the data carries.
     */
    public String getIsBlackList() {
        return isBlackList;
    }

    public void setIsBlackList(String isBlackList) {
        this.isBlackList = isBlackList;
    }

    public String getCustType() {
        return custType;
    }

    public void setCustType(String custType) {
        this.custType = custType;
    }

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public String getSubsyDispName() {
        return subsyDispName;
    }

    public void setSubsyDispName(String subsyDispName) {
        this.subsyDispName = subsyDispName;
    }

    public String getConsumptionType() {
        return consumptionType;
    }

    public void setConsumptionType(String consumptionType) {
        this.consumptionType = consumptionType;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getUserDob() {
        return userDob;
    }

    public void setUserDob(String userDob) {
        this.userDob = userDob;
    }

    public String getModeOfDelivery() {
        return modeOfDelivery;
    }

    public void setModeOfDelivery(String modeOfDelivery) {
        this.modeOfDelivery = modeOfDelivery;
    }

    public String getEdd() {
        return edd;
    }

    public void setEdd(String edd) {
        this.edd = edd;
    }

    public String getUserDesc() {
        return userDesc;
    }

    public void setUserDesc(String userDesc) {
        this.userDesc = userDesc;
    }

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

    public String getUserFirstName() {
        return userFirstName;
    }

    public void setUserFirstName(String userFirstName) {
        this.userFirstName = userFirstName;
    }

    public String getCustAge() {
        return custAge;
    }

    public void setCustAge(String custAge) {
        this.custAge = custAge;
    }

    public String getLoctAddr() {
        return loctAddr;
    }

    public void setLoctAddr(String loctAddr) {
        this.loctAddr = loctAddr;
    }

    public String getLoctMatnyHsptlName() {
        return loctMatnyHsptlName;
    }

    public void setLoctMatnyHsptlName(String loctMatnyHsptlName) {
        this.loctMatnyHsptlName = loctMatnyHsptlName;
    }

    public String getLoctHsptlRoomNum() {
        return loctHsptlRoomNum;
    }

    public void setLoctHsptlRoomNum(String loctHsptlRoomNum) {
        this.loctHsptlRoomNum = loctHsptlRoomNum;
    }

    public String getCustIntentCode() {
        return custIntentCode;
    }

    public void setCustIntentCode(String custIntentCode) {
        this.custIntentCode = custIntentCode;
    }

    public String getCustIntentName() {
        return custIntentName;
    }

    public void setCustIntentName(String custIntentName) {
        this.custIntentName = custIntentName;
    }

    public String getCustStatusName() {
        return custStatusName;
    }

    public void setCustStatusName(String custStatusName) {
        this.custStatusName = custStatusName;
    }

    public String getUserDest() {
        return userDest;
    }

    public void setUserDest(String userDest) {
        this.userDest = userDest;
    }

    public String getCustSourceCode() {
        return custSourceCode;
    }

    public void setCustSourceCode(String custSourceCode) {
        this.custSourceCode = custSourceCode;
    }

    public String getCustSource() {
        return custSource;
    }

    public void setCustSource(String custSource) {
        this.custSource = custSource;
    }

    public String getMobNum() {
        return mobNum;
    }

    public void setMobNum(String mobNum) {
        this.mobNum = mobNum;
    }

    public String getWechatNum() {
        return wechatNum;
    }

    public void setWechatNum(String wechatNum) {
        this.wechatNum = wechatNum;
    }

    public String getQqNum() {
        return qqNum;
    }

    public void setQqNum(String qqNum) {
        this.qqNum = qqNum;
    }

    public String getEml() {
        return eml;
    }

    public void setEml(String eml) {
        this.eml = eml;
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

    public String getLoctProvName() {
        return loctProvName;
    }

    public void setLoctProvName(String loctProvName) {
        this.loctProvName = loctProvName;
    }

    public String getLoctCityName() {
        return loctCityName;
    }

    public void setLoctCityName(String loctCityName) {
        this.loctCityName = loctCityName;
    }

    public String getWorkDesc() {
        return workDesc;
    }

    public void setWorkDesc(String workDesc) {
        this.workDesc = workDesc;
    }

    public String getCbirthDate() {
        return cbirthDate;
    }

    public void setCbirthDate(String cbirthDate) {
        this.cbirthDate = cbirthDate;
    }
}
