/*
 * Carries the full detail of one refund record: order identity and amounts, payment fields, refund
 * and net refund amounts and rates, status name, audit text, creator, subsy and user details, plus
 * attached files and product lines. Every scalar is a String and the two collections are lists of
 * FileBean and ProductBean. Nothing here parses, computes or checks a value, so each field holds
 * exactly what its setter last received. Because the class is Serializable, the whole object
 * graph, lists included, goes through Java serialization together.
 */
package com.alnorix.postpartum.models;

import java.io.Serializable;
import java.util.List;

/**
 * With no serialVersionUID declared, Java derives one from the class structure, so adding,
 * removing or retyping a field makes copies serialized before the change fail to deserialize.
 */
public class RefundDetailBean implements Serializable {

    private String recvyOrderRefundBaseNo;
    private String giftTotalCount;
    /**
     * isWithdrawn is text, not a boolean; the class fixes no set of values, so callers compare the
     * string itself.
     */
    private String isWithdrawn;
    /**
     * Serializing this bean requires the FileBean elements and the list implementation to be
     * serializable as well; otherwise writing the object throws NotSerializableException.
     */
    private List<FileBean> resoFileList;

    /**
     * auditContents holds free text as set; null means no value was set, since there is no
     * default.
     */
    private String auditContents;
    /**
     * totalConsumeAmt is independent of the other amount fields; no total here is computed from
     * the product list.
     */
    private String totalConsumeAmt;
    /**
     * isShowEdit and isShowAudit are likewise strings with no defined values here; a flag that was
     * never set is returned as null.
     */
    private String isShowEdit;
    private String isShowAudit;
    /**
     * Only the refund status name is held here, with no refund status code beside it;
     * orderStatusCode is a separate order-level value.
     */
    private String recvyOrderRefundStatusName;
    private String consumeType;
    private String crtTime;
    private String crtUserCode;
    private String crtUserName;
    private String custSourceCode;
    private String custSourceName;
    private String exterUserCode;
    private String mobNum;
    /**
     * netRefundAmount and netRefundRate are stored beside refundAmount and refundRate with no link
     * between them, so setting one pair leaves the other unchanged.
     */
    private String netRefundAmount;
    private String netRefundRate;
    /**
     * orderAmt, payAmt and totalPayAmt are three separate strings; nothing checks that they agree.
     */
    private String orderAmt;
    private String orderCode;
    private String orderName;
    /**
     * orderNo is held apart from orderCode, and the bean keeps both without deriving one from the
     * other.
     */
    private String orderNo;
    /**
     * orderSignDateShowName is stored as given; no date parsing happens in this class.
     */
    private String orderSignDateShowName;
    private String orderStatusCode;
    private String payAmt;
    /**
     * payTypeCode is a raw code with no name stored for it, unlike custSourceCode, which has
     * custSourceName beside it.
     */
    private String payTypeCode;
    private String refundAmount;
    private String refundRate;
    private String remark;
    private String subsyCode;
    private String subsyDispName;
    /**
     * Held as text like every count here; giftTotalCount is likewise a string, not a sum over the
     * product lines.
     */
    private String surplusServicCount;
    private String totalPayAmt;
    /**
     * First and last names are separate fields with no combined getter, so callers join them when
     * a full name is needed.
     */
    private String userFirstName;
    private String userLastName;
    /**
     * Same serialization rule as resoFileList: ProductBean must be serializable for this bean to
     * be written.
     */
    private List<ProductBean> recvyProductBeanList;

    public String getRecvyOrderRefundBaseNo() {
        return recvyOrderRefundBaseNo;
    }

    public void setRecvyOrderRefundBaseNo(String recvyOrderRefundBaseNo) {
        this.recvyOrderRefundBaseNo = recvyOrderRefundBaseNo;
    }

    public String getGiftTotalCount() {
        return giftTotalCount;
    }

    public void setGiftTotalCount(String giftTotalCount) {
        this.giftTotalCount = giftTotalCount;
    }

    public String getIsWithdrawn() {
        return isWithdrawn;
    }

