/*
 * Carries the detail of one order: identity, contact, amount, status and location fields, a group
 * of show/hide switches, and a list of consumption entries. Each accessor passes one field
 * straight through with no validation, parsing or derived values. All reference fields therefore
 * stay null, and crtTime stays 0, until they are set. The class and its nested entry type both
 * implement Serializable, so one instance and its list of entries can go through Java
 * serialization together as one object graph.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape. Adding, removing or
 * retyping a field changes that value, and bytes written before the change will no longer read
 * back.
 */
public class PostpartumRepairDetailBean implements Serializable {

    private String orderCode;
    private String orderName;
    private String exterUserCode;
    private String exterUserName;
    private String mobNum;
    private String orderNo;
    /**
     * All amount and points fields are Strings. A sum such as orderAmt "100" minus discAmt "15"
     * only gives 85 after both are parsed. Nothing in this class checks that payAmt matches such a
     * difference.
     */
    private String orderAmt;
    private String discAmt;
    private String payAmt;
    private String payYuebPoints;
    private String orderStatusCode;
    private String orderStatusName;
    /**
     * Counts are Strings too. As text "10" sorts before "9", so parse both values before ordering
     * or comparing them.
     */
    private String sonsuCount;
    private String totalCount;
    private String thumbUrl;
    /**
     * A primitive long that reads 0 when never set, unlike orderCrtTime below, which stays null.
     * The two are separate fields, and neither is filled from the other.
     */
    private long crtTime;
    private String crtUserCode;
    private String orderProdCode;
    private String subsyAddr;
    private String subsyDispName;
    private String subsyName;
    private String subsyPicUrl;
    /**
     * These switches are Strings rather than booleans and are stored as given. The bean assigns
     * them no meaning and accepts any text, including null, so a reader's test must match the
     * exact text that was set.
     */
    private String isShowAgreeBtn;
    private String isShowDisAgreeBtn;
    private String isShowSelectApproverBtn;
    private String isShowEditBtn;
    private String isShowCancelBtn;
    private String isShowConsumptionRecord;
    private String isShowQRButton;
    private String isShowFinishButton;
    private String approveInterUserCode;
    private String approveInterUserName;
    private String payTypeCode;
    private String payTypeName;
    private String dpstAmt;
    /**
     * The name parts are kept in separate fields and are never joined here, so the reader decides
     * how to combine and order them.
     */
    private String firstName;
    private String lastName;
    private String belongInterUserCode;
    private String yuebRatio;
    /**
     * Held as a String here, while OrderProductListBean keeps a field of the same name as an int.
     * Moving the value between the two classes needs a conversion.
     */
    private String minProdDiscountAmt;
    private String orderCrtTime;
    private String orderDesc;
    private String interUserLastName;
    private String interUserFirstName;
    private String salesName;
    /**
     * Kept exactly as given, so "03" stays "03" and only becomes 3 once parsed.
     */
    private String prodCount;

    public String getProdCount() {
        return prodCount;
    }

    public void setProdCount(String prodCount) {
        this.prodCount = prodCount;
    }

    public String getSalesName() {
        return salesName;
    }

    public void setSalesName(String salesName) {
        this.salesName = salesName;
    }

    public String getYuebRatio() {
        return yuebRatio;
    }

    public void setYuebRatio(String yuebRatio) {
        this.yuebRatio = yuebRatio;
    }

    public String getMinProdDiscountAmt() {
        return minProdDiscountAmt;
    }

    public void setMinProdDiscountAmt(String minProdDiscountAmt) {
        this.minProdDiscountAmt = minProdDiscountAmt;
    }

    /**
     * Declared among the methods but still an ordinary instance field that is null until set. The
     * getter and setter share the same list reference rather than copying it, so edits through
     * either one change the bean.
     */
    private List<OrderConsumeStreamOutputBeanListBean> orderConsumeStreamOutputBeanList;

    public String getApproveInterUserCode() {
        return approveInterUserCode;
    }

