/*
 * Holds one customer's details as plain strings: room number, first and last name, avatar URL,
 * user code, order codes, mobile number, first-name pinyin and booking day. The class is
 * Parcelable so instances can be passed between Android components. writeToParcel and the Parcel
 * constructor handle the fields in the same order, and CREATOR is what Android uses to rebuild an
 * instance.
 */
package com.alnorix.family.tools.multitype;

import android.os.Parcel;
import android.os.Parcelable;

public class CustomerAct implements Parcelable {
    private String  roomNo;
    private String  custFirstName;
    private String  avtrUrl;
    private String  exterUserCode;
    private String  orderCode;
    private String  mobNum;
    private String  custLastName;
    private String  userFirstNamePinYin;
    private String bookingDay;
    private String extendOrderNo;
    private String extendOrderCode;
    public String getExtendOrderCode() {
        return extendOrderCode;
    }

    public void setExtendOrderCode(String extendOrderCode) {
        this.extendOrderCode = extendOrderCode;
    }

    public String getBookingDay() {
        return bookingDay;
    }

    public void setBookingDay(String bookingDay) {
        this.bookingDay = bookingDay;
    }
    public String getExtendOrderNo() {
        return extendOrderNo;
    }

    public void setExtendOrderNo(String extendOrderNo) {
        this.extendOrderNo = extendOrderNo;
    }

    /**
     * Sets only the user code and the last name; every other field stays null until its setter is
     * called.
     */
    public CustomerAct(String code,String custLastName){
        this.exterUserCode=code;
        this.custLastName=custLastName;
    }


    public String getUserFirstNamePinYin() {
        return userFirstNamePinYin;
    }

    public void setUserFirstNamePinYin(String userFirstNamePinYin) {
        this.userFirstNamePinYin = userFirstNamePinYin;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    public String getCustFirstName() {
        return custFirstName;
    }

    public void setCustFirstName(String custFirstName) {
        this.custFirstName = custFirstName;
    }

    public String getAvtrUrl() {
        return avtrUrl;
    }

    public void setAvtrUrl(String avtrUrl) {
        this.avtrUrl = avtrUrl;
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

    public String getMobNum() {
        return mobNum;
    }

    public void setMobNum(String mobNum) {
        this.mobNum = mobNum;
    }

    public String getCustLastName() {
        return custLastName;
    }

    public void setCustLastName(String custLastName) {
        this.custLastName = custLastName;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds only strings, with no special contents such as file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reads in CustomerAct(Parcel). A new field has to go in at
        // the same place in both, or later values land in the wrong fields.
        dest.writeString(this.roomNo);
        dest.writeString(this.custFirstName);
        dest.writeString(this.avtrUrl);
        dest.writeString(this.exterUserCode);
        dest.writeString(this.orderCode);
        dest.writeString(this.mobNum);
        dest.writeString(this.custLastName);
        dest.writeString(this.userFirstNamePinYin);
        // extendOrderNo is written before bookingDay, the reverse of their declaration order, and
        // the reader follows the same order.
        dest.writeString(this.extendOrderNo);
        dest.writeString(this.bookingDay);
        dest.writeString(this.extendOrderCode);
    }

    /**
     * Leaves every field null.
     */
    public CustomerAct() {
    }

    protected CustomerAct(Parcel in) {
        // Parcels carry no field names, so each read takes the next string in the order
        // writeToParcel wrote them.
        this.roomNo = in.readString();
        this.custFirstName = in.readString();
        this.avtrUrl = in.readString();
        this.exterUserCode = in.readString();
        this.orderCode = in.readString();
        this.mobNum = in.readString();
        this.custLastName = in.readString();
        this.userFirstNamePinYin = in.readString();
        this.extendOrderNo = in.readString();
        this.bookingDay = in.readString();
        this.extendOrderCode = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild one instance and newArray to allocate typed
     * arrays.
     */
    public static final Creator<CustomerAct> CREATOR = new Creator<CustomerAct>() {
        @Override
        public CustomerAct createFromParcel(Parcel source) {
            return new CustomerAct(source);
        }

        @Override
        public CustomerAct[] newArray(int size) {
            return new CustomerAct[size];
        }
    };
}
