/*
 * Models an answer as an outer bean, one DataBean and a list of task entries, each holding two int
 * flags and four Strings, with every level Serializable. The list getter is named
 * getGetTasksubListOutputBean because the field name itself starts with get and the getter adds
 * another get prefix.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class MessageListBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private List<GetTasksubListOutputBeanBean> getTasksubListOutputBean;

        public List<GetTasksubListOutputBeanBean> getGetTasksubListOutputBean() {
            return getTasksubListOutputBean;
        }

        public void setGetTasksubListOutputBean(List<GetTasksubListOutputBeanBean> getTasksubListOutputBean) {
            this.getTasksubListOutputBean = getTasksubListOutputBean;
        }

        public static class GetTasksubListOutputBeanBean implements Serializable {
            /**
             * Both flags are primitive int, so an absent value reads as 0 and cannot be told apart
             * from an explicit 0; any nonzero value is stored as given.
             */
            private int abnMsgFlg;
            private int sysPushFlg;
            private String taskCode;
            private String taskName;
            private String taskDesc;
            /**
             * updTime is kept as raw text; no date parsing or time zone handling happens here.
             */
            private String updTime;

            public int getAbnMsgFlg() {
                return abnMsgFlg;
            }

            public void setAbnMsgFlg(int abnMsgFlg) {
                this.abnMsgFlg = abnMsgFlg;
            }

            public int getSysPushFlg() {
                return sysPushFlg;
            }

            public void setSysPushFlg(int sysPushFlg) {
                this.sysPushFlg = sysPushFlg;
            }

            /**
             * taskCode is a plain String; nothing here checks it for uniqueness, so entries with
             * the same code are all kept.
             */
            public String getTaskCode() {
                return taskCode;
            }

            public void setTaskCode(String taskCode) {
                this.taskCode = taskCode;
            }

            public String getTaskName() {
                return taskName;
            }

            public void setTaskName(String taskName) {
                this.taskName = taskName;
            }

            public String getTaskDesc() {
                return taskDesc;
            }

            public void setTaskDesc(String taskDesc) {
                this.taskDesc = taskDesc;
            }

            public String getUpdTime() {
                return updTime;
            }

            public void setUpdTime(String updTime) {
                this.updTime = updTime;
            }
        }
    }
}
