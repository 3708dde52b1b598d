/*
 * Wraps a list of DataBean records under data, giving a two-level list: each record carries
 * strings for a user and a room plus its own babyInfoList of BabyInfoListBean entries. Getters
 * hand back the stored references and setters store them as given. Both levels therefore stay null
 * until filled, and a list shared with the caller can change under this object.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class RooserMamaBabyInfoListBean implements Serializable {
    private List<RooserMamaBabyInfoListBean.DataBean> data;

    public List<RooserMamaBabyInfoListBean.DataBean> getData() {
        return data;
    }

    public void setData(List<RooserMamaBabyInfoListBean.DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * All eight fields are Strings with no validation. Date fields such as cinDate and
         * coutDate keep whatever text the server sent, so ordering or comparing them needs parsing
         * first.
         */
        private String avtrUrl;
        /**
         * May be null or empty independently of the other fields; no default empty list is
         * created, so code that iterates it must guard against null.
         */
        private List<RooserMamaBabyInfoListBean.DataBean.BabyInfoListBean> babyInfoList;
        private String cinDate;
        private String coutDate;
        private String exterUserCode;
        private String roomNo;
        private String userFirstName;
        private String userLastName;

        public String getAvtrUrl() {
            return avtrUrl;
        }

        public void setAvtrUrl(String avtrUrl) {
            this.avtrUrl = avtrUrl;
        }

        public List<RooserMamaBabyInfoListBean.DataBean.BabyInfoListBean> getBabyInfoList() {
            return babyInfoList;
        }

        /**
         * Keeps the given list reference without copying it.
         */
        public void setBabyInfoList(List<RooserMamaBabyInfoListBean.DataBean.BabyInfoListBean> babyInfoList) {
            this.babyInfoList = babyInfoList;
        }

        public String getCinDate() {
            return cinDate;
        }

        public void setCinDate(String cinDate) {
            this.cinDate = cinDate;
        }

        public String getCoutDate() {
            return coutDate;
        }

        public void setCoutDate(String coutDate) {
            this.coutDate = coutDate;
        }

        public String getExterUserCode() {
            return exterUserCode;
        }

        public void setExterUserCode(String exterUserCode) {
            this.exterUserCode = exterUserCode;
        }

        public String getRoomNo() {
            return roomNo;
        }

        public void setRoomNo(String roomNo) {
            this.roomNo = roomNo;
        }

        public String getUserFirstName() {
            return userFirstName;
        }

        public void setUserFirstName(String userFirstName) {
            this.userFirstName = userFirstName;
        }

        public String getUserLastName() {
            return userLastName;
        }

        public void setUserLastName(String userLastName) {
            this.userLastName = userLastName;
        }

        /**
         * Static and Serializable, so a whole DataBean, baby entries included, can go through Java
         * serialization; a non-serializable element in the list would make writing the outer
         * object fail.
         */
        public static class BabyInfoListBean implements Serializable {
            private String babyCode;
            /**
             * Held as a String like cinDate, so any age or date math on it requires parsing by the
             * caller.
             */
            private String babyDob;
            private String babyRealFirstName;
            private String babyRealLastName;

            public String getBabyCode() {
                return babyCode;
            }

            public void setBabyCode(String babyCode) {
                this.babyCode = babyCode;
            }

            public String getBabyDob() {
                return babyDob;
            }

            public void setBabyDob(String babyDob) {
                this.babyDob = babyDob;
            }

            public String getBabyRealFirstName() {
                return babyRealFirstName;
            }

            public void setBabyRealFirstName(String babyRealFirstName) {
                this.babyRealFirstName = babyRealFirstName;
            }

            public String getBabyRealLastName() {
                return babyRealLastName;
            }

            public void setBabyRealLastName(String babyRealLastName) {
                this.babyRealLastName = babyRealLastName;
            }
        }
    }
}
