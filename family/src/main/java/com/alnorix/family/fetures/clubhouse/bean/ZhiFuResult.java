package com.alnorix.family.fetures.clubhouse.bean;

import java.io.Serializable;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class ZhiFuResult implements Serializable {
    private String orderNo;
    private String orderPayTime;
    private boolean payFlg;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderPayTime() {
        return orderPayTime;
    }

    public void setOrderPayTime(String orderPayTime) {
        this.orderPayTime = orderPayTime;
    }

    public boolean isPayFlg() {
        return payFlg;
    }

    public void setPayFlg(boolean payFlg) {
        this.payFlg = payFlg;
    }
}
