/*
 * Models an answer as an outer bean and one DataBean holding two separate lists, one of grade
 * entries and one of status entries, each entry a pair of Strings. Both entry types are Parcelable
 * as well as Serializable, so single entries or lists of them can go through a Parcel, while the
 * outer levels move only by Java serialization. Within each entry the Parcel constructor must read
 * the fields in the order that writeToParcel writes them.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;
import java.util.List;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class MmatronStatusBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * The two lists are independent: nothing here ties a grade entry to a status entry by
         * position or key, so their lengths may differ.
         */
        private List<MmatronStatusBean.DataBean.MmatronGradeListOutputBeanListBean> mmatronGradeListOutputBeanList;
        private List<MmatronStatusBean.DataBean.MmatronStatusListOutputBeanListBean> mmatronStatusListOutputBeanList;

        /**
         * Returns the stored list itself, so a caller that adds or removes entries changes this
         * bean's data.
         */
        public List<MmatronStatusBean.DataBean.MmatronGradeListOutputBeanListBean> getMmatronGradeListOutputBeanList() {
            return mmatronGradeListOutputBeanList;
        }

        public void setMmatronGradeListOutputBeanList(List<MmatronStatusBean.DataBean.MmatronGradeListOutputBeanListBean> mmatronGradeListOutputBeanList) {
            this.mmatronGradeListOutputBeanList = mmatronGradeListOutputBeanList;
        }

        public List<MmatronStatusBean.DataBean.MmatronStatusListOutputBeanListBean> getMmatronStatusListOutputBeanList() {
            return mmatronStatusListOutputBeanList;
        }

        public void setMmatronStatusListOutputBeanList(List<MmatronStatusBean.DataBean.MmatronStatusListOutputBeanListBean> mmatronStatusListOutputBeanList) {
            this.mmatronStatusListOutputBeanList = mmatronStatusListOutputBeanList;
        }

        public static class MmatronGradeListOutputBeanListBean implements Serializable, Parcelable {
            private String gradeName;
            private String grade;

            public String getGradeName() {
                return gradeName;
            }

            public void setGradeName(String gradeName) {
                this.gradeName = gradeName;
            }

            public String getGrade() {
                return grade;
            }

            public void setGrade(String grade) {
                this.grade = grade;
            }

            public MmatronGradeListOutputBeanListBean() {
            }

            /**
             * Reads gradeName first and grade second, the order writeToParcel uses; if the orders
             * ever differ, each value lands in the other field.
             */
            protected MmatronGradeListOutputBeanListBean(Parcel in) {
                gradeName = in.readString();
                grade = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // writeString accepts null, so a missing gradeName or grade comes back as null
                // after the round trip.
                dest.writeString(gradeName);
                dest.writeString(grade);
            }

            @Override
            public int describeContents() {
                // Zero means the parcelled contents hold no file descriptors.
                return 0;
            }

            /**
             * Android looks up this public static field by the name CREATOR; createFromParcel
             * calls the protected Parcel constructor, and newArray makes the typed array for
             * unparcelling arrays.
             */
            public static final Creator<MmatronGradeListOutputBeanListBean> CREATOR = new Creator<MmatronGradeListOutputBeanListBean>() {
                @Override
                public MmatronGradeListOutputBeanListBean createFromParcel(Parcel in) {
                    return new MmatronGradeListOutputBeanListBean(in);
                }

                @Override
                public MmatronGradeListOutputBeanListBean[] newArray(int size) {
                    return new MmatronGradeListOutputBeanListBean[size];
                }
            };
        }

        /**
         * Has the same two fields and Parcel layout as the status entry in DispatchStatusBean but
         * is a separate class, so one cannot be passed where the other is expected without copying
         * its values.
         */
        public static class MmatronStatusListOutputBeanListBean implements Serializable, Parcelable {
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

            public MmatronStatusListOutputBeanListBean() {
            }

            /**
             * Reads statusName then statusCode, matching writeToParcel below.
             */
            protected MmatronStatusListOutputBeanListBean(Parcel in) {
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
                // Zero again: the contents hold no file descriptors.
                return 0;
            }

            /**
             * Found by name when unparcelling, like the grade entry's CREATOR.
             */
            public static final Creator<MmatronStatusListOutputBeanListBean> CREATOR = new Creator<MmatronStatusListOutputBeanListBean>() {
                @Override
                public MmatronStatusListOutputBeanListBean createFromParcel(Parcel in) {
                    return new MmatronStatusListOutputBeanListBean(in);
                }

                @Override
                public MmatronStatusListOutputBeanListBean[] newArray(int size) {
                    return new MmatronStatusListOutputBeanListBean[size];
                }
            };
        }
    }
}
