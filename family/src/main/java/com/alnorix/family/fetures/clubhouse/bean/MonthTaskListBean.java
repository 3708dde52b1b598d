/*
 * Holds one month of tasks in three nested levels. The outer object wraps one DataBean. That
 * DataBean's list groups tasks under a taskDate string, and each group lists TaskBaseListBean
 * entries with a code, a name, a description and two int flags. A reader walks data, then
 * taskBaseBeanList, then each group's taskBaseList, and must check each step for null because
 * nothing here fills a default.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class MonthTaskListBean implements Serializable {
    /**
     * Null until setData runs, and getData hands it back unchecked.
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
         * The getter and setter pass the same list reference through with no copy, so later edits
         * to that list show up in this bean.
         */
        private List<TaskBaseBeanListBean> taskBaseBeanList;

        public List<TaskBaseBeanListBean> getTaskBaseBeanList() {
            return taskBaseBeanList;
        }

        public void setTaskBaseBeanList(List<TaskBaseBeanListBean> taskBaseBeanList) {
            this.taskBaseBeanList = taskBaseBeanList;
        }

        public static class TaskBaseBeanListBean implements Serializable {
            /**
             * Kept as raw text with no date parsing here, so ordering or grouping by day is left
             * to the caller.
             */
            private String taskDate;
            private List<TaskBaseListBean> taskBaseList;

            public String getTaskDate() {
                return taskDate;
            }

            public void setTaskDate(String taskDate) {
                this.taskDate = taskDate;
            }

            public List<TaskBaseListBean> getTaskBaseList() {
                return taskBaseList;
            }

            public void setTaskBaseList(List<TaskBaseListBean> taskBaseList) {
                this.taskBaseList = taskBaseList;
            }

            public static class TaskBaseListBean implements Serializable {
                private String taskCode;
                /**
                 * Both flags are int, so an unset flag and an explicit 0 read the same.
                 * NormalTaskDetailBean keeps abnMsgFlg as a String instead, so the same key needs
                 * different handling in the two beans.
                 */
                private int abnMsgFlg;
                private int sysPushFlg;
                private String taskName;
                private String taskDesc;

                public String getTaskCode() {
                    return taskCode;
                }

                public void setTaskCode(String taskCode) {
                    this.taskCode = taskCode;
                }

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
            }
        }
    }
}