    public void setApproveInterUserCode(String approveInterUserCode) {
        this.approveInterUserCode = approveInterUserCode;
    }

    public String getApproveInterUserName() {
        return approveInterUserName;
    }

    public void setApproveInterUserName(String approveInterUserName) {
        this.approveInterUserName = approveInterUserName;
    }

    public String getBelongInterUserCode() {
        return belongInterUserCode;
    }

    public void setBelongInterUserCode(String belongInterUserCode) {
        this.belongInterUserCode = belongInterUserCode;
    }

    public String getDpstAmt() {
        return dpstAmt;
    }

    public void setDpstAmt(String dpstAmt) {
        this.dpstAmt = dpstAmt;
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

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getIsShowAgreeBtn() {
        return isShowAgreeBtn;
    }

    public void setIsShowAgreeBtn(String isShowAgreeBtn) {
        this.isShowAgreeBtn = isShowAgreeBtn;
    }

    public String getIsShowDisAgreeBtn() {
        return isShowDisAgreeBtn;
    }

    public void setIsShowDisAgreeBtn(String isShowDisAgreeBtn) {
        this.isShowDisAgreeBtn = isShowDisAgreeBtn;
    }

    public String getIsShowSelectApproverBtn() {
        return isShowSelectApproverBtn;
    }

    public void setIsShowSelectApproverBtn(String isShowSelectApproverBtn) {
        this.isShowSelectApproverBtn = isShowSelectApproverBtn;
    }

    public String getIsShowEditBtn() {
        return isShowEditBtn;
    }

    public void setIsShowEditBtn(String isShowEditBtn) {
        this.isShowEditBtn = isShowEditBtn;
    }

    public String getIsShowCancelBtn() {
        return isShowCancelBtn;
    }

    public void setIsShowCancelBtn(String isShowCancelBtn) {
        this.isShowCancelBtn = isShowCancelBtn;
    }

    public String getIsShowConsumptionRecord() {
        return isShowConsumptionRecord;
    }

    public void setIsShowConsumptionRecord(String isShowConsumptionRecord) {
        this.isShowConsumptionRecord = isShowConsumptionRecord;
    }

    public String getIsShowQRButton() {
        return isShowQRButton;
    }

    public void setIsShowQRButton(String isShowQRButton) {
        this.isShowQRButton = isShowQRButton;
    }

    public String getIsShowFinishButton() {
        return isShowFinishButton;
    }

    public void setIsShowFinishButton(String isShowFinishButton) {
        this.isShowFinishButton = isShowFinishButton;
    }

    public String getSubsyName() {
        return subsyName;
    }

    public void setSubsyName(String subsyName) {
        this.subsyName = subsyName;
    }

    public String getSubsyDispName() {
        return subsyDispName;
    }

    public void setSubsyDispName(String subsyDispName) {
        this.subsyDispName = subsyDispName;
    }

    public String getSubsyAddr() {
        return subsyAddr;
    }

    public void setSubsyAddr(String subsyAddr) {
        this.subsyAddr = subsyAddr;
    }

    public String getSubsyPicUrl() {
        return subsyPicUrl;
    }

    public void setSubsyPicUrl(String subsyPicUrl) {
        this.subsyPicUrl = subsyPicUrl;
    }

    public String getCrtUserCode() {
        return crtUserCode;
    }

    public void setCrtUserCode(String crtUserCode) {
        this.crtUserCode = crtUserCode;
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

    public String getMobNum() {
        return mobNum;
    }

    public void setMobNum(String mobNum) {
        this.mobNum = mobNum;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderAmt() {
        return orderAmt;
    }

    public void setOrderAmt(String orderAmt) {
        this.orderAmt = orderAmt;
    }

    public String getDiscAmt() {
        return discAmt;
    }

    public void setDiscAmt(String discAmt) {
        this.discAmt = discAmt;
    }

    public String getPayAmt() {
        return payAmt;
    }

    public void setPayAmt(String payAmt) {
        this.payAmt = payAmt;
    }

    public String getPayYuebPoints() {
        return payYuebPoints;
    }

    public void setPayYuebPoints(String payYuebPoints) {
        this.payYuebPoints = payYuebPoints;
    }

    public String getOrderStatusCode() {
        return orderStatusCode;
    }

    public void setOrderStatusCode(String orderStatusCode) {
        this.orderStatusCode = orderStatusCode;
    }

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public void setOrderStatusName(String orderStatusName) {
        this.orderStatusName = orderStatusName;
    }

    public String getSonsuCount() {
        return sonsuCount;
    }

    public void setSonsuCount(String sonsuCount) {
        this.sonsuCount = sonsuCount;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public long getCrtTime() {
        return crtTime;
    }

    public void setCrtTime(long crtTime) {
        this.crtTime = crtTime;
    }

    public String getOrderCrtTime() {
        return orderCrtTime;
    }

    public void setOrderCrtTime(String orderCrtTime) {
        this.orderCrtTime = orderCrtTime;
    }

    public String getInterUserLastName() {
        return interUserLastName;
    }

    public void setInterUserLastName(String interUserLastName) {
        this.interUserLastName = interUserLastName;
    }

    public String getInterUserFirstName() {
        return interUserFirstName;
    }

    public void setInterUserFirstName(String interUserFirstName) {
        this.interUserFirstName = interUserFirstName;
    }

    public String getOrderDesc() {
        return orderDesc;
    }

    public void setOrderDesc(String orderDesc) {
        this.orderDesc = orderDesc;
    }

    public String getOrderProdCode() {
        return orderProdCode;
    }

    public void setOrderProdCode(String orderProdCode) {
        this.orderProdCode = orderProdCode;
    }

    public List<OrderConsumeStreamOutputBeanListBean> getOrderConsumeStreamOutputBeanList() {
        return orderConsumeStreamOutputBeanList;
    }

    public void setOrderConsumeStreamOutputBeanList(List<OrderConsumeStreamOutputBeanListBean> orderConsumeStreamOutputBeanList) {
        this.orderConsumeStreamOutputBeanList = orderConsumeStreamOutputBeanList;
    }

    /**
     * A static nested type, so entries exist without an outer instance. It must stay Serializable.
     * Serializing the outer object also writes each element of the list, and an element that is
     * not Serializable makes that write fail with NotSerializableException.
     */
    public static class OrderConsumeStreamOutputBeanListBean implements Serializable {
        /**
         * Like the outer crtTime, this long reads 0 when unset. crtConsumeTime is a separate
         * String and is not derived from it.
         */
        private long crtTime;
        private String remark;
        private String crtConsumeTime;
        /**
         * The creator's name parts are stored apart and never combined by this type.
         */
        private String crtFirstName;
        private String crtLastName;
        /**
         * The amount is kept as a String, so totalling entries needs parsing. Adding "30" and "20"
         * as Strings gives "3020" rather than 50.
         */
        private String payAmt;
        private String prodName;

        public String getProdName() {
            return prodName;
        }

        public void setProdName(String prodName) {
            this.prodName = prodName;
        }

        public String getPayAmt() {
            return payAmt;
        }

        public void setPayAmt(String payAmt) {
            this.payAmt = payAmt;
        }

        public String getCrtLastName() {
            return crtLastName;
        }

        public void setCrtLastName(String crtLastName) {
            this.crtLastName = crtLastName;
        }

        public String getCrtFirstName() {
            return crtFirstName;
        }

        public void setCrtFirstName(String crtFirstName) {
            this.crtFirstName = crtFirstName;
        }

        public long getCrtTime() {
            return crtTime;
        }

        public void setCrtTime(long crtTime) {
            this.crtTime = crtTime;
        }

        public String getCrtConsumeTime() {
            return crtConsumeTime;
        }

        public void setCrtConsumeTime(String crtConsumeTime) {
            this.crtConsumeTime = crtConsumeTime;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
