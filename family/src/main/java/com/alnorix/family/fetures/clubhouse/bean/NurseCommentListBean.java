/*
 * Wraps a list of comment entries inside one DataBean, unlike NurseCommentBean, whose data is the
 * list itself, so the path here is getData, then getNcareServCommentList. Each entry adds an
 * ncareServCommentCode to the name, score, avtrUrl, comment and commDate fields. That gives an
 * entry here a key field that the other comment beans do not carry.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class NurseCommentListBean implements Serializable {
    /**
     * Null until set, so check it before reading the list.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Stored and returned by reference; neither the getter nor the setter makes a copy.
         */
        private List<NurseCommentListBean.DataBean.NcareServCommentListBean> ncareServCommentList;

        public List<NurseCommentListBean.DataBean.NcareServCommentListBean> getNcareServCommentList() {
            return ncareServCommentList;
        }

        public void setNcareServCommentList(List<NurseCommentListBean.DataBean.NcareServCommentListBean> ncareServCommentList) {
            this.ncareServCommentList = ncareServCommentList;
        }

        public static class NcareServCommentListBean implements Serializable {
            private String userFirstName;
            private String userLastName;
            private String score;
            private String avtrUrl;
            private String comment;
            private String commDate;
            /**
             * The only code field in an entry, and nothing here checks that it is unique within
             * the list.
             */
            private String ncareServCommentCode;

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

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public String getAvtrUrl() {
                return avtrUrl;
            }

            public void setAvtrUrl(String avtrUrl) {
                this.avtrUrl = avtrUrl;
            }

            public String getComment() {
                return comment;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }

            public String getCommDate() {
                return commDate;
            }

            public void setCommDate(String commDate) {
                this.commDate = commDate;
            }

            public String getNcareServCommentCode() {
                return ncareServCommentCode;
            }

            public void setNcareServCommentCode(String ncareServCommentCode) {
                this.ncareServCommentCode = ncareServCommentCode;
            }
        }
    }
}
