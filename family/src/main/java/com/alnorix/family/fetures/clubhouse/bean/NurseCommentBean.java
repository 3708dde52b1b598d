/*
 * Holds a list of comments at the top level. Here data is a List of DataBean rather than a single
 * wrapper object, so the path is just getData and then each entry.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class NurseCommentBean implements Serializable {
    /**
     * The getter and setter share one list reference, so a null data and an empty list are
     * distinct cases a caller may meet.
     */
    private List<NurseCommentBean.DataBean> data;

    public List<NurseCommentBean.DataBean> getData() {
        return data;
    }

    public void setData(List<NurseCommentBean.DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Each entry is five strings. score stays text, so averaging it or drawing stars needs
         * parsing, and an absent value is null rather than 0.
         */
        private String comment;
        private String commentDate;
        private String exterUserAvtr;
        private String exterUserNickName;
        private String score;

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getCommentDate() {
            return commentDate;
        }

        public void setCommentDate(String commentDate) {
            this.commentDate = commentDate;
        }

        public String getExterUserAvtr() {
            return exterUserAvtr;
        }

        public void setExterUserAvtr(String exterUserAvtr) {
            this.exterUserAvtr = exterUserAvtr;
        }

        public String getExterUserNickName() {
            return exterUserNickName;
        }

        public void setExterUserNickName(String exterUserNickName) {
            this.exterUserNickName = exterUserNickName;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }
    }
}
