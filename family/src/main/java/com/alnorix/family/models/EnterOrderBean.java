/*
 * Holds one order's values as plain fields. Every field is a String, including the counts, the
 * amount and the dates, so callers must parse them and handle null or malformed text themselves.
 */
package com.alnorix.family.models;

import java.io.Serializable;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class EnterOrderBean implements Serializable {
    /**
     * Kept as text, so "2" must be parsed before use in arithmetic; the value is null until set.
     */
    private String babyCount;
    private String bookingDay;
    /**
     * No numeric format or scale is enforced; whatever text is set is returned unchanged.
     */
    private String orderAmt;
    private String orderCode;
    private String orderNo;
    /**
     * The three date fields are Strings whose format this class does not fix or check.
     */
    private String orderSignDate;
    private String resvStartDate;

    public String getBabyCount() {
        return babyCount;
    }

    public void setBabyCount(String babyCount) {
        this.babyCount = babyCount;
    }

    public String getBookingDay() {
        return bookingDay;
    }

    public void setBookingDay(String bookingDay) {
        this.bookingDay = bookingDay;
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
