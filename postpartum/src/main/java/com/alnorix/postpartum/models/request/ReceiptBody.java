/*
 * Request body recording a receipt against an order: customer code, order code, amount, time, pay
 * type code, remark and a list of file codes. All values are strings and are passed through
 * unchanged.
 */
package com.alnorix.postpartum.models.request;

import java.util.List;

public class ReceiptBody {
    private String exterUserCode;
    private String orderCode;
    /**
     * The amount is a string, so no decimal scale or sign is enforced here.
     */
    private String receiptAmt;
    /**
     * The time is a string whose format the caller chooses.
     */
    private String receiptTime;
    private String payTypeCode;
    private String remark;
    /**
     * Files are referenced by code strings rather than carried as Base64 content, unlike
     * NewTaskBody. Null until set, and the getter returns the same list reference.
     */
    private List<String>  fileCode;

    public String getExterUserCode() {
        return exterUserCode;
    }

    public void setExterUserCode(String exterUserCode) {
        this.exterUserCode = exterUserCode;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getReceiptAmt() {
        return receiptAmt;
    }

    public void setReceiptAmt(String receiptAmt) {
        this.receiptAmt = receiptAmt;
    }

    public String getReceiptTime() {
        return receiptTime;
    }

    public void setReceiptTime(String receiptTime) {
        this.receiptTime = receiptTime;
    }

    public String getPayTypeCode() {
        return payTypeCode;
    }

    public void setPayTypeCode(String payTypeCode) {
        this.payTypeCode = payTypeCode;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<String> getFileCode() {
        return fileCode;
    }

    public void setFileCode(List<String> fileCode) {
        this.fileCode = fileCode;
    }
}
