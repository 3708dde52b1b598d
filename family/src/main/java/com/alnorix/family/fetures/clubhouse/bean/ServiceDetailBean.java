/*
 * Carries one DataBean under data that describes a single request: flat strings about the request
 * and the requesting user, plus two nested lists. getServReqDtlSubListResultBeanList holds
 * execution entries, each with execution text, a time and the executing user's fields.
 * tranCsItemDtlOutputBeanList holds items, each naming a servItemName and holding its own list of
 * sub-items. Every level is a plain holder filled by setters or the deserializer, so the data
 * object and each list may be null and must be checked before iteration.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class ServiceDetailBean implements Serializable {
    private ServiceDetailBean.DataBean data;

    public ServiceDetailBean.DataBean getData() {
        return data;
    }

    public void setData(ServiceDetailBean.DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Both flags are Strings, not booleans, so callers compare them against the text values
         * the server sends; null is possible when the key is absent.
         */
        private String allocaFlg;
        private String exeFlg;
        /**
         * The field name has a get prefix, so its accessor reads
         * getGetServReqDtlSubListResultBeanList, and the JSON key includes that prefix.
         */
        private List<GetServReqDtlSubListResultBeanListBean> getServReqDtlSubListResultBeanList;
        private String reqComment;
        /**
         * A score held as a String, so averaging or comparing it needs parsing; no range is
         * enforced here.
         */
        private String reqCommentScore;
        private String reqDesc;
        /**
         * Kept as plain text, with no check that it forms a valid address.
         */
        private String reqExterUserAvtrUrl;
        private String reqExterUserFirstName;
        private String reqExterUserLastName;
        private String reqExterUserRoomNo;
        /**
         * A String kept apart from allocaFlg and exeFlg; nothing here keeps the three consistent.
         */
        private String reqStatusName;
        /**
         * Holds the text as sent, like exeTime in each execution entry; this class does not
         * compare or order the two.
         */
        private String reqTime;
        /**
         * A two-level list: each item may carry its own tranCsItemSonDtlOutputBeanList, which may
         * be null or empty regardless of its parent.
         */
        private List<ServiceDetailBean.DataBean.TranCsItemDtlOutputBeanListBean> tranCsItemDtlOutputBeanList;

        public String getAllocaFlg() {
            return allocaFlg;
        }

        public void setAllocaFlg(String allocaFlg) {
            this.allocaFlg = allocaFlg;
        }

        public String getExeFlg() {
            return exeFlg;
        }

        public void setExeFlg(String exeFlg) {
            this.exeFlg = exeFlg;
        }

        public List<GetServReqDtlSubListResultBeanListBean> getGetServReqDtlSubListResultBeanList() {
            return getServReqDtlSubListResultBeanList;
        }

        public void setGetServReqDtlSubListResultBeanList(List<GetServReqDtlSubListResultBeanListBean> getServReqDtlSubListResultBeanList) {
            this.getServReqDtlSubListResultBeanList = getServReqDtlSubListResultBeanList;
        }

        public String getReqComment() {
            return reqComment;
        }

        public void setReqComment(String reqComment) {
            this.reqComment = reqComment;
        }

        public String getReqCommentScore() {
            return reqCommentScore;
        }

        public void setReqCommentScore(String reqCommentScore) {
            this.reqCommentScore = reqCommentScore;
        }

        public String getReqDesc() {
            return reqDesc;
        }

        public void setReqDesc(String reqDesc) {
            this.reqDesc = reqDesc;
        }

        public String getReqExterUserAvtrUrl() {
            return reqExterUserAvtrUrl;
        }

        public void setReqExterUserAvtrUrl(String reqExterUserAvtrUrl) {
            this.reqExterUserAvtrUrl = reqExterUserAvtrUrl;
        }

        public String getReqExterUserFirstName() {
            return reqExterUserFirstName;
        }

        public void setReqExterUserFirstName(String reqExterUserFirstName) {
            this.reqExterUserFirstName = reqExterUserFirstName;
        }

        public String getReqExterUserLastName() {
            return reqExterUserLastName;
        }

        public void setReqExterUserLastName(String reqExterUserLastName) {
            this.reqExterUserLastName = reqExterUserLastName;
        }

        public String getReqExterUserRoomNo() {
            return reqExterUserRoomNo;
        }

        public void setReqExterUserRoomNo(String reqExterUserRoomNo) {
            this.reqExterUserRoomNo = reqExterUserRoomNo;
        }

        public String getReqStatusName() {
            return reqStatusName;
        }

        public void setReqStatusName(String reqStatusName) {
            this.reqStatusName = reqStatusName;
        }

        public String getReqTime() {
            return reqTime;
        }

        public void setReqTime(String reqTime) {
            this.reqTime = reqTime;
        }

        public List<ServiceDetailBean.DataBean.TranCsItemDtlOutputBeanListBean> getTranCsItemDtlOutputBeanList() {
            return tranCsItemDtlOutputBeanList;
        }

        public void setTranCsItemDtlOutputBeanList(List<ServiceDetailBean.DataBean.TranCsItemDtlOutputBeanListBean> tranCsItemDtlOutputBeanList) {
            this.tranCsItemDtlOutputBeanList = tranCsItemDtlOutputBeanList;
        }

        /**
         * Static, so it is created without a DataBean instance, and its entries have no link back
         * to the request they came in.
         */
        public static class GetServReqDtlSubListResultBeanListBean implements Serializable {
            private String exeDesc;
            private String exeInterUserAvtrUrl;
            private String exeInterUserFirstName;
            private String exeInterUserLastName;
            /**
             * Separate from the first and last name fields; all four exeInterUser strings may be
             * null independently.
             */
            private String exeInterUserPostnName;
            private String exeTime;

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
        }

        /**
         * For example, to read an item with two sub-items, a caller takes servItemName once and
         * then calls getServSonItemName on each of the two nested entries, giving three strings.
         */
        public static class TranCsItemDtlOutputBeanListBean implements Serializable {
            private String servItemName;
            private List<ServiceDetailBean.DataBean.TranCsItemDtlOutputBeanListBean.TranCsItemSonDtlOutputBeanListBean> tranCsItemSonDtlOutputBeanList;

            public String getServItemName() {
                return servItemName;
            }

            public void setServItemName(String servItemName) {
                this.servItemName = servItemName;
            }

            public List<ServiceDetailBean.DataBean.TranCsItemDtlOutputBeanListBean.TranCsItemSonDtlOutputBeanListBean> getTranCsItemSonDtlOutputBeanList() {
                return tranCsItemSonDtlOutputBeanList;
            }

            public void setTranCsItemSonDtlOutputBeanList(List<ServiceDetailBean.DataBean.TranCsItemDtlOutputBeanListBean.TranCsItemSonDtlOutputBeanListBean> tranCsItemSonDtlOutputBeanList) {
                this.tranCsItemSonDtlOutputBeanList = tranCsItemSonDtlOutputBeanList;
            }

            /**
             * A one-field wrapper, so the nested list holds objects with a servSonItemName key
             * rather than bare strings.
             */
            public static class TranCsItemSonDtlOutputBeanListBean implements Serializable {
                private String servSonItemName;

                public String getServSonItemName() {
                    return servSonItemName;
                }

                public void setServSonItemName(String servSonItemName) {
                    this.servSonItemName = servSonItemName;
                }
            }
        }
    }
}
