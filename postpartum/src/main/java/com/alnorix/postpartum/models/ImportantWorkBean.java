/*
 * Carries one work-list entry and exposes it through CustomerHolder.CustomerData, the interface
 * CustomerBean also implements, so one holder can show either type. The field-to-holder mapping
 * matches CustomerBean: the name comes from custLastName and the status from custType. The create
 * date differs, because this type always reports null for it.
 */
package com.alnorix.postpartum.models;

import com.alnorix.postpartum.adapter.holder.CustomerHolder;

public class ImportantWorkBean implements CustomerHolder.CustomerData {
    private String custFrom;
    private String isEdit;
    private String accountsReceivableAmt;
    /**
     * Has a getter and a setter but is not read by any holder method.
     */
    private String consumptionType;
    private String custIntentName;
    private String custLastName;
    private String custMobNum;
    /**
     * Read only through getMakePhoneForHolder, separately from custMobNum.
     */
    private String custMobNumForCall;
    private String custSourceName;
    private String custType;
    private String exterUserCode;
    private String subsyCode;

    public String getCustFrom() {
        return custFrom;
    }

    public void setCustFrom(String custFrom) {
        this.custFrom = custFrom;
    }

    public String getIsEdit() {
        return isEdit;
    }

    public void setIsEdit(String isEdit) {
        this.isEdit = isEdit;
    }

    public String getAccountsReceivableAmt() {
        return accountsReceivableAmt;
    }

    public void setAccountsReceivableAmt(String accountsReceivableAmt) {
        this.accountsReceivableAmt = accountsReceivableAmt;
    }

    public String getConsumptionType() {
        return consumptionType;
    }

    public void setConsumptionType(String consumptionType) {
        this.consumptionType = consumptionType;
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

    public String getCustSourceName() {
        return custSourceName;
    }

    public void setCustSourceName(String custSourceName) {
        this.custSourceName = custSourceName;
    }

    public String getCustType() {
        return custType;
    }

    public void setCustType(String custType) {
        this.custType = custType;
    }

    public String getExterUserCode() {
        return exterUserCode;
    }

    public void setExterUserCode(String exterUserCode) {
        this.exterUserCode = exterUserCode;
    }

    @Override
    public String getNameForHolder() {
        return custLastName;
    }

    @Override
    public String getIntentNameForHolder() {
        return custIntentName;
    }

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

    @Override
    public String getAccountAmtForHolder() {
        return accountsReceivableAmt;
    }

    @Override
    public String getUserCodeForHolder() {
        return exterUserCode;
    }


    /**
     * Returns the same subsyCode field that getSubsyCode returns.
     */
    @Override
    public String getSubsyCodeForHolder() {
        return subsyCode;
    }
    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }


    /**
     * Returned as raw text, not parsed to a boolean.
     */
    @Override
    public String isEditForHolder() {
        return isEdit;
    }

    @Override
    public String getCustFromForHolder() {
        return custFrom;
    }

    /**
     * Always null, while CustomerBean turns a missing date into an empty string, so holder code
     * shared by both types must handle null.
     */
    @Override
    public String getCreateDateForHolder() {
        return null;
    }

}
