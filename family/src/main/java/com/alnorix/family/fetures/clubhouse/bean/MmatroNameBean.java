/*
 * Holds an answer whose data is an ArrayList of DataBean entries, each both Serializable and
 * Parcelable.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class MmatroNameBean implements Serializable {
    /**
     * Typed as ArrayList rather than List, which is the type Bundle.putParcelableArrayList takes,
     * so the list can be passed to it directly.
     */
    private ArrayList<DataBean> data;

    public ArrayList<DataBean> getData() {
        return data;
    }

    public void setData(ArrayList<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable, Parcelable {

        public DataBean() {
        }

        protected DataBean(Parcel in) {

        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android looks up this public static field by the name CREATOR when unparcelling;
         * newArray supplies the typed array needed for arrays of entries.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }
}
