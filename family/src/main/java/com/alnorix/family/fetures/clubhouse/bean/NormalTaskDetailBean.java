/*
 * Holds the detail of one task. DataBean mixes the task's name and description, taskStatusCode and
 * taskStatusName, the creator's names, avatar text and time, and several flag strings. It also
 * holds two lists: taskExeDtlBeanList, whose entries carry a person's names, exeRollName, exeDesc
 * and updTime, and taskPicList, whose entries each hold one resoUrl. Every scalar is a String,
 * flags and times included, so any comparison or time arithmetic happens in the caller after
 * parsing. Nothing links the two lists to each other or to the scalar fields.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class NormalTaskDetailBean implements Serializable {
    /**
     * Null until set, and every field below is reached through it.
     */
    private NormalTaskDetailBean.DataBean data;

    public NormalTaskDetailBean.DataBean getData() {
        return data;
    }

    public void setData(NormalTaskDetailBean.DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * abnMsgFlg, allocaFlg and submitFlg are all Strings here, while MonthTaskListBean stores
         * abnMsgFlg as an int, so the same key is read differently in the two beans.
         */
        private String abnMsgFlg;
        private String allocaFlg;
        /**
         * Stored and returned exactly as given, with no format check.
         */
        private String crtAvtrUrl;
        private String crtRollName;
        /**
         * crtTime and taskCompltTime are raw text that this class neither checks nor converts, so
         * compare them only after parsing.
         */
        private String crtTime;
        private String crtUserFirstName;
        private String crtUserLastName;
        private String submitFlg;
        private String taskCompltTime;
        private String taskDesc;
        /**
         * Entries keep the order of the list they were set with. The class neither sorts them nor
         * reads their updTime.
         */
        private List<NormalTaskDetailBean.DataBean.TaskExeDtlBeanListBean> taskExeDtlBeanList;
        private String taskName;
        /**
         * The same reference goes in and comes out, so a null list and an empty one both pass
         * through unchanged.
         */
        private List<NormalTaskDetailBean.DataBean.TaskPicListBean> taskPicList;
        /**
         * The status code and the status name are separate fields, and nothing here keeps them in
         * step; setting one leaves the other as it was.
         */
        private String taskStatusCode;
        private String taskStatusName;
        private String taskTranName;

        public String getAbnMsgFlg() {
            return abnMsgFlg;
        }

        public void setAbnMsgFlg(String abnMsgFlg) {
            this.abnMsgFlg = abnMsgFlg;
        }

        public String getAllocaFlg() {
            return allocaFlg;
        }

        public void setAllocaFlg(String allocaFlg) {
            this.allocaFlg = allocaFlg;
        }

        public String getCrtAvtrUrl() {
            return crtAvtrUrl;
        }

        public void setCrtAvtrUrl(String crtAvtrUrl) {
            this.crtAvtrUrl = crtAvtrUrl;
        }

        public String getCrtRollName() {
            return crtRollName;
        }

        public void setCrtRollName(String crtRollName) {
            this.crtRollName = crtRollName;
        }

        public String getCrtTime() {
            return crtTime;
        }

        public void setCrtTime(String crtTime) {
            this.crtTime = crtTime;
        }

        public String getCrtUserFirstName() {
            return crtUserFirstName;
        }

        public void setCrtUserFirstName(String crtUserFirstName) {
            this.crtUserFirstName = crtUserFirstName;
        }

        public String getCrtUserLastName() {
            return crtUserLastName;
        }

        public void setCrtUserLastName(String crtUserLastName) {
            this.crtUserLastName = crtUserLastName;
        }

        public String getSubmitFlg() {
            return submitFlg;
        }

        public void setSubmitFlg(String submitFlg) {
            this.submitFlg = submitFlg;
        }

        public String getTaskCompltTime() {
            return taskCompltTime;
        }

        public void setTaskCompltTime(String taskCompltTime) {
            this.taskCompltTime = taskCompltTime;
        }

        public String getTaskDesc() {
            return taskDesc;
        }

        public void setTaskDesc(String taskDesc) {
            this.taskDesc = taskDesc;
        }

        public List<NormalTaskDetailBean.DataBean.TaskExeDtlBeanListBean> getTaskExeDtlBeanList() {
            return taskExeDtlBeanList;
        }

        public void setTaskExeDtlBeanList(List<NormalTaskDetailBean.DataBean.TaskExeDtlBeanListBean> taskExeDtlBeanList) {
            this.taskExeDtlBeanList = taskExeDtlBeanList;
        }

        public String getTaskName() {
            return taskName;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public List<NormalTaskDetailBean.DataBean.TaskPicListBean> getTaskPicList() {
            return taskPicList;
        }

        public void setTaskPicList(List<NormalTaskDetailBean.DataBean.TaskPicListBean> taskPicList) {
            this.taskPicList = taskPicList;
        }

        public String getTaskStatusCode() {
            return taskStatusCode;
        }

        public void setTaskStatusCode(String taskStatusCode) {
            this.taskStatusCode = taskStatusCode;
        }

        public String getTaskStatusName() {
            return taskStatusName;
        }

        public void setTaskStatusName(String taskStatusName) {
            this.taskStatusName = taskStatusName;
        }

        public String getTaskTranName() {
            return taskTranName;
        }

        public void setTaskTranName(String taskTranName) {
            this.taskTranName = taskTranName;
        }

        /**
         * One entry per recorded step. All five fields are Strings that start null and are set
         * independently of each other.
         */
        public static class TaskExeDtlBeanListBean implements Serializable {
            private String exeUserFirstName;
            private String exeUserLastName;
            private String exeRollName;
            private String exeDesc;
            /** When the step was taken, in epoch seconds. */
            private String updTime;

            public String getExeUserFirstName() {
                return exeUserFirstName;
            }

            public void setExeUserFirstName(String exeUserFirstName) {
                this.exeUserFirstName = exeUserFirstName;
            }

            public String getExeUserLastName() {
                return exeUserLastName;
            }

            public void setExeUserLastName(String exeUserLastName) {
                this.exeUserLastName = exeUserLastName;
            }

            public String getExeRollName() {
                return exeRollName;
            }

            public void setExeRollName(String exeRollName) {
                this.exeRollName = exeRollName;
            }

            public String getExeDesc() {
                return exeDesc;
            }

            public void setExeDesc(String exeDesc) {
                this.exeDesc = exeDesc;
            }

            /**
             * Returns the text exactly as stored. Turning it into a time, and handling null or
             * non-numeric text, is left to the caller.
             */
            public String getUpdTime() {
                return updTime;
            }

            public void setUpdTime(String updTime) {
                this.updTime = updTime;
            }
        }

        /**
         * Wraps a single resoUrl string. Because the field name is the JSON key, each element of
         * taskPicList is an object holding that key rather than a bare string.
         */
        public static class TaskPicListBean implements Serializable {
            private String resoUrl;

            public String getResoUrl() {
                return resoUrl;
            }

            public void setResoUrl(String resoUrl) {
                this.resoUrl = resoUrl;
            }
        }
    }
}
