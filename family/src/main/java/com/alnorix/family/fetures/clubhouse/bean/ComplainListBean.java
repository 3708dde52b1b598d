/*
 * Holds a complaint list response: an envelope with code, msg and success around a List of
 * DataBean rows, each row a flat set of string fields. It differs from ComplainDetailBean in that
 * data is a list rather than one object, and the rows carry no nested lists. Getters return stored
 * values as-is and setters store them unchecked, so a missing list or field reads as null.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.util.List;

/**
 * code, msg and success behave as in ComplainDetailBean: the strings are kept raw and the
 * primitive boolean defaults to false.
 */
public class ComplainListBean {

    private String code;
    private String msg;
    private boolean success;
    /**
     * data is null if never set and empty if set to a list with no rows; callers counting rows
     * must tell the two apart, as getData().size() throws NullPointerException on null.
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

    /**
     * Returns the live list, so sorting or filtering it in place changes the rows every other
     * holder of this bean sees.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, with no pointer back to the envelope, so a single row can be handed on after
     * the list is read.
     */
    public static class DataBean {

        /**
         * Same string-only rule as the detail bean: complCommentScore, complTime and updTime are
         * not parsed. Ordering rows by time therefore needs explicit parsing, since text order
         * matches time order only when all values share one fixed-width layout; as text, "9:00"
         * sorts after "10:00" because '9' is greater than '1'.
         */
        private String complBillCode;
        private String complCommentScore;
        private String complDeptBrief;
        private String complDeptCode;
        private String complDeptName;
        private String complDesc;
        private String complExterUserCode;
        private String complExterUserFirstName;
        private String complExterUserLastName;
        private String complExterUserRoomNo;
        private String complStatusCode;
        private String complStatusName;
        private String complTime;
        /**
         * The exeInterUser fields sit flat in each row here, whereas the detail bean keeps them
         * per element of its nested list.
         */
        private String exeInterUserCode;
        private String exeInterUserFirstName;
        private String exeInterUserLastName;
        /**
         * Plain text whose allowed values are not fixed here, so compare it with equals() against
         * exact strings and treat null as a separate case.
         */
        private String taskReadFlg;
        private String updTime;

        public String getComplBillCode() {
            return complBillCode;
        }

        public void setComplBillCode(String complBillCode) {
            this.complBillCode = complBillCode;
        }

        public String getComplCommentScore() {
            return complCommentScore;
        }

        public void setComplCommentScore(String complCommentScore) {
            this.complCommentScore = complCommentScore;
        }

        public String getComplDeptBrief() {
            return complDeptBrief;
        }

        public void setComplDeptBrief(String complDeptBrief) {
            this.complDeptBrief = complDeptBrief;
        }

        public String getComplDeptCode() {
            return complDeptCode;
        }

        public void setComplDeptCode(String complDeptCode) {
            this.complDeptCode = complDeptCode;
        }

        public String getComplDeptName() {
            return complDeptName;
        }

        public void setComplDeptName(String complDeptName) {
            this.complDeptName = complDeptName;
        }

        public String getComplDesc() {
            return complDesc;
        }

        public void setComplDesc(String complDesc) {
            this.complDesc = complDesc;
        }

        public String getComplExterUserCode() {
            return complExterUserCode;
        }

        public void setComplExterUserCode(String complExterUserCode) {
            this.complExterUserCode = complExterUserCode;
        }

        public String getComplExterUserFirstName() {
            return complExterUserFirstName;
        }

        public void setComplExterUserFirstName(String complExterUserFirstName) {
            this.complExterUserFirstName = complExterUserFirstName;
        }

        public String getComplExterUserLastName() {
            return complExterUserLastName;
        }

        public void setComplExterUserLastName(String complExterUserLastName) {
            this.complExterUserLastName = complExterUserLastName;
        }

        public String getComplExterUserRoomNo() {
            return complExterUserRoomNo;
        }

        public void setComplExterUserRoomNo(String complExterUserRoomNo) {
            this.complExterUserRoomNo = complExterUserRoomNo;
        }

        public String getComplStatusCode() {
            return complStatusCode;
        }

        public void setComplStatusCode(String complStatusCode) {
            this.complStatusCode = complStatusCode;
        }

        public String getComplStatusName() {
            return complStatusName;
        }

        public void setComplStatusName(String complStatusName) {
            this.complStatusName = complStatusName;
        }

        public String getComplTime() {
            return complTime;
        }

        public void setComplTime(String complTime) {
            this.complTime = complTime;
        }

        public String getExeInterUserCode() {
            return exeInterUserCode;
        }

        public void setExeInterUserCode(String exeInterUserCode) {
            this.exeInterUserCode = exeInterUserCode;
        }

        public String getExeInterUserFirstName() {
            return exeInterUserFirstName;
        }

        public void setExeInterUserFirstName(String exeInterUserFirstName) {
            this.exeInterUserFirstName = exeInterUserFirstName;
        }

        public String getExeInterUserLastName() {
            return exeInterUserLastName;
        }

        public void setExeInterUserLastName(String exeInterUserLastName) {
            this.exeInterUserLastName = exeInterUserLastName;
        }

        public String getTaskReadFlg() {
            return taskReadFlg;
        }

        public void setTaskReadFlg(String taskReadFlg) {
            this.taskReadFlg = taskReadFlg;
        }

        public String getUpdTime() {
            return updTime;
        }

        /**
         * Like every setter in this row, stores null as readily as text, without checks.
         */
        public void setUpdTime(String updTime) {
            this.updTime = updTime;
        }
    }
}
