/*
 * Bundles six optional strings behind plain getters and setters: an approve result, an approve
 * inter user code, a reason, a subsy code, an order code and a description.
 */
package com.alnorix.family.models.request;

/**
 * 通用body
 */
public class CommonBody {

    /**
     * No field has a default value or a check, so any field that is never set stays null and its
     * getter returns null. Every value, the result included, is a string, so its format is left to
     * whoever fills it.
     */
    private String approveResult;
    private String approveInterUserCode;
    private String reason;
    private String subsyCode;
    private String orderCode;
    private String desc;

    public String getApproveResult() {
        return approveResult;
    }

    public void setApproveResult(String approveResult) {
        this.approveResult = approveResult;
    }

    public String getApproveInterUserCode() {
        return approveInterUserCode;
    }

    public void setApproveInterUserCode(String approveInterUserCode) {
        this.approveInterUserCode = approveInterUserCode;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
