/*
 * Holds one appointment row as eight string fields, each read and written through its own getter
 * and setter with no checks, parsing or derived values. Nothing in the class validates or links
 * the fields, so whoever fills it decides every value.
 */
package com.alnorix.postpartum.models;

public class ServiceAppointmentBean {
    /**
     * The status is kept twice, as a code and as a name; the class never derives one from the
     * other, so a caller that changes one must set the other too.
     */
    private String bookingStatusCode;
    private String bookingStatusName;
    /**
     * The time stays as unparsed text; any date handling has to parse it first.
     */
    private String bookingTime;
    private String csRecvyBookingCode;
    private String exterUserCode;
    private String prodName;
    private String resvUserName;
    private String subsyDispName;

    public String getBookingStatusCode() {
        return bookingStatusCode;
    }

    public void setBookingStatusCode(String bookingStatusCode) {
        this.bookingStatusCode = bookingStatusCode;
    }

    public String getBookingStatusName() {
        return bookingStatusName;
    }

    public void setBookingStatusName(String bookingStatusName) {
        this.bookingStatusName = bookingStatusName;
    }

    public String getBookingTime() {
        return bookingTime;
    }

    public void setBookingTime(String bookingTime) {
        this.bookingTime = bookingTime;
    }

    public String getCsRecvyBookingCode() {
        return csRecvyBookingCode;
    }

    public void setCsRecvyBookingCode(String csRecvyBookingCode) {
        this.csRecvyBookingCode = csRecvyBookingCode;
    }

    public String getExterUserCode() {
        return exterUserCode;
    }

    public void setExterUserCode(String exterUserCode) {
        this.exterUserCode = exterUserCode;
    }

    public String getProdName() {
        return prodName;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public String getResvUserName() {
        return resvUserName;
    }

    public void setResvUserName(String resvUserName) {
        this.resvUserName = resvUserName;
    }

    public String getSubsyDispName() {
        return subsyDispName;
    }

    public void setSubsyDispName(String subsyDispName) {
        this.subsyDispName = subsyDispName;
    }
}
