/*
 * Holds one customer row as String fields with plain getters and setters, and exposes part of it
 * through CustomerHolder.CustomerData so a list holder can read a customer without knowing this
 * class. Each ...ForHolder method returns one field unchanged, except the create date, which is
 * turned into an empty string when null or empty. The holder mapping does not follow the field
 * names one to one: the name comes from custLastName alone and the status from custType, so
 * setting custFirstName or custStatusCode changes nothing a holder reads.
 */
package com.alnorix.postpartum.models;

import android.text.TextUtils;

import com.alnorix.postpartum.adapter.holder.CustomerHolder;

public class CustomerBean implements CustomerHolder.CustomerData {
    private String custLastName;
    private String custFirstName;
    private String custIntentName;
    private String custMobNum;
    /**
     * Read only by getMakePhoneForHolder, apart from custMobNum, which getPhoneForHolder returns,
     * so the two phone values a holder sees can differ.
     */
    private String custMobNumForCall;
    private String consumptionType;
    private String custType;
    private String subsyCode;
    private String exterUserCode;
    private String custStatusCode;
    private String custSourceName;
    private String isEdit;
    private String salesName;
    private String childbirth;
    /**
     * Read only through getCreateDateForHolder, which maps both null and empty text to an empty
     * string.
     */
    private String crtTime;
    private String accountsReceivableAmt;
    private String custFrom;

    public String getAccountsReceivableAmt() {
        return accountsReceivableAmt;
    }

    public void setAccountsReceivableAmt(String accountsReceivableAmt) {
        this.accountsReceivableAmt = accountsReceivableAmt;
    }

    public String getCustFrom() {
        return custFrom;
    }

    public void setCustFrom(String custFrom) {
        this.custFrom = custFrom;
    }

    public String getConsumptionType() {
        return consumptionType;
    }

    public void setConsumptionType(String consumptionType) {
        this.consumptionType = consumptionType;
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

    public String getExterUserCode() {
        return exterUserCode;
    }

    public void setExterUserCode(String exterUserCode) {
        this.exterUserCode = exterUserCode;
    }

    public String getCustLastName() {
        return custLastName;
    }

    public void setCustLastName(String custLastName) {
        this.custLastName = custLastName;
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

    public String getCustMobNum() {
        return custMobNum;
    }

    public void setCustMobNum(String custMobNum) {
        this.custMobNum = custMobNum;
    }

    public String getCustStatusCode() {
        return custStatusCode;
    }

    public void setCustStatusCode(String custStatusCode) {
        this.custStatusCode = custStatusCode;
    }

    public String getCustSourceName() {
        return custSourceName;
    }

    public void setCustSourceName(String custSourceName) {
        this.custSourceName = custSourceName;
    }

    public String getIsEdit() {
        return isEdit;
    }

    public void setIsEdit(String isEdit) {
        this.isEdit = isEdit;
    }

    public String getSalesName() {
        return salesName;
    }

    public void setSalesName(String salesName) {
        this.salesName = salesName;
    }

    public String getChildbirth() {
        return childbirth;
    }

    public void setChildbirth(String childbirth) {
        this.childbirth = childbirth;
    }



    /**
     * Only the last-name field is returned; custFirstName is not joined in.
     */
    @Override
    public String getNameForHolder() {
        return custLastName;
    }

    @Override
    public String getIntentNameForHolder() {
        return custIntentName;
    }

    /**
     * The holder's status comes from custType, not from custStatusCode.
     */
    @Override
    public String getStatusForHolder() {
        return custType;
    }

    @Override
    public String getSourceForHolder() {
        return custSourceName;
    }

    @Override
    public String getPhoneForHolder() {
        return custMobNum;
    }

    @Override
    public String getMakePhoneForHolder() {
        return custMobNumForCall;
    }

    /**
     * Passed through as text, with no numeric parsing or formatting.
     */
    @Override
    public String getAccountAmtForHolder() {
        return accountsReceivableAmt;
    }

    @Override
    public String getUserCodeForHolder() {
        return exterUserCode;
    }

    @Override
    public String getSubsyCodeForHolder() {
        return subsyCode;
    }

    /**
     * Returned as the raw String, not parsed to a boolean, so callers compare the text themselves.
     */
    @Override
    public String isEditForHolder() {
        return isEdit;
    }

    @Override
    public String getCustFromForHolder() {
        return custFrom;
    }

    @Override
    public String getCreateDateForHolder() {
        // TextUtils.isEmpty is true for both null and zero-length text, so this never returns
        // null: crtTime null gives "", and crtTime "x" gives "x".
        if (TextUtils.isEmpty(crtTime)) {
            return "";
        } else {
            return crtTime;
        }
    }
}
