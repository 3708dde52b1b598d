/*
 * Models an answer whose data key is a list of DataBean entries, each holding five strings:
 * bookingStatus, bookingTime, exterUserAvtrUrl, exterUserLastName and exterUserMobNum. A missing
 * data key leaves getData() null, so a list screen must treat null like an empty list.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class VisitListBean implements Serializable {
    private List<VisitListBean.DataBean> data;

    public List<VisitListBean.DataBean> getData() {
        return data;
    }

    public void setData(List<VisitListBean.DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * bookingStatus is kept as the raw string from the answer, and no set of allowed values is
         * checked here. Code that branches on it must handle unknown values.
         */
        private String bookingStatus;
        private String bookingTime;
        private String exterUserAvtrUrl;
        /**
         * Only the last name is carried; this bean has no first-name field.
         */
        private String exterUserLastName;
        private String exterUserMobNum;

        public String getBookingStatus() {
            return bookingStatus;
        }

        public void setBookingStatus(String bookingStatus) {
            this.bookingStatus = bookingStatus;
        }

        public String getBookingTime() {
            return bookingTime;
        }

        public void setBookingTime(String bookingTime) {
            this.bookingTime = bookingTime;
        }

        public String getExterUserAvtrUrl() {
            return exterUserAvtrUrl;
        }

        public void setExterUserAvtrUrl(String exterUserAvtrUrl) {
            this.exterUserAvtrUrl = exterUserAvtrUrl;
        }

        public String getExterUserLastName() {
            return exterUserLastName;
        }

        public void setExterUserLastName(String exterUserLastName) {
            this.exterUserLastName = exterUserLastName;
        }

        public String getExterUserMobNum() {
            return exterUserMobNum;
        }

        public void setExterUserMobNum(String exterUserMobNum) {
            this.exterUserMobNum = exterUserMobNum;
        }
    }
}
