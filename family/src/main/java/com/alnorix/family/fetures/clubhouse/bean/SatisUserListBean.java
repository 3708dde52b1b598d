/*
 * Wraps a list of DataBean entries under data; each entry has four strings: crtTime and three
 * exterUser fields.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class SatisUserListBean implements Serializable {
    /**
     * Null until set; getData returns the same list reference that setData received, so the caller
     * and this object share it.
     */
    private List<SatisUserListBean.DataBean> data;

    public List<SatisUserListBean.DataBean> getData() {
        return data;
    }

    public void setData(List<SatisUserListBean.DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Holds the text as sent rather than a parsed time, so sorting entries by crtTime needs
         * parsing or a consistent fixed-width format.
         */
        private String crtTime;
        private String exterUserAvtrUrl;
        /**
         * First and last names are separate fields, so joining them and handling a null in either
         * is left to the caller.
         */
        private String exterUserFirstName;
        private String exterUserLastName;

        public String getCrtTime() {
            return crtTime;
        }

        public void setCrtTime(String crtTime) {
            this.crtTime = crtTime;
        }

        public String getExterUserAvtrUrl() {
            return exterUserAvtrUrl;
        }

        public void setExterUserAvtrUrl(String exterUserAvtrUrl) {
            this.exterUserAvtrUrl = exterUserAvtrUrl;
        }

        public String getExterUserFirstName() {
            return exterUserFirstName;
        }

        public void setExterUserFirstName(String exterUserFirstName) {
            this.exterUserFirstName = exterUserFirstName;
        }

        public String getExterUserLastName() {
            return exterUserLastName;
        }

        public void setExterUserLastName(String exterUserLastName) {
            this.exterUserLastName = exterUserLastName;
        }
    }
}
