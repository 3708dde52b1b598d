/*
 * Holds two independent strings, a recvyOrderStatus code and name, set and read through plain
 * accessors. Nothing links the two or checks their values, and both start null.
 */
package com.alnorix.postpartum.models;

public class PayTypeBean {

    private String recvyOrderStatusCode;
    private String recvyOrderStatusName;

    public String getRecvyOrderStatusCode() {
        return recvyOrderStatusCode;
    }

    public void setRecvyOrderStatusCode(String recvyOrderStatusCode) {
        this.recvyOrderStatusCode = recvyOrderStatusCode;
    }

    public String getRecvyOrderStatusName() {
        return recvyOrderStatusName;
    }

    public void setRecvyOrderStatusName(String recvyOrderStatusName) {
        this.recvyOrderStatusName = recvyOrderStatusName;
    }
}
