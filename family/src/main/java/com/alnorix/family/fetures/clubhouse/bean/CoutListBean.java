/*
 * Wraps a list of DataBean entries, each with an exterUserCode, separate first and last names and
 * a nested UserQueryDetail. The class stores and returns these values unchanged. Any joining of
 * the names or use of the detail happens in the calling code.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class CoutListBean implements Serializable {
    /**
     * Null when unset, and an empty list is a distinct case; callers must handle both.
     */
    private List<CoutListBean.DataBean> data;

    public List<CoutListBean.DataBean> getData() {
        return data;
    }

    public void setData(List<CoutListBean.DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String exterUserCode;
        /**
         * Only a reference is stored; what UserQueryDetail holds and whether it serializes is
         * defined by that class.
         */
        private UserQueryDetail userDetail;
        /**
         * First and last names stay separate, so callers join them into a full name themselves.
         */
        private String userFirstName;
        private String userLastName;

        public String getExterUserCode() {
            return exterUserCode;
        }

        public void setExterUserCode(String exterUserCode) {
            this.exterUserCode = exterUserCode;
        }

        public UserQueryDetail getUserDetail() {
            return userDetail;
        }

        public void setUserDetail(UserQueryDetail userDetail) {
            this.userDetail = userDetail;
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
    }
}
