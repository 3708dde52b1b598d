/*
 * Pairs a status code with its display name and can be moved either by Java serialization or by
 * Parcel. The Parcel constructor reads the two strings in the same order writeToParcel writes
 * them, and CREATOR uses that constructor. The code therefore goes first and the name second in
 * both places.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class PostpartumRepairStatusBean implements Serializable, Parcelable {
    private String orderStatusCode;
    private String orderStatusName;

    public String getOrderStatusCode() {
        return orderStatusCode;
    }

    public void setOrderStatusCode(String orderStatusCode) {
        this.orderStatusCode = orderStatusCode;
    }

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public void setOrderStatusName(String orderStatusName) {
        this.orderStatusName = orderStatusName;
    }

    public PostpartumRepairStatusBean() {
    }

    /**
     * Swapping these two reads would put the name into orderStatusCode without any error, since
     * both are Strings.
     */
    protected PostpartumRepairStatusBean(Parcel in) {
        orderStatusCode = in.readString();
        orderStatusName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderStatusCode);
        dest.writeString(orderStatusName);
    }

    @Override
    public int describeContents() {
        // Returning 0 says no file descriptors are written; only the two strings are.
        return 0;
    }

    /**
     * Must stay public, static and final, and be named CREATOR, for the platform to rebuild this
     * type from a Parcel.
     */
    public static final Creator<PostpartumRepairStatusBean> CREATOR = new Creator<PostpartumRepairStatusBean>() {
        @Override
        public PostpartumRepairStatusBean createFromParcel(Parcel in) {
            return new PostpartumRepairStatusBean(in);
        }

        @Override
        public PostpartumRepairStatusBean[] newArray(int size) {
            return new PostpartumRepairStatusBean[size];
        }
    };
}
