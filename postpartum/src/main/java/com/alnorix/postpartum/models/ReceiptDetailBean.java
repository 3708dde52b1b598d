/*
 * Holds the full detail of one receipt and the order it belongs to, as a flat set of string fields
 * plus a list of attached files. No method computes or checks anything, and every getter returns
 * the stored value. A field that was never set reads back as null, so callers must parse amounts,
 * times and flags themselves.
 */
package com.alnorix.postpartum.models;

import java.util.List;

/**
 * Unlike ProductDetailBean it implements no interface, not even Serializable, so it cannot go
 * through Java serialization as it stands.
 */
public class ReceiptDetailBean {
    private String orderCode;
    private String exterUserName;
    private String receiptUserName;
    /**
     * The status code and its display name are separate fields, and nothing here keeps them
     * consistent. Calling the setter for one leaves the other as it was.
     */
    private String receiptStatusCode;
    private String receiptStatusCodeShowName;
    private String receiptRefundReason;
    /**
     * This is a string flag rather than a boolean, and whoever reads it decides its accepted
     * values.
     */
    private String showReceiptApproveBtn;
    /**
     * This value is stored independently of receiptAmt and orderAmt and is not derived from them
     * in this class.
     */
    private String unPayAmt;
    private String remark;
    private String receiptTime;
    private String receiptAmt;
    private String payTypeName;
    private String payTypeCode;
    private String orderSignDate;
    private String orderAmt;
    /**
     * The getter hands back the same list reference it holds, so changes a caller makes to that
     * list are seen here too. The field is null until it is set.
     */
    private List<FileBean> resoFileList;

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getExterUserName() {
        return exterUserName;
    }

    public void setExterUserName(String exterUserName) {
        this.exterUserName = exterUserName;
    }

    public String getReceiptUserName() {
        return receiptUserName;
    }

    public void setReceiptUserName(String receiptUserName) {
        this.receiptUserName = receiptUserName;
    }

    public String getReceiptStatusCode() {
        return receiptStatusCode;
    }

    public void setReceiptStatusCode(String receiptStatusCode) {
        this.receiptStatusCode = receiptStatusCode;
    }

    public String getReceiptStatusCodeShowName() {
        return receiptStatusCodeShowName;
    }

    public void setReceiptStatusCodeShowName(String receiptStatusCodeShowName) {
        this.receiptStatusCodeShowName = receiptStatusCodeShowName;
    }

    public String getReceiptRefundReason() {
        return receiptRefundReason;
    }

    public void setReceiptRefundReason(String receiptRefundReason) {
        this.receiptRefundReason = receiptRefundReason;
    }

    public String getShowReceiptApproveBtn() {
        return showReceiptApproveBtn;
    }

    public void setShowReceiptApproveBtn(String showReceiptApproveBtn) {
        this.showReceiptApproveBtn = showReceiptApproveBtn;
    }

    public String getUnPayAmt() {
        return unPayAmt;
    }

    public void setUnPayAmt(String unPayAmt) {
        this.unPayAmt = unPayAmt;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getReceiptTime() {
        return receiptTime;
    }

    public void setReceiptTime(String receiptTime) {
        this.receiptTime = receiptTime;
    }

    public String getReceiptAmt() {
        return receiptAmt;
    }

    public void setReceiptAmt(String receiptAmt) {
        this.receiptAmt = receiptAmt;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    public String getPayTypeCode() {
        return payTypeCode;
    }

    public void setPayTypeCode(String payTypeCode) {
        this.payTypeCode = payTypeCode;
    }

    public String getOrderSignDate() {
        return orderSignDate;
    }

    public void setOrderSignDate(String orderSignDate) {
        this.orderSignDate = orderSignDate;
    }

    public String getOrderAmt() {
        return orderAmt;
    }

    public void setOrderAmt(String orderAmt) {
        this.orderAmt = orderAmt;
    }

    public List<FileBean> getResoFileList() {
        return resoFileList;
    }

    public void setResoFileList(List<FileBean> resoFileList) {
        this.resoFileList = resoFileList;
    }
}
