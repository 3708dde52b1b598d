/*
 * Models an answer whose data key holds a list of DataBean people rather than a single object.
 * Each person carries the strings avtrUrl, custFirstName, custLastName, exterUserCode, mobNum and
 * roomNo, plus a collection of MmatronBaseBean from the models package.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import com.alnorix.family.models.MmatronBaseBean;
import java.io.Serializable;
import java.util.Collection;
import java.util.List;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class UserListBean implements Serializable {
    /**
     * This is a list rather than one object, so callers iterate it. It is null when the key is
     * missing and may also be empty.
     */
    private List<UserListBean.DataBean> data;

    public List<UserListBean.DataBean> getData() {
        return data;
    }

    public void setData(List<UserListBean.DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String avtrUrl;
        private String custFirstName;
        private String custLastName;
        private String exterUserCode;
        /**
         * The field is typed as Collection, not List, so callers get no index access and must copy
         * the entries into a list to index them. Java serialization of this bean also works only
         * if the contained MmatronBaseBean objects are serializable.
         */
        private Collection<MmatronBaseBean> mmatronBaseBean;
        private String mobNum;
        private String roomNo;

        public String getAvtrUrl() {
            return avtrUrl;
        }

        public void setAvtrUrl(String avtrUrl) {
            this.avtrUrl = avtrUrl;
        }

        public String getCustFirstName() {
            return custFirstName;
        }

        public void setCustFirstName(String custFirstName) {
            this.custFirstName = custFirstName;
        }

        public String getCustLastName() {
            return custLastName;
        }

        public void setCustLastName(String custLastName) {
            this.custLastName = custLastName;
        }

        public String getExterUserCode() {
            return exterUserCode;
        }

        public void setExterUserCode(String exterUserCode) {
            this.exterUserCode = exterUserCode;
        }

        public Collection<MmatronBaseBean> getMmatronBaseBean() {
            return mmatronBaseBean;
        }

        public void setMmatronBaseBean(Collection<MmatronBaseBean> mmatronBaseBean) {
            this.mmatronBaseBean = mmatronBaseBean;
        }

        public String getMobNum() {
            return mobNum;
        }

        public void setMobNum(String mobNum) {
            this.mobNum = mobNum;
        }

        public String getRoomNo() {
            return roomNo;
        }

        public void setRoomNo(String roomNo) {
            this.roomNo = roomNo;
        }
    }
}
