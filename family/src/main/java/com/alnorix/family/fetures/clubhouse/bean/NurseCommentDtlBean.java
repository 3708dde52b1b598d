/*
 * Carries one comment in detail as a single DataBean. It holds the commenter's names, avtrUrl and
 * roomNo, the comment text, commDate and score, and prodName, prodDesc and banrUrl. All ten fields
 * are Strings with no checks, and there are no lists, so the only null check a caller needs above
 * the fields is on data itself.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.io.Serializable;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class NurseCommentDtlBean implements Serializable {
    /**
     * Null until set, and getData returns it unchecked.
     */
    private NurseCommentDtlBean.DataBean data;

    public NurseCommentDtlBean.DataBean getData() {
        return data;
    }

    public void setData(NurseCommentDtlBean.DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String avtrUrl;
        private String banrUrl;
        /**
         * Named commDate here while NurseCommentBean uses commentDate, so code that copies between
         * the two must switch keys.
         */
        private String commDate;
        private String comment;
        private String prodDesc;
        private String prodName;
        private String roomNo;
        /**
         * Text, not a number, so parse it before comparing: as strings, "10" sorts before "9".
         */
        private String score;
        private String userFirstName;
        private String userLastName;

        public String getAvtrUrl() {
            return avtrUrl;
        }

        public void setAvtrUrl(String avtrUrl) {
            this.avtrUrl = avtrUrl;
        }

        public String getBanrUrl() {
            return banrUrl;
        }

        public void setBanrUrl(String banrUrl) {
            this.banrUrl = banrUrl;
        }

        public String getCommDate() {
            return commDate;
        }

        public void setCommDate(String commDate) {
            this.commDate = commDate;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getProdDesc() {
            return prodDesc;
        }

        public void setProdDesc(String prodDesc) {
            this.prodDesc = prodDesc;
        }

        public String getProdName() {
            return prodName;
        }

        public void setProdName(String prodName) {
            this.prodName = prodName;
        }

        public String getRoomNo() {
            return roomNo;
        }

        public void setRoomNo(String roomNo) {
            this.roomNo = roomNo;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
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
