/*
 * Collects eighteen String fields for one request, from addr and cardNo through workDesc. They
 * cover names, two date fields, several contact numbers, free-text descriptions and codes,
 * together with exterUserCode and subsyCode. Each field is set one by one after the no-argument
 * constructor and starts as null.
 */
package com.alnorix.family.models.request;

import java.io.Serializable;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class CrtRecvyUserBody implements Serializable {
    private String addr;
    private String cardNo;
    /**
     * cbirthDate and userDob are separate date strings. Neither is parsed, and the class does not
     * check that they agree or follow any format.
     */
    private String cbirthDate;
    /**
     * contactName and contactPhone sit beside mobNum as separate fields, so filling one does not
     * fill another.
     */
    private String contactName;
    private String contactPhone;
    private String custDesc;
    /**
     * custIntentCode and custSourceCode are free Strings here; no set of allowed codes is enforced
     * by this class.
     */
    private String custIntentCode;
    private String custSourceCode;
    private String eml;
    private String exterUserCode;
    private String mobNum;
    private String qqNum;
    private String subsyCode;
    private String userDob;
    private String userFirstName;
    private String userLastName;
    private String wechatNum;
    private String workDesc;

    public CrtRecvyUserBody() {
    }

    public String getAddr() {
        return addr;
    }

    /**
     * Setters here store the value as given, including null or an empty string, with no trimming
     * or validation.
     */
    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCbirthDate() {
        return cbirthDate;
    }

    public void setCbirthDate(String cbirthDate) {
        this.cbirthDate = cbirthDate;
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

    public String getCustDesc() {
        return custDesc;
    }

    public void setCustDesc(String custDesc) {
        this.custDesc = custDesc;
    }

    public String getCustIntentCode() {
        return custIntentCode;
    }

    public void setCustIntentCode(String custIntentCode) {
        this.custIntentCode = custIntentCode;
    }

    public String getCustSourceCode() {
        return custSourceCode;
    }

    public void setCustSourceCode(String custSourceCode) {
        this.custSourceCode = custSourceCode;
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

    public String getMobNum() {
        return mobNum;
    }

    public void setMobNum(String mobNum) {
        this.mobNum = mobNum;
    }

    public String getQqNum() {
        return qqNum;
    }

    public void setQqNum(String qqNum) {
        this.qqNum = qqNum;
    }

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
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

    public String getWorkDesc() {
        return workDesc;
    }

    public void setWorkDesc(String workDesc) {
        this.workDesc = workDesc;
    }
}
