/*
 * Models an answer whose single DataBean describes one person. It holds avtrUrl, userFirstName,
 * userLastName, roomNo and mmatronName, the four strings cinDate, cinDesc, coutDate and coutDesc,
 * and a list of BabyInfoListBean entries. Each BabyInfoListBean carries babyDob,
 * babyRealFirstName, babyRealLastName and its own mmatronName. Getters return exactly what the
 * parser or a setter stored; nothing is computed, defaulted or validated, so a reader must check
 * data, babyInfoList and each string for null before use.
 */
package com.alnorix.family.fetures.customer.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class UserDetailInfoBean implements Serializable {
    private UserDetailInfoBean.DataBean data;

    public UserDetailInfoBean.DataBean getData() {
        return data;
    }

    public void setData(UserDetailInfoBean.DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String avtrUrl;
        /**
         * This list may be null or empty, so a screen that lists the entries must handle a person
         * with none.
         */
        private List<UserDetailInfoBean.DataBean.BabyInfoListBean> babyInfoList;
        /**
         * The four cin and cout fields are plain strings, and no order between cinDate and
         * coutDate is checked here. Any date comparison must parse them first.
         */
        private String cinDate;
        private String cinDesc;
        private String coutDate;
        private String coutDesc;
        /**
         * The DataBean and each BabyInfoListBean both carry an mmatronName. They are separate
         * fields with no link kept between them, so their values can differ.
         */
        private String mmatronName;
        private String roomNo;
        private String userFirstName;
        private String userLastName;

        public String getAvtrUrl() {
            return avtrUrl;
        }

        public void setAvtrUrl(String avtrUrl) {
            this.avtrUrl = avtrUrl;
        }

        public List<UserDetailInfoBean.DataBean.BabyInfoListBean> getBabyInfoList() {
            return babyInfoList;
        }

        public void setBabyInfoList(List<UserDetailInfoBean.DataBean.BabyInfoListBean> babyInfoList) {
            this.babyInfoList = babyInfoList;
        }

        public String getCinDate() {
            return cinDate;
        }

        public void setCinDate(String cinDate) {
            this.cinDate = cinDate;
        }

        public String getCinDesc() {
            return cinDesc;
        }

        public void setCinDesc(String cinDesc) {
            this.cinDesc = cinDesc;
        }

        public String getCoutDate() {
            return coutDate;
        }

        public void setCoutDate(String coutDate) {
            this.coutDate = coutDate;
        }

        public String getCoutDesc() {
            return coutDesc;
        }

        public void setCoutDesc(String coutDesc) {
            this.coutDesc = coutDesc;
        }

        public String getMmatronName() {
            return mmatronName;
        }

        public void setMmatronName(String mmatronName) {
            this.mmatronName = mmatronName;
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

        public static class BabyInfoListBean implements Serializable {
            /**
             * babyDob is held as text with no parsing, so any age or date shown from it must be
             * worked out by the reader.
             */
            private String babyDob;
            /**
             * The first and last names are separate fields and the bean does not combine them, so
             * display code must pick the order.
             */
            private String babyRealFirstName;
            private String babyRealLastName;
            private String mmatronName;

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

            public String getMmatronName() {
                return mmatronName;
            }

            public void setMmatronName(String mmatronName) {
                this.mmatronName = mmatronName;
            }
        }
    }
}
