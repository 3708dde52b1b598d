/*
 * Groups the service bills of one customer. A display name and a thumbnail cover the group, then a
 * list of RecvyServiceBean entries follows, and each entry lists its serving staff as MmtronBean.
 * The outer bean is not Serializable, while both nested types are, so a single entry can be
 * serialized on its own but the group cannot. Each entry mixes server data with two transient
 * fields, showMore and reason, that hold screen state. Java serialization skips these, and they
 * come back as false and null after deserialization.
 */
package com.alnorix.postpartum.models;

import java.io.Serializable;
import java.util.List;

/**
 * The service bills of one customer, handled or not yet handled.
 */
public class RecvyHandServiceBean {

    /**
     * subsyDispName and thumbUrl describe the group as a whole, not any single entry.
     */
    private String subsyDispName;
    private String thumbUrl;
    /**
     * May be null; no empty-list default is set.
     */
    private List<RecvyServiceBean> recvyServiceList;

    public String getSubsyDispName() {
        return subsyDispName;
    }

    public void setSubsyDispName(String subsyDispName) {
        this.subsyDispName = subsyDispName;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public List<RecvyServiceBean> getRecvyServiceList() {
        return recvyServiceList;
    }

    public void setRecvyServiceList(List<RecvyServiceBean> recvyServiceList) {
        this.recvyServiceList = recvyServiceList;
    }

    /**
     * A staff member who served.
     */
    public static class MmtronBean implements Serializable {

        /**
         * Code and display name of one staff member, each set separately.
         */
        private String interUserCode;
        private String interUserName;

        public String getInterUserCode() {
            return interUserCode;
        }

        public void setInterUserCode(String interUserCode) {
            this.interUserCode = interUserCode;
        }

        public String getInterUserName() {
            return interUserName;
        }

        public void setInterUserName(String interUserName) {
            this.interUserName = interUserName;
        }
    }

    /**
     * One service bill entry.
     */
    public static class RecvyServiceBean implements Serializable {

        /**
         * Three separate identifiers are kept: the service order code, its number and a detail
         * code. None is derived from another here.
         */
        private String recvyServiceOrderCode;
        private String recvyServiceOrderNo;
        private String recvyServiceOrderDtlCode;
        /**
         * Customer code plus the name shown for the customer, set independently.
         */
        private String exterUserCode;
        private String exterUserShowName;
        /**
         * Package name and product name, both plain text.
         */
        private String recvyPackageName;
        private String recvyProdName;
        /**
         * The amount and the counts are text. For example, working out the times used from
         * recvyProdCount "10" and surplusServiceCount "4" needs both parsed first. Nothing here
         * checks that the remaining count is not above the total.
         */
        private String recvyProdAmt;
        private String recvyProdCount;
        private String surplusServiceCount;
        /**
         * Score and score remark are text, with no range check on the score.
         */
        private String serviceScore;
        private String serviceScoreRemark;
        /**
         * Audit text and remark, stored as sent.
         */
        private String auditContents;
        private String remark;
        /**
         * Creator name and creation time, both plain text.
         */
        private String crtUserName;
        private String crtTime;
        /**
         * canEdit, unhandle, isWithdrawn and isShowQRCode are flags held as Strings. An unset one
         * is null, not false, and any test must compare text.
         */
        private String canEdit;
        /**
         * Status as a code plus a name; changing one does not change the other.
         */
        private String serviceDtlStatus;
        private String serviceDtlStatusName;
        private String unhandle;
        private String isWithdrawn;
        private String isShowQRCode;
        /**
         * Unlike the String flags, refuse is a real boolean and starts false. It is not transient,
         * so it survives serialization, while reason does not.
         */
        private boolean refuse;
        /**
         * Staff who served this entry; may be null, as no default is set.
         */
        private List<MmtronBean> recvyServiceInterUserListOutputBeanList;

        public String getRecvyServiceOrderCode() {
            return recvyServiceOrderCode;
        }

        public void setRecvyServiceOrderCode(String recvyServiceOrderCode) {
            this.recvyServiceOrderCode = recvyServiceOrderCode;
        }

        public String getRecvyServiceOrderNo() {
            return recvyServiceOrderNo;
        }

        public void setRecvyServiceOrderNo(String recvyServiceOrderNo) {
            this.recvyServiceOrderNo = recvyServiceOrderNo;
        }

        public String getRecvyServiceOrderDtlCode() {
            return recvyServiceOrderDtlCode;
        }

        public void setRecvyServiceOrderDtlCode(String recvyServiceOrderDtlCode) {
            this.recvyServiceOrderDtlCode = recvyServiceOrderDtlCode;
        }

        public String getExterUserCode() {
            return exterUserCode;
        }

        public void setExterUserCode(String exterUserCode) {
            this.exterUserCode = exterUserCode;
        }

        public String getExterUserShowName() {
            return exterUserShowName;
        }

        public void setExterUserShowName(String exterUserShowName) {
            this.exterUserShowName = exterUserShowName;
        }

        public String getRecvyPackageName() {
            return recvyPackageName;
        }

        public void setRecvyPackageName(String recvyPackageName) {
            this.recvyPackageName = recvyPackageName;
        }

        public String getRecvyProdName() {
            return recvyProdName;
        }

        public void setRecvyProdName(String recvyProdName) {
            this.recvyProdName = recvyProdName;
        }

        public String getRecvyProdAmt() {
            return recvyProdAmt;
        }

        public void setRecvyProdAmt(String recvyProdAmt) {
            this.recvyProdAmt = recvyProdAmt;
        }

        public String getRecvyProdCount() {
            return recvyProdCount;
        }

        public void setRecvyProdCount(String recvyProdCount) {
            this.recvyProdCount = recvyProdCount;
        }

        public String getSurplusServiceCount() {
            return surplusServiceCount;
        }

        public void setSurplusServiceCount(String surplusServiceCount) {
            this.surplusServiceCount = surplusServiceCount;
        }

        public String getServiceScore() {
            return serviceScore;
        }

        public void setServiceScore(String serviceScore) {
            this.serviceScore = serviceScore;
        }

        public String getServiceScoreRemark() {
            return serviceScoreRemark;
        }

        public void setServiceScoreRemark(String serviceScoreRemark) {
            this.serviceScoreRemark = serviceScoreRemark;
        }

        public String getAuditContents() {
            return auditContents;
        }

        public void setAuditContents(String auditContents) {
            this.auditContents = auditContents;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getCrtUserName() {
            return crtUserName;
        }

        public void setCrtUserName(String crtUserName) {
            this.crtUserName = crtUserName;
        }

        public String getCrtTime() {
            return crtTime;
        }

        public void setCrtTime(String crtTime) {
            this.crtTime = crtTime;
        }

        public String getCanEdit() {
            return canEdit;
        }

        public void setCanEdit(String canEdit) {
            this.canEdit = canEdit;
        }

        public String getServiceDtlStatus() {
            return serviceDtlStatus;
        }

        public void setServiceDtlStatus(String serviceDtlStatus) {
            this.serviceDtlStatus = serviceDtlStatus;
        }

        public String getServiceDtlStatusName() {
            return serviceDtlStatusName;
        }

        public void setServiceDtlStatusName(String serviceDtlStatusName) {
            this.serviceDtlStatusName = serviceDtlStatusName;
        }

        public String getUnhandle() {
            return unhandle;
        }

        public void setUnhandle(String unhandle) {
            this.unhandle = unhandle;
        }

        public String getIsWithdrawn() {
            return isWithdrawn;
        }

        public void setIsWithdrawn(String isWithdrawn) {
            this.isWithdrawn = isWithdrawn;
        }

        public String getIsShowQRCode() {
            return isShowQRCode;
        }

        public void setIsShowQRCode(String isShowQRCode) {
            this.isShowQRCode = isShowQRCode;
        }

        public boolean isRefuse() {
            return refuse;
        }

        public void setRefuse(boolean refuse) {
            this.refuse = refuse;
        }

        public List<MmtronBean> getRecvyServiceInterUserListOutputBeanList() {
            return recvyServiceInterUserListOutputBeanList;
        }

        public void setRecvyServiceInterUserListOutputBeanList(List<MmtronBean> recvyServiceInterUserListOutputBeanList) {
            this.recvyServiceInterUserListOutputBeanList = recvyServiceInterUserListOutputBeanList;
        }

        /**
         * Whether the row shows its details; screen state, not sent.
         */
        private transient boolean showMore;

        /**
         * The refusal reason chosen on the screen for an entry marked refused; not part of the
         * server data.
         */
        private transient String reason;

        /**
         * Reads a transient field, so a refused entry that is serialized and read back keeps
         * refuse as true but returns null here.
         */
        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        /**
         * Reads a transient flag, which is false for every newly created or deserialized entry.
         */
        public boolean isShowMore() {
            return showMore;
        }

        public void setShowMore(boolean showMore) {
            this.showMore = showMore;
        }
    }
}
