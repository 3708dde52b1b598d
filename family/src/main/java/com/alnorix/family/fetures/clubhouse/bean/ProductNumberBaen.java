/*
 * Holds one product line with a quantity, an amount, a room code and start and end dates, all as
 * text, with nothing checked or computed.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.io.Serializable;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class ProductNumberBaen implements Serializable {
    /**
     * The start and end dates are never compared, so an end earlier than the start is stored as
     * given.
     */
    private String endDate;
    private String orderProdCode;
    /**
     * The quantity and amount are Strings, and the amount is not derived from the quantity. Parse
     * both before doing arithmetic.
     */
    private String prodQty;
    private String roomCode;
    private String salesAmt;
    private String startDate;

    public ProductNumberBaen() {
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getOrderProdCode() {
        return orderProdCode;
    }

    public void setOrderProdCode(String orderProdCode) {
        this.orderProdCode = orderProdCode;
    }

    public String getProdQty() {
        return prodQty;
    }

    public void setProdQty(String prodQty) {
        this.prodQty = prodQty;
    }

    public String getRoomCode() {
        return roomCode;
    }

    public void setRoomCode(String roomCode) {
        this.roomCode = roomCode;
    }

    public String getSalesAmt() {
        return salesAmt;
    }

    public void setSalesAmt(String salesAmt) {
        this.salesAmt = salesAmt;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
