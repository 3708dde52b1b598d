/*
 * Carries the details of one paid order between Android components by Parcel, and can also be
 * filled empty through its setters. The protected constructor and writeToParcel handle the nine
 * String fields in the same fixed order, and CREATOR calls that constructor to rebuild an
 * instance. Adding, removing or moving a field means changing both lists in step.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class PayResult implements Parcelable {
    private String orderCode;
    private String payYuebPoints;
    private String qrCodeUrl;
    private String subsyAddr;
    private String subsyDispName;
    private String subsyPicUrl;
    private String orderNo;
    private String orderPayTime;
    private String salesAmt;

    /**
     * Needed for building an empty instance, because declaring the Parcel constructor removes the
     * implicit no-argument one.
     */
    public PayResult() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. The Parcel keeps no field names, so the
     * ninth string read becomes salesAmt only because it was written ninth. readString returns
     * null wherever a null was written.
     */
    protected PayResult(Parcel in) {
        orderCode = in.readString();
        payYuebPoints = in.readString();
        qrCodeUrl = in.readString();
        subsyAddr = in.readString();
        subsyDispName = in.readString();
        subsyPicUrl = in.readString();
        orderNo = in.readString();
        orderPayTime = in.readString();
        salesAmt = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderCode);
        dest.writeString(payYuebPoints);
        dest.writeString(qrCodeUrl);
        dest.writeString(subsyAddr);
        dest.writeString(subsyDispName);
        dest.writeString(subsyPicUrl);
        dest.writeString(orderNo);
        dest.writeString(orderPayTime);
        dest.writeString(salesAmt);
    }

    /**
     * Returning 0 says the parcel holds no file descriptors, which matches what is written here,
     * since only strings are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The platform finds this field by its name and needs it to be public, static and final in
     * order to recreate PayResult from a Parcel. newArray supplies typed arrays when instances are
     * read in bulk.
     */
    public static final Creator<PayResult> CREATOR = new Creator<PayResult>() {
        @Override
        public PayResult createFromParcel(Parcel in) {
            return new PayResult(in);
        }

        @Override
        public PayResult[] newArray(int size) {
            return new PayResult[size];
        }
    };

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getPayYuebPoints() {
        return payYuebPoints;
    }

    public void setPayYuebPoints(String payYuebPoints) {
        this.payYuebPoints = payYuebPoints;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }

    public String getSubsyAddr() {
        return subsyAddr;
    }

    public void setSubsyAddr(String subsyAddr) {
        this.subsyAddr = subsyAddr;
    }

    public String getSubsyDispName() {
        return subsyDispName;
    }

    public void setSubsyDispName(String subsyDispName) {
        this.subsyDispName = subsyDispName;
    }

    public String getSubsyPicUrl() {
        return subsyPicUrl;
    }

    public void setSubsyPicUrl(String subsyPicUrl) {
        this.subsyPicUrl = subsyPicUrl;
    }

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

    public String getSalesAmt() {
        return salesAmt;
    }

    public void setSalesAmt(String salesAmt) {
        this.salesAmt = salesAmt;
    }
}
