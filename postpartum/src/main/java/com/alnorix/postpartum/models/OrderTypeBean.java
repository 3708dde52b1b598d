/*
 * Holds one order-type code and name pair with plain accessors. Its field names match OrderBean's
 * recvyOrderType fields, and unlike the two CheckData beans it holds no selection state.
 */
package com.alnorix.postpartum.models;

public class OrderTypeBean {

    private String recvyOrderTypeCode;
    private String recvyOrderTypeName;

    public String getRecvyOrderTypeCode() {
        return recvyOrderTypeCode;
    }

    public void setRecvyOrderTypeCode(String recvyOrderTypeCode) {
        this.recvyOrderTypeCode = recvyOrderTypeCode;
    }

    public String getRecvyOrderTypeName() {
        return recvyOrderTypeName;
    }

    public void setRecvyOrderTypeName(String recvyOrderTypeName) {
        this.recvyOrderTypeName = recvyOrderTypeName;
    }
}
