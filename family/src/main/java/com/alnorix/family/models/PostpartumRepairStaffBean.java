/*
 * Holds a staff member's code, name parts and mobile number. It can travel either by Java
 * serialization or as an Android Parcelable. The Parcel constructor and writeToParcel must handle
 * the same four fields in the same order, and the static CREATOR lets the framework rebuild
 * instances from a Parcel.
 */
package com.alnorix.family.models;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class PostpartumRepairStaffBean implements Serializable, Parcelable {
    private String interUserCode;
    private String interUserFirstName;
    private String interUserLastName;
    private String mobNum;

    public String getInterUserCode() {
        return interUserCode;
    }

    public void setInterUserCode(String interUserCode) {
        this.interUserCode = interUserCode;
    }

    public String getInterUserFirstName() {
        return interUserFirstName;
    }

    public void setInterUserFirstName(String interUserFirstName) {
        this.interUserFirstName = interUserFirstName;
    }

    public String getInterUserLastName() {
        return interUserLastName;
    }

    public void setInterUserLastName(String interUserLastName) {
        this.interUserLastName = interUserLastName;
    }

    public String getMobNum() {
        return mobNum;
    }

    public void setMobNum(String mobNum) {
        this.mobNum = mobNum;
    }

    public PostpartumRepairStaffBean() {
    }

    /**
     * Reads the four strings in exactly the order writeToParcel writes them. Reordering or adding
     * a field on one side only would put values into the wrong fields without raising any error.
     */
    protected PostpartumRepairStaffBean(Parcel in) {
        interUserCode = in.readString();
        interUserFirstName = in.readString();
        interUserLastName = in.readString();
        mobNum = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order fixes the read order in the Parcel constructor.
        dest.writeString(interUserCode);
        dest.writeString(interUserFirstName);
        dest.writeString(interUserLastName);
        dest.writeString(mobNum);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Android looks for a public static final field named CREATOR, so renaming it or dropping a
     * modifier breaks unparceling.
     */
    public static final Creator<PostpartumRepairStaffBean> CREATOR = new Creator<PostpartumRepairStaffBean>() {
        @Override
        public PostpartumRepairStaffBean createFromParcel(Parcel in) {
            return new PostpartumRepairStaffBean(in);
        }

        @Override
        public PostpartumRepairStaffBean[] newArray(int size) {
            // Returns an array of the requested size filled with nulls; the framework fills the
            // slots.
            return new PostpartumRepairStaffBean[size];
        }
    };
}
