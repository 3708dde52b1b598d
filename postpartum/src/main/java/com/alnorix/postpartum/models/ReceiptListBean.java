/*
 * Groups receipts into three lists, each with its own item type, alongside headline paid and
 * unpaid totals and a pending-approval note. The three nested item types carry the same eight
 * string fields with the same accessors, yet they are separate classes. An item from one list
 * cannot be placed in another without copying its fields. The top-level totals are stored as given
 * and never recomputed from the item lists, so whoever fills this object must keep them in line.
 */
package com.alnorix.postpartum.models;

import java.util.List;

public class ReceiptListBean {

    /**
     * This descriptive string sits beside the lists, and nothing here ties it to the size or
     * content of the pending list.
     */
    private String pendingApprovalDescribe;
    /**
     * These headline totals are held as text. Each item row carries its own unPayAmt, which is not
     * summed into them here.
     */
    private String payAmt;
    private String unPayAmt;
    /**
     * The approved list uses ReceiptedItemBean and the pending list below uses
     * UnReceiptedItemBean. Swapping them will not compile because the element types differ.
     */
    private List<ReceiptedItemBean> recvyReceivablesApprovaledBeanList;
    private List<UnReceiptedItemBean> recvyReceivablesPendingApprovalBeanList;
    /**
     * The third list has its own item type as well. Nothing here makes its entries separate from
     * the other two lists or a union of them.
     */
    private List<ReceiptItemBean> recvyReceivablesBeanList;

    public String getPendingApprovalDescribe() {
        return pendingApprovalDescribe;
    }

    public void setPendingApprovalDescribe(String pendingApprovalDescribe) {
        this.pendingApprovalDescribe = pendingApprovalDescribe;
    }

    /**
     * Returns the held reference rather than a copy, and returns null when the list was never set,
     * so callers iterating it need a null check.
     */
    public List<ReceiptedItemBean> getRecvyReceivablesApprovaledBeanList() {
        return recvyReceivablesApprovaledBeanList;
    }

    public void setRecvyReceivablesApprovaledBeanList(List<ReceiptedItemBean> recvyReceivablesApprovaledBeanList) {
        this.recvyReceivablesApprovaledBeanList = recvyReceivablesApprovaledBeanList;
    }

    public List<UnReceiptedItemBean> getRecvyReceivablesPendingApprovalBeanList() {
        return recvyReceivablesPendingApprovalBeanList;
    }

    public void setRecvyReceivablesPendingApprovalBeanList(List<UnReceiptedItemBean> recvyReceivablesPendingApprovalBeanList) {
        this.recvyReceivablesPendingApprovalBeanList = recvyReceivablesPendingApprovalBeanList;
    }

    public String getPayAmt() {
        return payAmt;
    }

    public void setPayAmt(String payAmt) {
        this.payAmt = payAmt;
    }

    public String getUnPayAmt() {
        return unPayAmt;
    }

    public void setUnPayAmt(String unPayAmt) {
        this.unPayAmt = unPayAmt;
    }

    public List<ReceiptItemBean> getRecvyReceivablesBeanList() {
        return recvyReceivablesBeanList;
    }

    public void setRecvyReceivablesBeanList(List<ReceiptItemBean> recvyReceivablesBeanList) {
        this.recvyReceivablesBeanList = recvyReceivablesBeanList;
    }

    /**
     * This class is static, so it can be created without an outer ReceiptListBean. It declares no
     * constructor, which leaves only the implicit no-argument one.
     */
    public static class ReceiptItemBean {
        private String receiptStatusCode;
        private String receiptStatusCodeShowName;
        /**
         * As in the detail bean, the approve-button flag is a string whose accepted values are
         * fixed by the reader, not here.
         */
        private String showReceiptApproveBtn;
        private String unPayAmt;
        /**
         * This is the row's receipt identifier. Nothing here checks it for null or uniqueness, so
         * duplicate codes within or across lists are kept as given.
         */
        private String subsyReceiptCode;
        private String receiptTypeCode;
        private String receiptTime;
        private String receiptAmt;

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

        public String getSubsyReceiptCode() {
            return subsyReceiptCode;
        }

        public void setSubsyReceiptCode(String subsyReceiptCode) {
            this.subsyReceiptCode = subsyReceiptCode;
        }

        public String getReceiptTypeCode() {
            return receiptTypeCode;
        }

        public void setReceiptTypeCode(String receiptTypeCode) {
            this.receiptTypeCode = receiptTypeCode;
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
    }

    /**
     * Field for field it matches ReceiptItemBean, only declared in a different order. The order
     * changes nothing, since each field is reached through its own accessor.
     */
    public static class UnReceiptedItemBean {

        private String subsyReceiptCode;
        private String receiptAmt;
        private String receiptTime;
        /**
         * The per-row outstanding amount is kept as text, like receiptAmt. Arithmetic on either
         * needs parsing first, and an unset value is null.
         */
        private String unPayAmt;
        private String receiptTypeCode;
        private String receiptStatusCode;
        private String receiptStatusCodeShowName;
        /**
         * Nothing in this class links this flag to membership in the pending list; it holds
         * whatever the row was given.
         */
        private String showReceiptApproveBtn;

        public String getSubsyReceiptCode() {
            return subsyReceiptCode;
        }

        public void setSubsyReceiptCode(String subsyReceiptCode) {
            this.subsyReceiptCode = subsyReceiptCode;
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

        public String getUnPayAmt() {
            return unPayAmt;
        }

        public void setUnPayAmt(String unPayAmt) {
            this.unPayAmt = unPayAmt;
        }

        public String getReceiptTypeCode() {
            return receiptTypeCode;
        }

        public void setReceiptTypeCode(String receiptTypeCode) {
            this.receiptTypeCode = receiptTypeCode;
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

        public String getShowReceiptApproveBtn() {
            return showReceiptApproveBtn;
        }

        public void setShowReceiptApproveBtn(String showReceiptApproveBtn) {
            this.showReceiptApproveBtn = showReceiptApproveBtn;
        }
    }

    /**
     * This is the third copy of the same eight fields, used for the approved list. Changing the
     * field set of one item type leaves the other two untouched, so all three must be edited
     * together to stay in line.
     */
    public static class ReceiptedItemBean {
        private String subsyReceiptCode;
        private String receiptAmt;
        private String receiptTime;
        private String unPayAmt;
        private String receiptTypeCode;
        /**
         * The status code and display name are separate fields with no check between them, as in
         * the other item types.
         */
        private String receiptStatusCode;
        private String receiptStatusCodeShowName;
        private String showReceiptApproveBtn;

        public String getSubsyReceiptCode() {
            return subsyReceiptCode;
        }

        public void setSubsyReceiptCode(String subsyReceiptCode) {
            this.subsyReceiptCode = subsyReceiptCode;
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

        public String getUnPayAmt() {
            return unPayAmt;
        }

        public void setUnPayAmt(String unPayAmt) {
            this.unPayAmt = unPayAmt;
        }

        public String getReceiptTypeCode() {
            return receiptTypeCode;
        }

        public void setReceiptTypeCode(String receiptTypeCode) {
            this.receiptTypeCode = receiptTypeCode;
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

        public String getShowReceiptApproveBtn() {
            return showReceiptApproveBtn;
        }

        /**
         * Like every setter here it only stores the value, so nothing is validated on the way in.
         */
        public void setShowReceiptApproveBtn(String showReceiptApproveBtn) {
            this.showReceiptApproveBtn = showReceiptApproveBtn;
        }
    }
}
