/*
 * Holds the full detail of one order: its codes, the approver and the outside user, text amounts
 * for display and BigDecimal copies for calculation, flags that say which action buttons to show,
 * reservation dates, and a list of products, each with its own images. Every value is stored
 * exactly as given. No method derives one field from another, formats a date or converts an
 * amount, so whoever fills a string must also keep its matching BigDecimal or Display field in
 * step. Every nested level implements Serializable, and unset fields stay null.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class OrderDetailBean implements Serializable {
    private OrderDetailBean.DataBean data;

    public OrderDetailBean.DataBean getData() {
        return data;
    }

    public void setData(OrderDetailBean.DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * approveInterUserCode and approveInterUserName are set separately. Nothing checks that
         * the name belongs to the code.
         */
        private String approveInterUserCode;
        private String approveInterUserName;
        /**
         * Held as text, so counting or comparing this value means parsing it first. It is null
         * until set.
         */
        private String babyCount;
        /**
         * discAmt, dpstAmt, orderAmt and payAmt are all strings. No code here relates them to each
         * other or to the products' amounts.
         */
        private String discAmt;
        private String dpstAmt;
        /**
         * A BigDecimal kept beside the text dpstAmt so that arithmetic keeps exact decimal digits.
         * The two have separate setters, so setting dpstAmt leaves this field unchanged, and the
         * caller must fill both. For example, new BigDecimal("0.10").add(new BigDecimal("0.20"))
         * gives exactly 0.30, while the same sum in double gives 0.30000000000000004.
         */
        private BigDecimal dpstAmtForCalc;
        private String exterUserCode;
        private String exterUserName;
        /**
         * The five isShow fields are strings rather than booleans, so a caller decides visibility
         * by comparing text. A null value must be handled, because nothing here supplies a
         * default.
         */
        private String isShowAgreeBtn;
        private String isShowCrtExtendCinOrderBtn;
        private String isShowDisAgreeBtn;
        private String isShowEditBtn;
        private String isShowSelectApproverBtn;
        private String orderAmt;
        private String orderCode;
        private String orderDesc;
        /**
         * orderSignDate and orderSignDateDisplay are separate strings. Nothing here formats one
         * from the other, so changing the raw date leaves the display text as it was.
         */
        private String orderSignDate;
        private String orderSignDateDisplay;
        private String otherService;
        private String payAmt;
        /**
         * Set only through setPayAmtForCalc and never parsed from payAmt. A record filled with
         * payAmt alone has null here, and calling a method on that null throws
         * NullPointerException.
         */
        private BigDecimal payAmtForCalc;
        /**
         * Each product carries its own dates, amounts and room, so one order can hold several
         * rooms and periods. The order-level reservation dates below are not derived from these
         * entries.
         */
        private List<OrderDetailBean.DataBean.ProdListBean> prodList;
        /**
         * This level keeps only display forms of the reservation dates, unlike the products, which
         * keep both raw and display dates.
         */
        private String resvEndDateDisplay;
        private String resvStartDateDisplay;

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

        public String getBabyCount() {
            return babyCount;
        }

        public void setBabyCount(String babyCount) {
            this.babyCount = babyCount;
        }

        public String getDiscAmt() {
            return discAmt;
        }

        public void setDiscAmt(String discAmt) {
            this.discAmt = discAmt;
        }

        public String getDpstAmt() {
            return dpstAmt;
        }

        public void setDpstAmt(String dpstAmt) {
            this.dpstAmt = dpstAmt;
        }

        public BigDecimal getDpstAmtForCalc() {
            return dpstAmtForCalc;
        }

        public void setDpstAmtForCalc(BigDecimal dpstAmtForCalc) {
            this.dpstAmtForCalc = dpstAmtForCalc;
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

        public String getIsShowAgreeBtn() {
            return isShowAgreeBtn;
        }

        public void setIsShowAgreeBtn(String isShowAgreeBtn) {
            this.isShowAgreeBtn = isShowAgreeBtn;
        }

        public String getIsShowCrtExtendCinOrderBtn() {
            return isShowCrtExtendCinOrderBtn;
        }

        public void setIsShowCrtExtendCinOrderBtn(String isShowCrtExtendCinOrderBtn) {
            this.isShowCrtExtendCinOrderBtn = isShowCrtExtendCinOrderBtn;
        }

        public String getIsShowDisAgreeBtn() {
            return isShowDisAgreeBtn;
        }

        public void setIsShowDisAgreeBtn(String isShowDisAgreeBtn) {
            this.isShowDisAgreeBtn = isShowDisAgreeBtn;
        }

        public String getIsShowEditBtn() {
            return isShowEditBtn;
        }

        public void setIsShowEditBtn(String isShowEditBtn) {
            this.isShowEditBtn = isShowEditBtn;
        }

        public String getIsShowSelectApproverBtn() {
            return isShowSelectApproverBtn;
        }

        public void setIsShowSelectApproverBtn(String isShowSelectApproverBtn) {
            this.isShowSelectApproverBtn = isShowSelectApproverBtn;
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

        public String getOrderDesc() {
            return orderDesc;
        }

        public void setOrderDesc(String orderDesc) {
            this.orderDesc = orderDesc;
        }

        public String getOrderSignDate() {
            return orderSignDate;
        }

        public void setOrderSignDate(String orderSignDate) {
            this.orderSignDate = orderSignDate;
        }

        public String getOrderSignDateDisplay() {
            return orderSignDateDisplay;
        }

        public void setOrderSignDateDisplay(String orderSignDateDisplay) {
            this.orderSignDateDisplay = orderSignDateDisplay;
        }

        public String getOtherService() {
            return otherService;
        }

        public void setOtherService(String otherService) {
            this.otherService = otherService;
        }

        public String getPayAmt() {
            return payAmt;
        }

        public void setPayAmt(String payAmt) {
            this.payAmt = payAmt;
        }

        public BigDecimal getPayAmtForCalc() {
            return payAmtForCalc;
        }

        public void setPayAmtForCalc(BigDecimal payAmtForCalc) {
            this.payAmtForCalc = payAmtForCalc;
        }

        public List<OrderDetailBean.DataBean.ProdListBean> getProdList() {
            return prodList;
        }

        public void setProdList(List<OrderDetailBean.DataBean.ProdListBean> prodList) {
            this.prodList = prodList;
        }

        public String getResvEndDateDisplay() {
            return resvEndDateDisplay;
        }

        public void setResvEndDateDisplay(String resvEndDateDisplay) {
            this.resvEndDateDisplay = resvEndDateDisplay;
        }

        public String getResvStartDateDisplay() {
            return resvStartDateDisplay;
        }

        public void setResvStartDateDisplay(String resvStartDateDisplay) {
            this.resvStartDateDisplay = resvStartDateDisplay;
        }

        /**
         * All of a product's numbers here are strings, including prodQty and minProdDiscountAmt,
         * while OrderAmtBean keeps those two as ints. Code that moves values between the two types
         * must convert them.
         */
        public static class ProdListBean implements Serializable {
            private String endDate;
            private String endDateDisplay;
            /**
             * Each image is wrapped in an ImgListBean holding one URL, rather than stored as a
             * plain string like NurseLeaveBean's attachUrls.
             */
            private List<OrderDetailBean.DataBean.ProdListBean.ImgListBean> imgList;
            private String minProdDiscountAmt;
            /**
             * orderProdAmt and salesAmt are separate text amounts. Nothing here computes either
             * one from prodQty or servDays.
             */
            private String orderProdAmt;
            private String orderProdCode;
            private String orderProdDesc;
            private String orderProdName;
            private String prodQty;
            private String prodTypeCode;
            /**
             * roomCode and roomNo sit on the product, so each product names its own room
             * independently of the others.
             */
            private String roomCode;
            private String roomNo;
            private String salesAmt;
            /**
             * servDays and servTime are text with no link to startDate and endDate. A caller
             * computing a length of stay must parse them itself.
             */
            private String servDays;
            private String servTime;
            /**
             * startDate pairs with startDateDisplay, and endDate pairs with endDateDisplay. Each
             * pair is set separately, and nothing keeps the two halves in agreement.
             */
            private String startDate;
            private String startDateDisplay;

            /**
             * The explicit no-argument constructor leaves every field null, so a new product stays
             * empty until its setters run.
             */
            public ProdListBean() {
            }

            public String getEndDate() {
                return endDate;
            }

            public void setEndDate(String endDate) {
                this.endDate = endDate;
            }

            public String getEndDateDisplay() {
                return endDateDisplay;
            }

            public void setEndDateDisplay(String endDateDisplay) {
                this.endDateDisplay = endDateDisplay;
            }

            public List<OrderDetailBean.DataBean.ProdListBean.ImgListBean> getImgList() {
                return imgList;
            }

            public void setImgList(List<OrderDetailBean.DataBean.ProdListBean.ImgListBean> imgList) {
                this.imgList = imgList;
            }

            public String getMinProdDiscountAmt() {
                return minProdDiscountAmt;
            }

            public void setMinProdDiscountAmt(String minProdDiscountAmt) {
                this.minProdDiscountAmt = minProdDiscountAmt;
            }

            public String getOrderProdAmt() {
                return orderProdAmt;
            }

            public void setOrderProdAmt(String orderProdAmt) {
                this.orderProdAmt = orderProdAmt;
            }

            public String getOrderProdCode() {
                return orderProdCode;
            }

            public void setOrderProdCode(String orderProdCode) {
                this.orderProdCode = orderProdCode;
            }

            public String getOrderProdDesc() {
                return orderProdDesc;
            }

            public void setOrderProdDesc(String orderProdDesc) {
                this.orderProdDesc = orderProdDesc;
            }

            public String getOrderProdName() {
                return orderProdName;
            }

            public void setOrderProdName(String orderProdName) {
                this.orderProdName = orderProdName;
            }

            public String getProdQty() {
                return prodQty;
            }

            public void setProdQty(String prodQty) {
                this.prodQty = prodQty;
            }

            public String getProdTypeCode() {
                return prodTypeCode;
            }

            public void setProdTypeCode(String prodTypeCode) {
                this.prodTypeCode = prodTypeCode;
            }

            public String getRoomCode() {
                return roomCode;
            }

            public void setRoomCode(String roomCode) {
                this.roomCode = roomCode;
            }

            public String getRoomNo() {
                return roomNo;
            }

            public void setRoomNo(String roomNo) {
                this.roomNo = roomNo;
            }

            public String getSalesAmt() {
                return salesAmt;
            }

            public void setSalesAmt(String salesAmt) {
                this.salesAmt = salesAmt;
            }

            public String getServDays() {
                return servDays;
            }

            public void setServDays(String servDays) {
                this.servDays = servDays;
            }

            public String getServTime() {
                return servTime;
            }

            public void setServTime(String servTime) {
                this.servTime = servTime;
            }

            public String getStartDate() {
                return startDate;
            }

            public void setStartDate(String startDate) {
                this.startDate = startDate;
            }

            public String getStartDateDisplay() {
                return startDateDisplay;
            }

            public void setStartDateDisplay(String startDateDisplay) {
                this.startDateDisplay = startDateDisplay;
            }

            /**
             * A one-field wrapper, so a caller reads each image as
             * getImgList().get(i).getImgUrl(). Either the entry or its URL may be null.
             */
            public static class ImgListBean implements Serializable {
                private String imgUrl;

                public String getImgUrl() {
                    return imgUrl;
                }

                public void setImgUrl(String imgUrl) {
                    this.imgUrl = imgUrl;
                }
            }
        }
    }
}
