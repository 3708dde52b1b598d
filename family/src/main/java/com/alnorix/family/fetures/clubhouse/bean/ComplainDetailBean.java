/*
 * Holds one complaint detail response as plain mutable objects. An outer envelope carries code,
 * msg, success and a single DataBean. The DataBean carries string fields plus two lists of nested
 * beans. No method computes or checks anything: each getter returns exactly what its setter last
 * stored, and every field starts as null (success as false) until set. Readers walk from getData()
 * down to getComplDtlResultBeanList() and getResoFileBeanList(). Nothing is synchronized, so an
 * instance shared across threads needs outside coordination.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.util.List;

/**
 * code and msg are kept as raw strings and nothing here interprets them, so readers must check
 * isSuccess() and test getData() for null themselves before going deeper.
 */
public class ComplainDetailBean {

    /**
     * Kept as a String rather than a number, so values such as "0" and "00" stay distinct and any
     * comparison must use equals(), not ==.
     */
    private String code;
    private DataBean data;
    private String msg;
    /**
     * A primitive boolean, so a value never set reads as false rather than null; the getter uses
     * the JavaBean is-prefix that boolean properties take.
     */
    private boolean success;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Returns the stored reference itself, not a copy, so changes made through it are seen by
     * every holder of this envelope.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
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
     * Static nested, so it holds no link to an enclosing ComplainDetailBean and can be built, kept
     * or passed on by itself.
     */
    public static class DataBean {

        /**
         * Every field in this block is a String whatever it holds, so flags, scores and times are
         * not parsed or range-checked here; a complCommentScore of "4.5" stays text until a reader
         * converts it, and a null, blank or malformed value must be handled at that point.
         */
        private String allocaFlg;
        private String complBillCode;
        private String complComment;
        private String complCommentScore;
        private String complDeptBrief;
        private String complDeptCode;
        private String complDeptName;
        private String complDesc;
        /**
         * Stored as given; nothing checks its form or that it is non-empty, so a reader loading it
         * must cope with null or unusable text.
         */
        private String complExterUserAvtrUrl;
        private String complExterUserCode;
        private String complExterUserFirstName;
        private String complExterUserLastName;
        private String complExterUserRoomNo;
        private String complItemCode;
        private String complItemName;
        private String complStatusCode;
        private String complStatusName;
        /**
         * No date format is enforced, so code that parses complTime must handle null and
         * unexpected text rather than assume a fixed layout.
         */
        private String complTime;
        private String exeFlg;
        private String taskCode;
        /**
         * Both lists stay null until set, not empty, so any loop over them needs a null check
         * first.
         */
        private List<ComplDtlResultBeanListBean> complDtlResultBeanList;
        private List<ResoFileBeanListBean> resoFileBeanList;

        public String getAllocaFlg() {
            return allocaFlg;
        }

        public void setAllocaFlg(String allocaFlg) {
            this.allocaFlg = allocaFlg;
        }

        public String getComplBillCode() {
            return complBillCode;
        }

        public void setComplBillCode(String complBillCode) {
            this.complBillCode = complBillCode;
        }

        public String getComplComment() {
            return complComment;
        }

