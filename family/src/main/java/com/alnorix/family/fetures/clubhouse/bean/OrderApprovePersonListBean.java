/*
 * Wraps a collection of approver entries, each with a code, a name, a URL and a nested detail
 * object, stored with no logic.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.io.Serializable;
import java.util.Collection;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class OrderApprovePersonListBean implements Serializable {
    /**
     * Typed as Collection, not List, so callers can iterate but have no index access. The order
     * they see depends on the concrete collection placed here.
     */
    private Collection<OrderApprovePersonListBean.DataBean> data;

    public Collection<OrderApprovePersonListBean.DataBean> getData() {
        return data;
    }

    public void setData(Collection<OrderApprovePersonListBean.DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String interUserCode;
        private String url;
        /**
         * Java serialization of an entry also writes this object. It succeeds only if
         * UserQueryDetail is serializable or this field is null.
         */
        private UserQueryDetail userDetail;
        private String userName;

        public String getInterUserCode() {
            return interUserCode;
        }

        public void setInterUserCode(String interUserCode) {
            this.interUserCode = interUserCode;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public UserQueryDetail getUserDetail() {
            return userDetail;
        }

        public void setUserDetail(UserQueryDetail userDetail) {
            this.userDetail = userDetail;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
