/*
 * Carries one service change record: the order codes it touches, the product it moves from and to,
 * who created it, its approval state and its status. Every field is a String with a plain getter
 * and setter, so the object holds no logic, and all parsing of flags, steps and codes happens in
 * callers. Because it is Serializable and holds only strings, Java serialization can write an
 * instance whole.
 */
package com.alnorix.postpartum.models;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape; adding,
 * removing or renaming a field makes previously written instances unreadable.
 */
public class ChangeServiceOrderBean implements Serializable {

    /**
     * Approval state: approveInterUserCode names the approver by code, approveStep holds the step
     * as text, and auditContents holds its text exactly as received.
     */
    private String approveInterUserCode;
    private String approveStep;
    private String auditContents;
    /**
     * canApprove and canEdit, like isWithdrawn below, are flags held as text rather than booleans;
     * callers compare the string value themselves, and each is null until set.
     */
    private String canApprove;
    private String canEdit;
    /**
     * Creator pair: crtUserCode is the code and crtDispName the name to display for it.
     */
    private String crtDispName;
    private String crtUserCode;
    /**
     * exterUserCode and exterUserName form a code and name pair for one user, stored separately
     * with no check that they agree.
     */
    private String exterUserCode;
    private String exterUserName;
    /**
     * The change itself: originalRecvyProdCode and originalProdName give the product before the
     * change, newRecvyProdCode and newProdName the product after it; prodName is a further name
     * field set independently of both.
     */
    private String newProdName;
    private String newRecvyProdCode;
    /**
     * Order links: orderCode for the order, with orderProdCode and salesOrderDtlCode as further
     * codes into it.
     */
    private String orderCode;
    private String orderProdCode;
    private String originalProdName;
    private String originalRecvyProdCode;
    private String prodName;
    /**
     * The record's own identity: recvyServiceChangeRecordCode is its code and
     * recvyServiceChangeRecordNo a separate number field.
     */
    private String recvyServiceChangeRecordCode;
    private String recvyServiceChangeRecordNo;
    private String remark;
    private String salesOrderDtlCode;
    /**
     * Status as a code and a matching name, both stored as given.
     */
    private String serviceChangeRecordStatusCode;
    private String serviceChangeRecordStatusName;
    /**
     * subsyCode and subsyDispName form one more code and display-name pair.
     */
    private String subsyCode;
    private String subsyDispName;
    /**
     * Withdrawal flag held as a string, read the same way as canApprove and canEdit.
     */
    private String isWithdrawn;

    public String getIsWithdrawn() {
        return isWithdrawn;
    }

    public void setIsWithdrawn(String isWithdrawn) {
        this.isWithdrawn = isWithdrawn;
    }

    public String getApproveInterUserCode() {
        return approveInterUserCode;
    }

    public void setApproveInterUserCode(String approveInterUserCode) {
        this.approveInterUserCode = approveInterUserCode;
    }

    public String getApproveStep() {
        return approveStep;
    }

    public void setApproveStep(String approveStep) {
        this.approveStep = approveStep;
    }

    public String getAuditContents() {
        return auditContents;
    }

    public void setAuditContents(String auditContents) {
        this.auditContents = auditContents;
    }

    public String getCanApprove() {
        return canApprove;
    }

    public void setCanApprove(String canApprove) {
        this.canApprove = canApprove;
    }

    public String getCanEdit() {
        return canEdit;
    }

    public void setCanEdit(String canEdit) {
        this.canEdit = canEdit;
    }

    public String getCrtDispName() {
        return crtDispName;
    }

    public void setCrtDispName(String crtDispName) {
        this.crtDispName = crtDispName;
    }

    public String getCrtUserCode() {
        return crtUserCode;
    }

    public void setCrtUserCode(String crtUserCode) {
        this.crtUserCode = crtUserCode;
    }

    public String getExterUserCode() {
        return exterUserCode;
    }

    public void setExterUserCode(String exterUserCode) {
        this.exterUserCode = exterUserCode;
    }

    public String getExterUserName() {
        return exterUserName;
    }

    public void setExterUserName(String exterUserName) {
        this.exterUserName = exterUserName;
    }

    public String getNewProdName() {
        return newProdName;
    }

    public void setNewProdName(String newProdName) {
        this.newProdName = newProdName;
    }

    public String getNewRecvyProdCode() {
        return newRecvyProdCode;
    }

    public void setNewRecvyProdCode(String newRecvyProdCode) {
        this.newRecvyProdCode = newRecvyProdCode;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getOrderProdCode() {
        return orderProdCode;
    }

    public void setOrderProdCode(String orderProdCode) {
        this.orderProdCode = orderProdCode;
    }

    public String getOriginalProdName() {
        return originalProdName;
    }

    public void setOriginalProdName(String originalProdName) {
        this.originalProdName = originalProdName;
    }

    public String getOriginalRecvyProdCode() {
        return originalRecvyProdCode;
    }

    public void setOriginalRecvyProdCode(String originalRecvyProdCode) {
        this.originalRecvyProdCode = originalRecvyProdCode;
    }

    public String getProdName() {
        return prodName;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public String getRecvyServiceChangeRecordCode() {
        return recvyServiceChangeRecordCode;
    }

    public void setRecvyServiceChangeRecordCode(String recvyServiceChangeRecordCode) {
        this.recvyServiceChangeRecordCode = recvyServiceChangeRecordCode;
    }

    public String getRecvyServiceChangeRecordNo() {
        return recvyServiceChangeRecordNo;
    }

    public void setRecvyServiceChangeRecordNo(String recvyServiceChangeRecordNo) {
        this.recvyServiceChangeRecordNo = recvyServiceChangeRecordNo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSalesOrderDtlCode() {
        return salesOrderDtlCode;
    }

    public void setSalesOrderDtlCode(String salesOrderDtlCode) {
        this.salesOrderDtlCode = salesOrderDtlCode;
    }

    public String getServiceChangeRecordStatusCode() {
        return serviceChangeRecordStatusCode;
    }

    public void setServiceChangeRecordStatusCode(String serviceChangeRecordStatusCode) {
        this.serviceChangeRecordStatusCode = serviceChangeRecordStatusCode;
    }

    public String getServiceChangeRecordStatusName() {
        return serviceChangeRecordStatusName;
    }

    public void setServiceChangeRecordStatusName(String serviceChangeRecordStatusName) {
        this.serviceChangeRecordStatusName = serviceChangeRecordStatusName;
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
}
