/*
 * Holds one product as four text fields, with nothing computed or checked. Each value stays null
 * until a setter or deserializer fills it.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.io.Serializable;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class PostpartumProductBean implements Serializable {
    /**
     * The amount and ratio are Strings, so parse them before doing any arithmetic.
     */
    private String minProdDiscountAmt;
    private String orderProdCode;
    private String orderProdName;
    private String yuebRatio;

    /**
     * An explicit no-argument constructor, so the class can be created empty and then filled
     * through its setters.
     */
    public PostpartumProductBean() {
    }

    public String getMinProdDiscountAmt() {
        return minProdDiscountAmt;
    }

    public void setMinProdDiscountAmt(String minProdDiscountAmt) {
        this.minProdDiscountAmt = minProdDiscountAmt;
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

    public String getYuebRatio() {
        return yuebRatio;
    }

    public void setYuebRatio(String yuebRatio) {
        this.yuebRatio = yuebRatio;
    }
}
