/*
 * Collects the inputs of one refund against an order. These are identifying codes, the total
 * consume amount and refund amount, payment and source codes, a remark, file codes and the
 * products involved, each held as a string or a list.
 */
package com.alnorix.postpartum.models.request;

import com.alnorix.postpartum.models.ProductBean;

import java.util.List;

/**
 * Refund request body. Its product list uses the shared com.alnorix.postpartum.models.ProductBean,
 * not RecvyOrderBody.ProductBean, so edits to one type do not change the other.
 */
public class RecvyOrderRefundBody {

    private String recvyOrderRefundBaseCode;

    private String subsyCode;

    private String orderCode;

    private String exterUserCode;

    /**
     * Both amounts are strings, and no relation between them is enforced here. Any numeric
     * comparison is done by the code that reads the body.
     */
    private String totalConsumeAmt;

    private String refundAmount;

    private String payTypeCode;

    private String custSourceCode;

    /**
     * Free text. No length limit is applied in this class.
     */
    private String remark;

    /**
     * The setter stores the caller's list reference. The field is null until set and is not
     * replaced with an empty list.
     */
    private List<String> fileCode;

    /**
     * Products involved in the refund. The list is stored and returned by reference, so changes
     * made through the getter alter this body's contents.
     */
    private List<ProductBean> recvyProductBeanList;

    public List<String> getFileCode() {
        return fileCode;
    }

    public void setFileCode(List<String> fileCode) {
        this.fileCode = fileCode;
    }

    public String getRecvyOrderRefundBaseCode() {
        return recvyOrderRefundBaseCode;
    }

    public void setRecvyOrderRefundBaseCode(String recvyOrderRefundBaseCode) {
        this.recvyOrderRefundBaseCode = recvyOrderRefundBaseCode;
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

    public String getExterUserCode() {
        return exterUserCode;
    }

    public void setExterUserCode(String exterUserCode) {
        this.exterUserCode = exterUserCode;
    }

    public String getTotalConsumeAmt() {
        return totalConsumeAmt;
    }

    public void setTotalConsumeAmt(String totalConsumeAmt) {
        this.totalConsumeAmt = totalConsumeAmt;
    }

    public String getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(String refundAmount) {
        this.refundAmount = refundAmount;
    }

    public String getPayTypeCode() {
        return payTypeCode;
    }

    public void setPayTypeCode(String payTypeCode) {
        this.payTypeCode = payTypeCode;
    }

    public String getCustSourceCode() {
        return custSourceCode;
    }

    public void setCustSourceCode(String custSourceCode) {
        this.custSourceCode = custSourceCode;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<ProductBean> getRecvyProductBeanList() {
        return recvyProductBeanList;
    }

    public void setRecvyProductBeanList(List<ProductBean> recvyProductBeanList) {
        this.recvyProductBeanList = recvyProductBeanList;
    }


}