        public void setComplComment(String complComment) {
            this.complComment = complComment;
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

        public String getComplExterUserAvtrUrl() {
            return complExterUserAvtrUrl;
        }

        public void setComplExterUserAvtrUrl(String complExterUserAvtrUrl) {
            this.complExterUserAvtrUrl = complExterUserAvtrUrl;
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

        public String getComplItemCode() {
            return complItemCode;
        }

        public void setComplItemCode(String complItemCode) {
            this.complItemCode = complItemCode;
        }

        public String getComplItemName() {
            return complItemName;
        }

        public void setComplItemName(String complItemName) {
            this.complItemName = complItemName;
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

        public String getExeFlg() {
            return exeFlg;
        }

        public void setExeFlg(String exeFlg) {
            this.exeFlg = exeFlg;
        }

        public String getTaskCode() {
            return taskCode;
        }

        public void setTaskCode(String taskCode) {
            this.taskCode = taskCode;
        }

        /**
         * Returns the live list; adding, removing or reordering items through it changes this
         * bean's contents directly.
         */
        public List<ComplDtlResultBeanListBean> getComplDtlResultBeanList() {
            return complDtlResultBeanList;
        }

        /**
         * Stores the reference as passed, null included; later changes the caller makes to that
         * list show through this bean.
         */
        public void setComplDtlResultBeanList(List<ComplDtlResultBeanListBean> complDtlResultBeanList) {
            this.complDtlResultBeanList = complDtlResultBeanList;
        }

        public List<ResoFileBeanListBean> getResoFileBeanList() {
            return resoFileBeanList;
        }

        public void setResoFileBeanList(List<ResoFileBeanListBean> resoFileBeanList) {
            this.resoFileBeanList = resoFileBeanList;
        }

        /**
         * One element of complDtlResultBeanList. Its fields are independent strings, and the order
         * of elements is whatever order the list was filled in, since nothing here sorts them.
         */
        public static class ComplDtlResultBeanListBean {

            private String exeDesc;
            private String exeInterUserAvtrUrl;
            private String exeInterUserCode;
            private String exeInterUserFirstName;
            private String exeInterUserLastName;
            private String exeInterUserPostnCode;
            private String exeInterUserPostnName;
            /**
             * exeTime, like complTime, is free text with no enforced format.
             */
            private String exeTime;
            /**
             * taskResoId and taskResoUrl are set separately, with no check that both are present
             * or that they refer to the same thing.
             */
            private String taskResoId;
            private String taskResoUrl;

            public String getExeDesc() {
                return exeDesc;
            }

            public void setExeDesc(String exeDesc) {
                this.exeDesc = exeDesc;
            }

            public String getExeInterUserAvtrUrl() {
                return exeInterUserAvtrUrl;
            }

            public void setExeInterUserAvtrUrl(String exeInterUserAvtrUrl) {
                this.exeInterUserAvtrUrl = exeInterUserAvtrUrl;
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

            public String getExeInterUserPostnCode() {
                return exeInterUserPostnCode;
            }

            public void setExeInterUserPostnCode(String exeInterUserPostnCode) {
                this.exeInterUserPostnCode = exeInterUserPostnCode;
            }

            public String getExeInterUserPostnName() {
                return exeInterUserPostnName;
            }

            public void setExeInterUserPostnName(String exeInterUserPostnName) {
                this.exeInterUserPostnName = exeInterUserPostnName;
            }

            public String getExeTime() {
                return exeTime;
            }

            public void setExeTime(String exeTime) {
                this.exeTime = exeTime;
            }

            public String getTaskResoId() {
                return taskResoId;
            }

            public void setTaskResoId(String taskResoId) {
                this.taskResoId = taskResoId;
            }

            public String getTaskResoUrl() {
                return taskResoUrl;
            }

            public void setTaskResoUrl(String taskResoUrl) {
                this.taskResoUrl = taskResoUrl;
            }
        }

        /**
         * One element of resoFileBeanList; like the other nested beans it is static and holds no
         * reference back to its DataBean.
         */
        public static class ResoFileBeanListBean {

            private String fileName;
            /**
             * Held as one String with no length limit, so a large value stays in memory for as
             * long as this bean is reachable.
             */
            private String resoFileBase64Str;
            private String resoUrl;
            /**
             * A plain string id; nothing here ties it to fileName or resoUrl, so callers that need
             * them to agree must check that themselves.
             */
            private String tranResoFileMngId;

            public String getFileName() {
                return fileName;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public String getResoFileBase64Str() {
                return resoFileBase64Str;
            }

            public void setResoFileBase64Str(String resoFileBase64Str) {
                this.resoFileBase64Str = resoFileBase64Str;
            }

            public String getResoUrl() {
                return resoUrl;
            }

            public void setResoUrl(String resoUrl) {
                this.resoUrl = resoUrl;
            }

            public String getTranResoFileMngId() {
                return tranResoFileMngId;
            }

            public void setTranResoFileMngId(String tranResoFileMngId) {
                this.tranResoFileMngId = tranResoFileMngId;
            }
        }
    }
}
