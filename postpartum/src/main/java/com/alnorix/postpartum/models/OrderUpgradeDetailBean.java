/*
 * Holds the details of one upgrade order as plain mutable fields, almost all of them strings, plus
 * two nested lists: attached files and upgrade product lines. Values are set and read through
 * paired accessors that store and return them unchanged, with no validation or conversion. The
 * only computed value is the integer view of the gift count. The nested UpgradeProdBean also
 * serves ServiceCountLayout.UpgradeProd: it maps that interface's show-name, show-code and count
 * calls onto its own product fields, so a product line can be read and recounted through either
 * set of methods.
 */
package com.alnorix.postpartum.models;

import android.text.TextUtils;

import com.alnorix.postpartum.ui.widget.ServiceCountLayout;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable without declaring serialVersionUID, so the runtime derives the stream
 * version from the class shape. Adding, removing or retyping a field changes that version, and
 * previously serialized instances then fail to load. Serializing an instance also writes both list
 * fields and their elements, so each element's runtime class must be serializable too, or writing
 * throws NotSerializableException.
 */
public class OrderUpgradeDetailBean implements Serializable {

    /**
     * Every field starts null until its setter runs, and no constructor or method here fills in
     * defaults, so any getter can return null for a value that was never supplied.
     */
    private String recvyOrderUpgradeCode;
    private String recvyOrderUpgradeNo;
    private String upgradeProdName;
    private String belongInterUser;
    private String upgradeOrderDate;
    private String originalOrderCode;
    private String originalOrderName;
    /**
     * Amounts, ratios, rates and counts, starting with this one, are stored as text. Nothing in
     * the class computes one from another, so the net income, discount rate, receivable amount,
     * difference amount and pay amounts stay exactly as set, and any arithmetic on them needs
     * parsing first.
     */
    private String originalOrderAmt;
    private String originalOrderDate;
    private String originalOrderCount;
    private String originalSurplusServiceCount;
    private String upgradeProdServiceCount;
    private String netIncomeAmt;
    /**
     * The single upgrade product code, name and service count fields are independent of
     * upgradeProdList; setting the list doesn't change them, nor the reverse.
     */
    private String upgradeProdCode;
    private String upgradeOrderAmt;
    private String belongInterUserCode;
    private String custSourceCode;
    private String upgradeActualDegree;
    private String remark;
    /**
     * Code and name pairs have separate fields with separate setters, so changing one never
     * updates its partner. This covers this status code with upgradeOrderStatusName, the pay type
     * code and name, the customer source code and name, the subsidiary code and name, and the
     * creating user's code and name.
     */
    private String upgradeOrderStatusCode;
    private String upgradeDiscountRate;
    private String upgradeOrderDifferenceAmount;
    private String crtUserCode;
    private String consumeType;
    private String originalOrderPayAmt;
    private String approveStep;
    private String upgradeReceivableAmt;
    private String upgradePayTypeCode;
    private String custSourceName;
    private String netIncomeRatio;
    private String subsyCode;
    private String exterUserCode;
    private String orderNo;
    private String upgradePayTypeName;
    private String upgradeOrderPayAmt;
    private String upgradeOrderStatusName;
    private String upgradeOrderGiftCount;
    private String approveInterUserCode;
    /**
     * The isShow flags and isWithdrawn are strings rather than booleans, and no method here reads
     * or interprets them.
     */
    private String isShowAudit;
    private String isShowEdit;
    private String crtShowTime;
    private String subsyName;
    private String auditContents;
    private String isWithdrawn;
    /**
     * Held by reference: the setter stores the list it is given and the getter returns that same
     * list. Changes made to it through any holder are therefore seen by every other holder. It
     * stays null if never set.
     */
    private List<FileBean> resoFileList;
    private String mobNum;
    /**
     * Shared by reference in the same way as resoFileList. Also, calling setShowCount on an
     * element rewrites that element's prodCount in place, and the change is visible through this
     * list.
     */
    private List<UpgradeProdBean> upgradeProdList;
    private String crtUserName;
    private String userShowName;

