/*
 * Carries one upgrade request that refers back to an existing order through originalOrderCode. It
 * holds both a single upgradeProdCode and a list of UpgradeProdBean entries, whose shape is
 * defined as a nested type of UpgradeOrderBean rather than here. Amounts, dates, counts and codes
 * are all strings, and lists are kept by reference, with null meaning unset.
 */
package com.alnorix.postpartum.models.request;

import com.alnorix.postpartum.models.UpgradeOrderBean;

import java.util.List;

public class RecvyOrderToUpgradeBody {
    private String recvyOrderUpgradeCode;
    private String exterUserCode;
    private String subsyCode;
    private String belongInterUserCode;
    private String upgradeOrderDate;
    /**
     * Points at the order being upgraded. This class does not check that it is set or that it
     * differs from recvyOrderUpgradeCode.
     */
    private String originalOrderCode;
    /**
     * A single code held next to upgradeProdList. The class keeps the two independently and does
     * not require the code to appear in the list.
     */
    private String upgradeProdCode;
    /**
     * Receivable and paid amounts are kept as two strings. Any difference between them is not
     * worked out here, so a reader must parse and compare them itself.
     */
    private String upgradeReceivableAmt;
    private String upgradePayAmt;
    private String upgradePayTypeCode;
    private String custSourceCode;
    /**
     * Gift count for the whole upgrade order, stored as a string with no numeric check.
     */
    private String upgradeOrderGiftCount;
    private String remark;

    private List<String> fileCode;
    /**
     * The element type is nested in UpgradeOrderBean, so changing that nested type changes what
     * this list holds. The setter stores the given list without copying it.
     */
    private List<UpgradeOrderBean.UpgradeProdBean> upgradeProdList;


    public String getUpgradeOrderGiftCount() {
        return upgradeOrderGiftCount;
    }

    public void setUpgradeOrderGiftCount(String upgradeOrderGiftCount) {
        this.upgradeOrderGiftCount = upgradeOrderGiftCount;
    }

    public List<String> getFileCode() {
        return fileCode;
    }

    public void setFileCode(List<String> fileCode) {
        this.fileCode = fileCode;
    }

    public String getRecvyOrderUpgradeCode() {
        return recvyOrderUpgradeCode;
    }

    public void setRecvyOrderUpgradeCode(String recvyOrderUpgradeCode) {
        this.recvyOrderUpgradeCode = recvyOrderUpgradeCode;
    }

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

    public String getBelongInterUserCode() {
        return belongInterUserCode;
    }

    public void setBelongInterUserCode(String belongInterUserCode) {
        this.belongInterUserCode = belongInterUserCode;
    }

    public String getUpgradeOrderDate() {
        return upgradeOrderDate;
    }

    public void setUpgradeOrderDate(String upgradeOrderDate) {
        this.upgradeOrderDate = upgradeOrderDate;
    }

    public String getOriginalOrderCode() {
        return originalOrderCode;
    }

    public void setOriginalOrderCode(String originalOrderCode) {
        this.originalOrderCode = originalOrderCode;
    }

    public String getUpgradeProdCode() {
        return upgradeProdCode;
    }

    public void setUpgradeProdCode(String upgradeProdCode) {
        this.upgradeProdCode = upgradeProdCode;
    }

    public String getUpgradeReceivableAmt() {
        return upgradeReceivableAmt;
    }

    public void setUpgradeReceivableAmt(String upgradeReceivableAmt) {
        this.upgradeReceivableAmt = upgradeReceivableAmt;
    }

    public String getUpgradePayAmt() {
        return upgradePayAmt;
    }

    public void setUpgradePayAmt(String upgradePayAmt) {
        this.upgradePayAmt = upgradePayAmt;
    }

    public String getUpgradePayTypeCode() {
        return upgradePayTypeCode;
    }

    public void setUpgradePayTypeCode(String upgradePayTypeCode) {
        this.upgradePayTypeCode = upgradePayTypeCode;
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

    public List<UpgradeOrderBean.UpgradeProdBean> getUpgradeProdList() {
        return upgradeProdList;
    }

    public void setUpgradeProdList(List<UpgradeOrderBean.UpgradeProdBean> upgradeProdList) {
        this.upgradeProdList = upgradeProdList;
    }

}