    public void setIsWithdrawn(String isWithdrawn) {
        this.isWithdrawn = isWithdrawn;
    }

    public List<FileBean> getResoFileList() {
        return resoFileList;
    }

    public void setResoFileList(List<FileBean> resoFileList) {
        this.resoFileList = resoFileList;
    }

    public String getAuditContents() {
        return auditContents;
    }

    public void setAuditContents(String auditContents) {
        this.auditContents = auditContents;
    }

    public String getTotalConsumeAmt() {
        return totalConsumeAmt;
    }

    public void setTotalConsumeAmt(String totalConsumeAmt) {
        this.totalConsumeAmt = totalConsumeAmt;
    }

    public String getIsShowEdit() {
        return isShowEdit;
    }

    public void setIsShowEdit(String isShowEdit) {
        this.isShowEdit = isShowEdit;
    }

    public String getIsShowAudit() {
        return isShowAudit;
    }

    public void setIsShowAudit(String isShowAudit) {
        this.isShowAudit = isShowAudit;
    }

    public String getRecvyOrderRefundStatusName() {
        return recvyOrderRefundStatusName;
    }

    public void setRecvyOrderRefundStatusName(String recvyOrderRefundStatusName) {
        this.recvyOrderRefundStatusName = recvyOrderRefundStatusName;
    }

    public String getConsumeType() {
        return consumeType;
    }

    public void setConsumeType(String consumeType) {
        this.consumeType = consumeType;
    }

    public String getCrtTime() {
        return crtTime;
    }

    public void setCrtTime(String crtTime) {
        this.crtTime = crtTime;
    }

    public String getCrtUserCode() {
        return crtUserCode;
    }

    public void setCrtUserCode(String crtUserCode) {
        this.crtUserCode = crtUserCode;
    }

    public String getCrtUserName() {
        return crtUserName;
    }

    public void setCrtUserName(String crtUserName) {
        this.crtUserName = crtUserName;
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

    public String getNetRefundAmount() {
        return netRefundAmount;
    }

    public void setNetRefundAmount(String netRefundAmount) {
        this.netRefundAmount = netRefundAmount;
    }

    public String getNetRefundRate() {
        return netRefundRate;
    }

    public void setNetRefundRate(String netRefundRate) {
        this.netRefundRate = netRefundRate;
    }

    public String getOrderAmt() {
        return orderAmt;
    }

    public void setOrderAmt(String orderAmt) {
        this.orderAmt = orderAmt;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getOrderName() {
        return orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderSignDateShowName() {
        return orderSignDateShowName;
    }

    public void setOrderSignDateShowName(String orderSignDateShowName) {
        this.orderSignDateShowName = orderSignDateShowName;
    }

    public String getOrderStatusCode() {
        return orderStatusCode;
    }

    public void setOrderStatusCode(String orderStatusCode) {
        this.orderStatusCode = orderStatusCode;
    }

    public String getPayAmt() {
        return payAmt;
    }

    public void setPayAmt(String payAmt) {
        this.payAmt = payAmt;
    }

    public String getPayTypeCode() {
        return payTypeCode;
    }

    public void setPayTypeCode(String payTypeCode) {
        this.payTypeCode = payTypeCode;
    }

    public String getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(String refundAmount) {
        this.refundAmount = refundAmount;
    }

    public String getRefundRate() {
        return refundRate;
    }

    public void setRefundRate(String refundRate) {
        this.refundRate = refundRate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    public String getSurplusServicCount() {
        return surplusServicCount;
    }

    public void setSurplusServicCount(String surplusServicCount) {
        this.surplusServicCount = surplusServicCount;
    }

    public String getTotalPayAmt() {
        return totalPayAmt;
    }

    public void setTotalPayAmt(String totalPayAmt) {
        this.totalPayAmt = totalPayAmt;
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

    public List<ProductBean> getRecvyProductBeanList() {
        return recvyProductBeanList;
    }

    public void setRecvyProductBeanList(List<ProductBean> recvyProductBeanList) {
        this.recvyProductBeanList = recvyProductBeanList;
    }
}
