/*
 * Wraps a list of DataBean orders under data; each order mixes one int, babyCount, with eight
 * String fields covering codes, names, an amount and dates. Getters return the stored values and
 * setters overwrite them without checks, so every field keeps whatever the last setter or the
 * deserializer wrote.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class SalesOrderListBean implements Serializable {
    private List<SalesOrderListBean.DataBean> data;

    public List<SalesOrderListBean.DataBean> getData() {
        return data;
    }

    public void setData(List<SalesOrderListBean.DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Primitive int, so it reads 0 when never set and no null check is possible; a negative
         * value is stored as given.
         */
        private int babyCount;
        private String bookingDay;
        private String mmatronBaseCode;
        private String mmatronName;
        /**
         * Kept as a String, so summing several orders needs each orderAmt parsed first; a null or
         * malformed value passes through unchanged.
         */
        private String orderAmt;
        private String orderCode;
        private String orderNo;
        /**
         * The date fields here are Strings. Comparing orderSignDate with resvStartDate as text
         * orders them correctly only when both use the same fixed-width, zero-padded layout.
         */
        private String orderSignDate;
        private String resvStartDate;

        public int getBabyCount() {
            return babyCount;
        }

        public void setBabyCount(int babyCount) {
            this.babyCount = babyCount;
        }

        public String getBookingDay() {
            return bookingDay;
        }

        public void setBookingDay(String bookingDay) {
            this.bookingDay = bookingDay;
        }

        public String getMmatronBaseCode() {
            return mmatronBaseCode;
        }

        public void setMmatronBaseCode(String mmatronBaseCode) {
            this.mmatronBaseCode = mmatronBaseCode;
        }

        public String getMmatronName() {
            return mmatronName;
        }

        public void setMmatronName(String mmatronName) {
            this.mmatronName = mmatronName;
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

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getOrderSignDate() {
            return orderSignDate;
        }

        public void setOrderSignDate(String orderSignDate) {
            this.orderSignDate = orderSignDate;
        }

        public String getResvStartDate() {
            return resvStartDate;
        }

        public void setResvStartDate(String resvStartDate) {
            this.resvStartDate = resvStartDate;
        }
    }
}
