/*
 * Models an answer as an outer bean, one DataBean and a list of InterUserDtlListBean entries, each
 * holding name parts, avtrUrl, rollName, interUserCode and a nested UserQueryDetail object. Every
 * level here is Serializable. Serializing the tree also serializes each non-null userDetail, so
 * writing fails with NotSerializableException unless UserQueryDetail is Serializable as well.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class InterUserListBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private List<InterUserDtlListBean> interUserDtlList;

        public List<InterUserDtlListBean> getInterUserDtlList() {
            return interUserDtlList;
        }

        public void setInterUserDtlList(List<InterUserDtlListBean> interUserDtlList) {
            this.interUserDtlList = interUserDtlList;
        }

        public static class InterUserDtlListBean implements Serializable {
            /**
             * UserQueryDetail has no import, so Java resolves it from this same package.
             */
            private UserQueryDetail userDetail;
            private String avtrUrl;
            private String userFirstName;
            private String userLastName;
            private String rollName;
            private String interUserCode;

            /**
             * Returns the stored object itself, so changes made through it show up in this entry.
             */
            public UserQueryDetail getUserDetail() {
                return userDetail;
            }

            public void setUserDetail(UserQueryDetail userDetail) {
                this.userDetail = userDetail;
            }

            public String getAvtrUrl() {
                return avtrUrl;
            }

            public void setAvtrUrl(String avtrUrl) {
                this.avtrUrl = avtrUrl;
            }

            /**
             * First and last names are stored apart; nothing here joins them into one display
             * name.
             */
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

            public String getRollName() {
                return rollName;
            }

            public void setRollName(String rollName) {
                this.rollName = rollName;
            }

            /**
             * interUserCode is a plain String; no format or uniqueness check happens here, so
             * duplicate codes in the list are kept as given.
             */
            public String getInterUserCode() {
                return interUserCode;
            }

            public void setInterUserCode(String interUserCode) {
                this.interUserCode = interUserCode;
            }
        }
    }
}
