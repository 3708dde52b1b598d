/*
 * Request body carrying one customer's profile as fourteen string fields: identifiers, name,
 * mobile number, source and intent codes, birth-related and contact data, and free-text notes.
 * Callers fill it through setters. No field is checked or formatted in this class.
 */
package com.alnorix.postpartum.models.request;

public class CustomerBody {
    /**
     * Identifier of the customer record. Null leaves it absent when serialized with Gson defaults,
     * since Gson skips null fields unless serializeNulls is enabled.
     */
    private String exterUserCode;
    /**
     * Subsystem code, stored as given.
     */
    private String subsyCode;
    private String userLastName;
    private String mobNum;
    /**
     * The source and intent fields hold codes, not display names.
     */
    private String custSourceCode;
    private String edd;
    private String modeOfDelivery;
    /**
     * The date fields are plain strings with no format enforced here. The caller must produce the
     * format the receiver expects.
     */
    private String userDob;
    private String workDesc;
    private String custIntentCode;
    private String idCard;
    private String eml;
    private String loctAddr;
    /**
     * Free-text note, stored unchanged.
     */
    private String userDesc;

    public String getExterUserCode() {
        return exterUserCode;
    }

    public void setExterUserCode(String exterUserCode) {
        this.exterUserCode = exterUserCode;
    }

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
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

    public String getCustSourceCode() {
        return custSourceCode;
    }

    public void setCustSourceCode(String custSourceCode) {
        this.custSourceCode = custSourceCode;
    }

    public String getEdd() {
        return edd;
    }

    public void setEdd(String edd) {
        this.edd = edd;
    }

    public String getModeOfDelivery() {
        return modeOfDelivery;
    }

    public void setModeOfDelivery(String modeOfDelivery) {
        this.modeOfDelivery = modeOfDelivery;
    }

    public String getUserDob() {
        return userDob;
    }

    public void setUserDob(String userDob) {
        this.userDob = userDob;
    }

    public String getWorkDesc() {
        return workDesc;
    }

    public void setWorkDesc(String workDesc) {
        this.workDesc = workDesc;
    }

    public String getCustIntentCode() {
        return custIntentCode;
    }

    public void setCustIntentCode(String custIntentCode) {
        this.custIntentCode = custIntentCode;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getEml() {
        return eml;
    }

    public void setEml(String eml) {
        this.eml = eml;
    }

    public String getLoctAddr() {
        return loctAddr;
    }

    public void setLoctAddr(String loctAddr) {
        this.loctAddr = loctAddr;
    }

    public String getUserDesc() {
        return userDesc;
    }

    public void setUserDesc(String userDesc) {
        this.userDesc = userDesc;
    }
}
