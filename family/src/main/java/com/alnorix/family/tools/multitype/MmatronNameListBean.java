/*
 * Parcelable record for one name-list entry, holding a base code, name, subsy code and name, grade
 * code and grade name, first-name pinyin, and a dispatch price kept as a string. writeToParcel and
 * the Parcel constructor use the same order, which differs from the declaration order. CREATOR
 * rebuilds instances from a Parcel.
 */
package com.alnorix.family.tools.multitype;

import android.os.Parcel;
import android.os.Parcelable;

public class MmatronNameListBean implements Parcelable {
    /**
     * Stored as a string, so formatting or parsing a price is left to the code that reads it.
     */
    private String mmatronDispatchPrice;
    private String  mmatronBaseCode;
    private String mmatronName;
    private String subsyCode;
    private String subsyName;
    private String grade;
    private String gradeName;
    private String userFirstNamePinYin;
    public String getMmatronDispatchPrice() {
        return mmatronDispatchPrice;
    }

    public void setMmatronDispatchPrice(String mmatronDispatchPrice) {
        this.mmatronDispatchPrice = mmatronDispatchPrice;
    }

    public String getUserFirstNamePinYin() {
        return userFirstNamePinYin;
    }

    public void setUserFirstNamePinYin(String userFirstNamePinYin) {
        this.userFirstNamePinYin = userFirstNamePinYin;
    }

    public String getMmatronBaseCode() {
        return mmatronBaseCode;
    }

    public void setMmatronBaseCode(String mmatronBaseCode) {
        this.mmatronBaseCode = mmatronBaseCode;
    }

    public String getMmatronName() {
        return mmatronName;
    }

    public void setMmatronName(String mmatronName) {
        this.mmatronName = mmatronName;
    }

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public String getSubsyName() {
        return subsyName;
    }

    public void setSubsyName(String subsyName) {
        this.subsyName = subsyName;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the record holds only strings.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the reads in the Parcel constructor. mmatronDispatchPrice is
        // declared first but written last.
        dest.writeString(this.mmatronBaseCode);
        dest.writeString(this.mmatronName);
        dest.writeString(this.subsyCode);
        dest.writeString(this.subsyName);
        dest.writeString(this.grade);
        dest.writeString(this.gradeName);
        dest.writeString(this.userFirstNamePinYin);
        dest.writeString(this.mmatronDispatchPrice);
    }

    /**
     * Leaves every field null, for code that fills the record through setters.
     */
    public MmatronNameListBean() {
    }

    protected MmatronNameListBean(Parcel in) {
        // Reads the strings back in write order; a mismatch would shift values into the wrong
        // fields without any error.
        this.mmatronBaseCode = in.readString();
        this.mmatronName = in.readString();
        this.subsyCode = in.readString();
        this.subsyName = in.readString();
        this.grade = in.readString();
        this.gradeName = in.readString();
        this.userFirstNamePinYin = in.readString();
        this.mmatronDispatchPrice = in.readString();
    }

    /**
     * Android uses this to rebuild an entry from a Parcel and to allocate typed arrays.
     */
    public static final Creator<MmatronNameListBean> CREATOR = new Creator<MmatronNameListBean>() {
        @Override
        public MmatronNameListBean createFromParcel(Parcel source) {
            return new MmatronNameListBean(source);
        }

        @Override
        public MmatronNameListBean[] newArray(int size) {
            return new MmatronNameListBean[size];
        }
    };
}
