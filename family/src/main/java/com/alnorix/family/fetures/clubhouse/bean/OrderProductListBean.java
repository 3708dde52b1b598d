/*
 * Holds a response-shaped record: a code, a message, a success flag and a list of product entries.
 * Each entry carries pricing, discount, count and type settings for one product. Every accessor
 * reads or writes one field directly, with no checks or conversions, so later readers see exactly
 * what a caller set. The nested entry type is static, so entries can be built and kept without an
 * outer instance.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.util.List;

public class OrderProductListBean {

    private String code;
    private String msg;
    /**
     * Primitive boolean, so it reads false until it is set, and an unset value cannot be told
     * apart from an explicit false.
     */
    private boolean success;
    /**
     * Stays null until setData is called. getData hands back this same list reference, so changes
     * made through the returned list show up in the bean.
     */
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The three discount figures are ints and read 0 until set, while pprodAmt and prodAmt
         * below are Strings. A prodAmt of "120" must be parsed to 120 before it can be compared
         * with an int such as minProdDiscountAmt.
         */
        private int inputProdDiscountAmt;
        private int minDiscountRate;
        private int minProdDiscountAmt;
        private String orderProdCode;
        private String orderProdName;
        private String pprodAmt;
        private String prodAmt;
        /**
         * This flag is stored as an int, while prodTypeConfigFlg below is a String. The bean gives
         * neither value any meaning and accepts whatever is set.
         */
        private int prodCountConfigFlg;
        /**
         * An int that reads 0 when never set, so an unset default count cannot be told apart from
         * an explicit zero.
         */
        private int prodDfltCount;
        private String prodTypeConfigCode;
        private String prodTypeConfigFlg;
        private String prodTypeConfigName;
        private String roomTypeCode;
        private String banrUrl;

        public String getRoomTypeCode() {
            return roomTypeCode;
        }

        public void setRoomTypeCode(String roomTypeCode) {
            this.roomTypeCode = roomTypeCode;
        }

        public String getPprodAmt() {
            return pprodAmt;
        }

        public int getInputProdDiscountAmt() {
            return inputProdDiscountAmt;
        }

        public void setInputProdDiscountAmt(int inputProdDiscountAmt) {
            this.inputProdDiscountAmt = inputProdDiscountAmt;
        }

        public void setPprodAmt(String pprodAmt) {
            this.pprodAmt = pprodAmt;
        }

        public int getMinProdDiscountAmt() {
            return minProdDiscountAmt;
        }

        public void setMinProdDiscountAmt(int minProdDiscountAmt) {
            this.minProdDiscountAmt = minProdDiscountAmt;
        }

        public int getMinDiscountRate() {
            return minDiscountRate;
        }

        public void setMinDiscountRate(int minDiscountRate) {
            this.minDiscountRate = minDiscountRate;
        }

        public String getBanrUrl() {
            return banrUrl;
        }

        /**
         * Stores the text as given, with no check that it is a well-formed URL.
         */
        public void setBanrUrl(String banrUrl) {
            this.banrUrl = banrUrl;
        }

        public String getOrderProdCode() {
            return orderProdCode;
        }

        public void setOrderProdCode(String orderProdCode) {
            this.orderProdCode = orderProdCode;
        }

        public String getOrderProdName() {
            return orderProdName;
        }

        public void setOrderProdName(String orderProdName) {
            this.orderProdName = orderProdName;
        }

        public String getProdAmt() {
            return prodAmt;
        }

        public void setProdAmt(String prodAmt) {
            this.prodAmt = prodAmt;
        }

        public int getProdCountConfigFlg() {
            return prodCountConfigFlg;
        }

        public void setProdCountConfigFlg(int prodCountConfigFlg) {
            this.prodCountConfigFlg = prodCountConfigFlg;
        }

        public int getProdDfltCount() {
            return prodDfltCount;
        }

        public void setProdDfltCount(int prodDfltCount) {
            this.prodDfltCount = prodDfltCount;
        }

        public String getProdTypeConfigCode() {
            return prodTypeConfigCode;
        }

        public void setProdTypeConfigCode(String prodTypeConfigCode) {
            this.prodTypeConfigCode = prodTypeConfigCode;
        }

        public String getProdTypeConfigFlg() {
            return prodTypeConfigFlg;
        }

        public void setProdTypeConfigFlg(String prodTypeConfigFlg) {
            this.prodTypeConfigFlg = prodTypeConfigFlg;
        }

        public String getProdTypeConfigName() {
            return prodTypeConfigName;
        }

        public void setProdTypeConfigName(String prodTypeConfigName) {
            this.prodTypeConfigName = prodTypeConfigName;
        }
    }
}