    /**
     * Converts the gift count to an int and returns -1 when the field is null or empty, as
     * TextUtils.isEmpty reports, so absence is told apart from a real zero. For example, null
     * gives -1, "0" gives 0 and "3" gives 3. A stored "-1" also yields -1, so the result alone
     * can't separate it from an absent count.
     */
    public int getUpgradeOrderGiftCountInt(){
        if (TextUtils.isEmpty(upgradeOrderGiftCount)) {
            return -1;
        }

        // Integer.parseInt throws NumberFormatException for anything that isn't a whole decimal
        // number in int range, such as " 3" with a space, "2.5" or "3000000000". The exception is
        // not caught here, so it reaches the caller.
        return Integer.parseInt(upgradeOrderGiftCount);
    }

    public String getUpgradeOrderGiftCount() {
        return upgradeOrderGiftCount;
    }

    public void setUpgradeOrderGiftCount(String upgradeOrderGiftCount) {
        this.upgradeOrderGiftCount = upgradeOrderGiftCount;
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

    public String getMobNum() {
        return mobNum;
    }

    public void setMobNum(String mobNum) {
        this.mobNum = mobNum;
    }


    public List<UpgradeProdBean> getUpgradeProdList() {
        return upgradeProdList;
    }

    public String getCrtUserName() {
        return crtUserName;
    }

    public void setCrtUserName(String crtUserName) {
        this.crtUserName = crtUserName;
    }

    public String getUpgradeOrderStatusName() {
        return upgradeOrderStatusName;
    }

    public void setUpgradeOrderStatusName(String upgradeOrderStatusName) {
        this.upgradeOrderStatusName = upgradeOrderStatusName;
    }

    public void setUpgradeProdList(List<UpgradeProdBean> upgradeProdList) {
        this.upgradeProdList = upgradeProdList;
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

    public String getBelongInterUser() {
        return belongInterUser;
    }

    public void setBelongInterUser(String belongInterUser) {
        this.belongInterUser = belongInterUser;
    }

    public String getBelongInterUserCode() {
        return belongInterUserCode;
    }

    public void setBelongInterUserCode(String belongInterUserCode) {
        this.belongInterUserCode = belongInterUserCode;
    }

    public String getConsumeType() {
        return consumeType;
    }

    public void setConsumeType(String consumeType) {
        this.consumeType = consumeType;
    }

    public String getCrtShowTime() {
        return crtShowTime;
    }

    public void setCrtShowTime(String crtShowTime) {
        this.crtShowTime = crtShowTime;
    }

    public String getCrtUserCode() {
        return crtUserCode;
    }

    public void setCrtUserCode(String crtUserCode) {
        this.crtUserCode = crtUserCode;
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

    public String getIsShowAudit() {
        return isShowAudit;
    }

    public void setIsShowAudit(String isShowAudit) {
        this.isShowAudit = isShowAudit;
    }

    public String getIsShowEdit() {
        return isShowEdit;
    }

    public void setIsShowEdit(String isShowEdit) {
        this.isShowEdit = isShowEdit;
    }

    public String getNetIncomeAmt() {
        return netIncomeAmt;
    }

    public void setNetIncomeAmt(String netIncomeAmt) {
        this.netIncomeAmt = netIncomeAmt;
    }

    public String getNetIncomeRatio() {
        return netIncomeRatio;
    }

    public void setNetIncomeRatio(String netIncomeRatio) {
        this.netIncomeRatio = netIncomeRatio;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOriginalOrderAmt() {
        return originalOrderAmt;
    }

    public void setOriginalOrderAmt(String originalOrderAmt) {
        this.originalOrderAmt = originalOrderAmt;
    }

    public String getOriginalOrderCode() {
        return originalOrderCode;
    }

    public void setOriginalOrderCode(String originalOrderCode) {
        this.originalOrderCode = originalOrderCode;
    }

    public String getOriginalOrderCount() {
        return originalOrderCount;
    }

    public void setOriginalOrderCount(String originalOrderCount) {
        this.originalOrderCount = originalOrderCount;
    }

    public String getOriginalOrderDate() {
        return originalOrderDate;
    }

    public void setOriginalOrderDate(String originalOrderDate) {
        this.originalOrderDate = originalOrderDate;
    }

    public String getOriginalOrderName() {
        return originalOrderName;
    }

    public void setOriginalOrderName(String originalOrderName) {
        this.originalOrderName = originalOrderName;
    }

    public String getOriginalOrderPayAmt() {
        return originalOrderPayAmt;
    }

    public void setOriginalOrderPayAmt(String originalOrderPayAmt) {
        this.originalOrderPayAmt = originalOrderPayAmt;
    }

    public String getOriginalSurplusServiceCount() {
        return originalSurplusServiceCount;
    }

    public void setOriginalSurplusServiceCount(String originalSurplusServiceCount) {
        this.originalSurplusServiceCount = originalSurplusServiceCount;
    }

    public String getRecvyOrderUpgradeCode() {
        return recvyOrderUpgradeCode;
    }

    public void setRecvyOrderUpgradeCode(String recvyOrderUpgradeCode) {
        this.recvyOrderUpgradeCode = recvyOrderUpgradeCode;
    }

    public String getRecvyOrderUpgradeNo() {
        return recvyOrderUpgradeNo;
    }

    public void setRecvyOrderUpgradeNo(String recvyOrderUpgradeNo) {
        this.recvyOrderUpgradeNo = recvyOrderUpgradeNo;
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

    public String getSubsyName() {
        return subsyName;
    }

    public void setSubsyName(String subsyName) {
        this.subsyName = subsyName;
    }

    public String getUpgradeActualDegree() {
        return upgradeActualDegree;
    }

    public void setUpgradeActualDegree(String upgradeActualDegree) {
        this.upgradeActualDegree = upgradeActualDegree;
    }

    public String getUpgradeDiscountRate() {
        return upgradeDiscountRate;
    }

    public void setUpgradeDiscountRate(String upgradeDiscountRate) {
        this.upgradeDiscountRate = upgradeDiscountRate;
    }

    public String getUpgradeOrderAmt() {
        return upgradeOrderAmt;
    }

    public void setUpgradeOrderAmt(String upgradeOrderAmt) {
        this.upgradeOrderAmt = upgradeOrderAmt;
    }

    public String getUpgradeOrderDate() {
        return upgradeOrderDate;
    }

    public void setUpgradeOrderDate(String upgradeOrderDate) {
        this.upgradeOrderDate = upgradeOrderDate;
    }

    public String getUpgradeOrderDifferenceAmount() {
        return upgradeOrderDifferenceAmount;
    }

    public void setUpgradeOrderDifferenceAmount(String upgradeOrderDifferenceAmount) {
        this.upgradeOrderDifferenceAmount = upgradeOrderDifferenceAmount;
    }

    public String getUpgradeOrderPayAmt() {
        return upgradeOrderPayAmt;
    }

    public void setUpgradeOrderPayAmt(String upgradeOrderPayAmt) {
        this.upgradeOrderPayAmt = upgradeOrderPayAmt;
    }

    public String getUpgradeOrderStatusCode() {
        return upgradeOrderStatusCode;
    }

    public void setUpgradeOrderStatusCode(String upgradeOrderStatusCode) {
        this.upgradeOrderStatusCode = upgradeOrderStatusCode;
    }

    public String getUpgradePayTypeCode() {
        return upgradePayTypeCode;
    }

    public void setUpgradePayTypeCode(String upgradePayTypeCode) {
        this.upgradePayTypeCode = upgradePayTypeCode;
    }

    public String getUpgradePayTypeName() {
        return upgradePayTypeName;
    }

    public void setUpgradePayTypeName(String upgradePayTypeName) {
        this.upgradePayTypeName = upgradePayTypeName;
    }

    public String getUpgradeProdCode() {
        return upgradeProdCode;
    }

    public void setUpgradeProdCode(String upgradeProdCode) {
        this.upgradeProdCode = upgradeProdCode;
    }

    public String getUpgradeProdName() {
        return upgradeProdName;
    }

    public void setUpgradeProdName(String upgradeProdName) {
        this.upgradeProdName = upgradeProdName;
    }

    public String getUpgradeProdServiceCount() {
        return upgradeProdServiceCount;
    }

    public void setUpgradeProdServiceCount(String upgradeProdServiceCount) {
        this.upgradeProdServiceCount = upgradeProdServiceCount;
    }

    public String getUpgradeReceivableAmt() {
        return upgradeReceivableAmt;
    }

    public void setUpgradeReceivableAmt(String upgradeReceivableAmt) {
        this.upgradeReceivableAmt = upgradeReceivableAmt;
    }

    public String getUserShowName() {
        return userShowName;
    }

    public void setUserShowName(String userShowName) {
        this.userShowName = userShowName;
    }

    /**
     * Each product line keeps its own string fields and exposes some of them a second time through
     * the UpgradeProd methods at the bottom. Both routes touch the same fields, so a value written
     * through one is read back through the other. It is Serializable, which lets the outer bean's
     * upgradeProdList elements be written along with it, and it too declares no serialVersionUID.
     */
    public static class UpgradeProdBean implements ServiceCountLayout.UpgradeProd, Serializable{

        private String orderProdCode;
        private String tranRecvyOrderUpgradeDtlCode;
        private String prodName;
        /**
         * Backs both getProdCount/setProdCount and getShowCount/setShowCount, so it is the one
         * stored count for both views.
         */
        private String prodCount;
        private String prodDesc;
        private String prodAmt;
        private String serviceTime;
        private String prodServiceTypeCode;

        public String getOrderProdCode() {
            return orderProdCode;
        }

        public void setOrderProdCode(String orderProdCode) {
            this.orderProdCode = orderProdCode;
        }

        public String getProdAmt() {
            return prodAmt;
        }

        public void setProdAmt(String prodAmt) {
            this.prodAmt = prodAmt;
        }

        public String getProdCount() {
            return prodCount;
        }

        public void setProdCount(String prodCount) {
            this.prodCount = prodCount;
        }

        public String getProdDesc() {
            return prodDesc;
        }

        public void setProdDesc(String prodDesc) {
            this.prodDesc = prodDesc;
        }

        public String getProdName() {
            return prodName;
        }

        public void setProdName(String prodName) {
            this.prodName = prodName;
        }

        public String getProdServiceTypeCode() {
            return prodServiceTypeCode;
        }

        public void setProdServiceTypeCode(String prodServiceTypeCode) {
            this.prodServiceTypeCode = prodServiceTypeCode;
        }

        public String getServiceTime() {
            return serviceTime;
        }

        public void setServiceTime(String serviceTime) {
            this.serviceTime = serviceTime;
        }

        public String getTranRecvyOrderUpgradeDtlCode() {
            return tranRecvyOrderUpgradeDtlCode;
        }

        public void setTranRecvyOrderUpgradeDtlCode(String tranRecvyOrderUpgradeDtlCode) {
            this.tranRecvyOrderUpgradeDtlCode = tranRecvyOrderUpgradeDtlCode;
        }

        /**
         * Returns prodName, so the shown name and getProdName always agree.
         */
        @Override
        public String getShowName() {
            return prodName;
        }

        /**
         * The show code is orderProdCode, not tranRecvyOrderUpgradeDtlCode.
         */
        @Override
        public String getShowCode() {
            return orderProdCode;
        }

        @Override
        public String getShowCount() {
            return prodCount;
        }

        /**
         * Overwrites prodCount with no parsing or range check. For example, setShowCount("5")
         * makes getProdCount() return "5", and a null or non-numeric string is stored as given.
         */
        @Override
        public void setShowCount(String count) {
            prodCount = count;
        }

        /**
         * Returns an empty string on every call; no field of this bean feeds the value.
         */
        @Override
        public String getMaxCount() {
            return "";
        }
    }
}
