/*
 * Models one server answer as a three-level tree: the outer object holds a single DataBean, which
 * holds a list of entries that each pair a statusName with a statusCode. Only the innermost
 * entries are Parcelable as well as Serializable. A single entry, or a list of them, can therefore
 * cross a Parcel on its own, while the outer levels move only by Java serialization. Within an
 * entry, the Parcel constructor and writeToParcel must handle the fields in the same order.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;
import java.util.List;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class DispatchStatusBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Must stay Serializable, because serializing the outer bean walks into this field, and a
     * non-serializable object there would make writing fail with NotSerializableException.
     */
    public static class DataBean implements Serializable {
        private List<DispatchStatusBean.DataBean.MmatronDispatchStatusListOutputBeanListBean> mmatronDispatchStatusListOutputBeanList;

        public List<DispatchStatusBean.DataBean.MmatronDispatchStatusListOutputBeanListBean> getMmatronDispatchStatusListOutputBeanList() {
            return mmatronDispatchStatusListOutputBeanList;
        }

        public void setMmatronDispatchStatusListOutputBeanList(List<DispatchStatusBean.DataBean.MmatronDispatchStatusListOutputBeanListBean> mmatronDispatchStatusListOutputBeanList) {
            this.mmatronDispatchStatusListOutputBeanList = mmatronDispatchStatusListOutputBeanList;
        }

        public static class MmatronDispatchStatusListOutputBeanListBean implements Serializable, Parcelable {
            private String statusName;
            private String statusCode;

            public String getStatusName() {
                return statusName;
            }

            public void setStatusName(String statusName) {
                this.statusName = statusName;
            }

            public String getStatusCode() {
                return statusCode;
            }

            public void setStatusCode(String statusCode) {
                this.statusCode = statusCode;
            }

            public MmatronDispatchStatusListOutputBeanListBean() {
            }

            /**
             * Rebuilds an entry from a Parcel filled by writeToParcel, reading statusName first
             * and statusCode second; if the two orders ever differ, each value lands in the other
             * field.
             */
            protected MmatronDispatchStatusListOutputBeanListBean(Parcel in) {
                statusName = in.readString();
                statusCode = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(statusName);
                dest.writeString(statusCode);
            }

            @Override
            public int describeContents() {
                // Zero means the parcelled contents hold no file descriptors.
                return 0;
            }

            /**
             * Android looks up this public static field by the name CREATOR when unparcelling;
             * createFromParcel calls the Parcel constructor, and newArray makes the typed array
             * used for arrays of entries.
             */
            public static final Creator<MmatronDispatchStatusListOutputBeanListBean> CREATOR = new Creator<MmatronDispatchStatusListOutputBeanListBean>() {
                @Override
                public MmatronDispatchStatusListOutputBeanListBean createFromParcel(Parcel in) {
                    return new MmatronDispatchStatusListOutputBeanListBean(in);
                }

                @Override
                public MmatronDispatchStatusListOutputBeanListBean[] newArray(int size) {
                    return new MmatronDispatchStatusListOutputBeanListBean[size];
                }
            };
        }
    }
}
