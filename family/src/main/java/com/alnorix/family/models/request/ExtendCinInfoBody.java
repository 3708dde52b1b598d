/*
 * Groups seven String fields for one request: subsyCode, exterUserCode, orderCode, roomCode,
 * roomTypeCode, cinDate and bookingDay. The same seven fields, with the same names, also appear in
 * HomeCheckInBody, which adds further fields on top.
 */
package com.alnorix.family.models.request;

import java.io.Serializable;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class ExtendCinInfoBody implements Serializable {
    /**
     * bookingDay and cinDate are both Strings. No format is enforced, and no relation between them
     * is checked here.
     */
    private String bookingDay;
    private String cinDate;
    private String exterUserCode;
    private String orderCode;
    private String roomCode;
    private String roomTypeCode;
    private String subsyCode;

    public ExtendCinInfoBody() {
    }

    public String getBookingDay() {
        return bookingDay;
    }

    public void setBookingDay(String bookingDay) {
        this.bookingDay = bookingDay;
    }

    public String getCinDate() {
        return cinDate;
    }

    public void setCinDate(String cinDate) {
        this.cinDate = cinDate;
    }

    public String getExterUserCode() {
        return exterUserCode;
    }

    public void setExterUserCode(String exterUserCode) {
        this.exterUserCode = exterUserCode;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getRoomCode() {
        return roomCode;
    }

    public void setRoomCode(String roomCode) {
        this.roomCode = roomCode;
    }

    public String getRoomTypeCode() {
        return roomTypeCode;
    }

    public void setRoomTypeCode(String roomTypeCode) {
        this.roomTypeCode = roomTypeCode;
    }

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }
}
