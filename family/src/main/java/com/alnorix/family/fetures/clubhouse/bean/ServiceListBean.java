/*
 * Holds one response that carries a status code, a message, a success flag and a list of records,
 * each record a flat set of String fields about a request, its department, its people, its status
 * and its times. Both classes are plain holders: each field is read and written only through its
 * matching getter and setter, with no checks, defaults or conversion. Both implement Serializable
 * so a whole response, list included, can be written out with Java serialization.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.io.Serializable;
import java.util.List;

public class ServiceListBean implements Serializable {

    /**
     * Every field starts null, or false for success, until a setter runs; code and success are
     * stored independently, and nothing here keeps them consistent with each other.
     */
    private String code;
    private String msg;
    private boolean success;
    /**
     * May be null or empty. getData returns this same list, not a copy, so changes made through
     * the returned list show up in this object.
     */
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the caller's list as given; for serialization to succeed, the list's runtime class
     * must itself be Serializable, as ArrayList is.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One record of the list. This class must be Serializable as well: serializing the outer
     * object walks into each element, and a non-serializable element would make writeObject throw
     * NotSerializableException.
     */
    public static class DataBean implements Serializable {

        private String reqExterUserLastName;
        private String exeInterUserCode;
        private String csServReqCode;
        private String reqDeptCode;
        private String reqDeptBrief;
        private String exeInterUserLastName;
        private String reqStatusName;
        /**
         * taskReadFlg is a String, not a boolean, and no values for it are fixed in this class, so
         * compare it as text.
         */
        private String taskReadFlg;
        private String reqExterUserRoomNo;
        private String reqExterUserFirstName;
        private String reqExterUserCode;
        /**
         * Scores, status codes and times such as reqCommentScore, reqTime and updTime are all kept
         * as String, so any numeric comparison or date handling must parse them first and cope
         * with null or malformed text.
         */
        private String reqCommentScore;
        private String reqStatusCode;
        private String updTime;
        private String reqTime;
        private String reqDeptName;
        private String exeInterUserFirstName;
        private String reqDesc;

        public String getReqExterUserLastName() {
            return reqExterUserLastName;
        }

        public void setReqExterUserLastName(String reqExterUserLastName) {
            this.reqExterUserLastName = reqExterUserLastName;
        }

        public String getExeInterUserCode() {
            return exeInterUserCode;
        }

        public void setExeInterUserCode(String exeInterUserCode) {
            this.exeInterUserCode = exeInterUserCode;
        }

        public String getCsServReqCode() {
            return csServReqCode;
        }

        public void setCsServReqCode(String csServReqCode) {
            this.csServReqCode = csServReqCode;
        }

        public String getReqDeptCode() {
            return reqDeptCode;
        }

        public void setReqDeptCode(String reqDeptCode) {
            this.reqDeptCode = reqDeptCode;
        }

        public String getReqDeptBrief() {
            return reqDeptBrief;
        }

        public void setReqDeptBrief(String reqDeptBrief) {
            this.reqDeptBrief = reqDeptBrief;
        }

        public String getExeInterUserLastName() {
            return exeInterUserLastName;
        }

        public void setExeInterUserLastName(String exeInterUserLastName) {
            this.exeInterUserLastName = exeInterUserLastName;
        }

        public String getReqStatusName() {
            return reqStatusName;
        }

        public void setReqStatusName(String reqStatusName) {
            this.reqStatusName = reqStatusName;
        }

        public String getTaskReadFlg() {
            return taskReadFlg;
        }

        public void setTaskReadFlg(String taskReadFlg) {
            this.taskReadFlg = taskReadFlg;
        }

        public String getReqExterUserRoomNo() {
            return reqExterUserRoomNo;
        }

        public void setReqExterUserRoomNo(String reqExterUserRoomNo) {
            this.reqExterUserRoomNo = reqExterUserRoomNo;
        }

        public String getReqExterUserFirstName() {
            return reqExterUserFirstName;
        }

        public void setReqExterUserFirstName(String reqExterUserFirstName) {
            this.reqExterUserFirstName = reqExterUserFirstName;
        }

        public String getReqExterUserCode() {
            return reqExterUserCode;
        }

        public void setReqExterUserCode(String reqExterUserCode) {
            this.reqExterUserCode = reqExterUserCode;
        }

        public String getReqCommentScore() {
            return reqCommentScore;
        }

        public void setReqCommentScore(String reqCommentScore) {
            this.reqCommentScore = reqCommentScore;
        }

        public String getReqStatusCode() {
            return reqStatusCode;
        }

        public void setReqStatusCode(String reqStatusCode) {
            this.reqStatusCode = reqStatusCode;
        }

        public String getUpdTime() {
            return updTime;
        }

        public void setUpdTime(String updTime) {
            this.updTime = updTime;
        }

        public String getReqTime() {
            return reqTime;
        }

        public void setReqTime(String reqTime) {
            this.reqTime = reqTime;
        }

        public String getReqDeptName() {
            return reqDeptName;
        }

        public void setReqDeptName(String reqDeptName) {
            this.reqDeptName = reqDeptName;
        }

        public String getExeInterUserFirstName() {
            return exeInterUserFirstName;
        }

        public void setExeInterUserFirstName(String exeInterUserFirstName) {
            this.exeInterUserFirstName = exeInterUserFirstName;
        }

        public String getReqDesc() {
            return reqDesc;
        }

        public void setReqDesc(String reqDesc) {
            this.reqDesc = reqDesc;
        }
    }
}
