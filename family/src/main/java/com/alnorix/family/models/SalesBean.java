/*
 * Holds four strings: an inter user code, a user name, a first-name pinyin and a URL. It
 * implements Parcelable so instances can be written to a Parcel and rebuilt from one.
 */
package com.alnorix.family.models;

import android.os.Parcel;
import android.os.Parcelable;

public class SalesBean implements Parcelable {

    private String interUserCode;
    private String userName;
    private String userFirstNamePinYin;
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUserFirstNamePinYin() {
        return userFirstNamePinYin;
    }

    public void setUserFirstNamePinYin(String userFirstNamePinYin) {
        this.userFirstNamePinYin = userFirstNamePinYin;
    }

    public String getInterUserCode() {
        return interUserCode;
    }

    public void setInterUserCode(String interUserCode) {
        this.interUserCode = interUserCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.interUserCode);
        dest.writeString(this.userName);
        dest.writeString(this.userFirstNamePinYin);
        dest.writeString(this.url);
    }

    public SalesBean() {
    }

    protected SalesBean(Parcel in) {
        this.interUserCode = in.readString();
        this.userName = in.readString();
        this.userFirstNamePinYin = in.readString();
        this.url = in.readString();
    }

    /**
     * Android looks up this static CREATOR field by name when it unparcels an object.
     * createFromParcel hands off to the Parcel constructor, and newArray only allocates an empty
     * array of the given size.
     */
    public static final Parcelable.Creator<SalesBean> CREATOR = new Parcelable.Creator<SalesBean>() {
        @Override
        public SalesBean createFromParcel(Parcel source) {
            return new SalesBean(source);
        }

        @Override
        public SalesBean[] newArray(int size) {
            return new SalesBean[size];
        }
    };
}
