/*
 * Holds one account flow record plus one nested dispatch order summary in a Serializable object.
 * Every scalar value, amounts and times included, is kept as a String with no parsing or checks.
 * Any arithmetic, date handling or colour parsing is therefore left to the code that reads it. The
 * outer class and AccountFlowDispatchOrderDtlOuptputBeanBean both implement Serializable. Java
 * serialization can therefore write the record together with its nested summary when that field is
 * set.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.io.Serializable;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class AccountFlowBean implements Serializable {
    /**
     * A single nested object, not a list; it stays null when nothing sets it, so readers must
     * null-check before calling its getters.
     */
    private AccountFlowDispatchOrderDtlOuptputBeanBean accountFlowDispatchOrderDtlOuptputBean;
    private String bankAccount;
    /**
     * Kept as the raw string; no date format is enforced here.
     */
    private String crtTime;
    /**
     * A colour value held as text; converting it to a colour int is left to the caller, and a
     * malformed value is not caught here.
     */
    private String depositStatusColor;
    private String depositStatusName;
    /**
     * A String, so totals or comparisons need parsing first, and a non-numeric value is passed
     * through as is.
     */
    private String operAmt;
    /**
     * The raw operType code is kept next to operTypeName, so logic can test the code while the UI
     * shows the name.
     */
    private String operType;
    private String operTypeName;
    private String operUserMobile;
    private String operUserName;
    private String rmk;
    /**
     * Plain string identifier, copied as set with no validation.
     */
    private String subsyAccountFlowCode;

    public AccountFlowDispatchOrderDtlOuptputBeanBean getAccountFlowDispatchOrderDtlOuptputBean() {
        return accountFlowDispatchOrderDtlOuptputBean;
    }

    public void setAccountFlowDispatchOrderDtlOuptputBean(AccountFlowDispatchOrderDtlOuptputBeanBean accountFlowDispatchOrderDtlOuptputBean) {
        this.accountFlowDispatchOrderDtlOuptputBean = accountFlowDispatchOrderDtlOuptputBean;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getCrtTime() {
        return crtTime;
    }

    public void setCrtTime(String crtTime) {
        this.crtTime = crtTime;
    }

    public String getDepositStatusColor() {
        return depositStatusColor;
    }

    public void setDepositStatusColor(String depositStatusColor) {
        this.depositStatusColor = depositStatusColor;
    }

    public String getDepositStatusName() {
        return depositStatusName;
    }

    public void setDepositStatusName(String depositStatusName) {
        this.depositStatusName = depositStatusName;
    }

    public String getOperAmt() {
        return operAmt;
    }

    public void setOperAmt(String operAmt) {
        this.operAmt = operAmt;
    }

    public String getOperType() {
        return operType;
    }

    public void setOperType(String operType) {
        this.operType = operType;
    }

    public String getOperTypeName() {
        return operTypeName;
    }

    public void setOperTypeName(String operTypeName) {
        this.operTypeName = operTypeName;
    }

    public String getOperUserMobile() {
        return operUserMobile;
    }

    public void setOperUserMobile(String operUserMobile) {
        this.operUserMobile = operUserMobile;
    }

    public String getOperUserName() {
        return operUserName;
    }

    public void setOperUserName(String operUserName) {
        this.operUserName = operUserName;
    }

    public String getRmk() {
        return rmk;
    }

    public void setRmk(String rmk) {
        this.rmk = rmk;
    }

    public String getSubsyAccountFlowCode() {
        return subsyAccountFlowCode;
    }

    public void setSubsyAccountFlowCode(String subsyAccountFlowCode) {
        this.subsyAccountFlowCode = subsyAccountFlowCode;
    }

    /**
     * Static nested class, so it can be built and serialized without an outer AccountFlowBean.
     */
    public static class AccountFlowDispatchOrderDtlOuptputBeanBean implements Serializable {
        /**
         * A String like the outer amounts; parsing is the caller's task.
         */
        private String dispatchOrderPrice;
        private String subsyName;
        private String mmatronName;
        /**
         * Name kept exactly as spelled, "dispath", which differs from dispatchOrderPrice above.
         */
        private String dispathOrderCode;

        public String getDispatchOrderPrice() {
            return dispatchOrderPrice;
        }

        public void setDispatchOrderPrice(String dispatchOrderPrice) {
            this.dispatchOrderPrice = dispatchOrderPrice;
        }

        public String getSubsyName() {
            return subsyName;
        }

        public void setSubsyName(String subsyName) {
            this.subsyName = subsyName;
        }

        public String getMmatronName() {
            return mmatronName;
        }

        public void setMmatronName(String mmatronName) {
            this.mmatronName = mmatronName;
        }

        public String getDispathOrderCode() {
            return dispathOrderCode;
        }

        public void setDispathOrderCode(String dispathOrderCode) {
            this.dispathOrderCode = dispathOrderCode;
        }
    }
}
