/*
 * Wraps a single DataBean of four strings: taskTranName, taskName, taskDesc and crtTime. A screen
 * reads them through getData() after parsing. If the answer has no data key, getData() returns
 * null, so the caller must check before reading any field.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.io.Serializable;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class SystemMsgDetailBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String taskTranName;
        private String taskName;
        private String taskDesc;
        /**
         * The creation time is held as raw text with no date parsing, so any formatting for
         * display is up to the reader.
         */
        private String crtTime;

        public String getTaskTranName() {
            return taskTranName;
        }

        public void setTaskTranName(String taskTranName) {
            this.taskTranName = taskTranName;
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

        public String getCrtTime() {
            return crtTime;
        }

        public void setCrtTime(String crtTime) {
            this.crtTime = crtTime;
        }
    }
}
