/*
 * Nests a month's tasks on two levels: the outer list holds one TaskBean per date, and each
 * TaskBean holds the TaskBaseBean entries for that date. Both lists are stored and returned as
 * given, with no copy and no empty default, so callers must allow for a null list at either level.
 */
package com.alnorix.postpartum.models;

import java.util.List;

/**
 * The tasks of one month, day by day.
 */
public class MonthTaskBean {

    private List<TaskBean> taskBaseBeanList;

    public List<TaskBean> getTaskBaseBeanList() {
        return taskBaseBeanList;
    }

    public void setTaskBaseBeanList(List<TaskBean> taskBaseBeanList) {
        this.taskBaseBeanList = taskBaseBeanList;
    }

    /**
     * The tasks of one day.
     */
    public static class TaskBean {

        /**
         * Kept as text; no date parsing or format check happens here.
         */
        private String taskDate;
        private List<TaskBaseBean> taskBaseList;

        public String getTaskDate() {
            return taskDate;
        }

        public void setTaskDate(String taskDate) {
            this.taskDate = taskDate;
        }

        public List<TaskBaseBean> getTaskBaseList() {
            return taskBaseList;
        }

        public void setTaskBaseList(List<TaskBaseBean> taskBaseList) {
            this.taskBaseList = taskBaseList;
        }
    }

    /**
     * One task: name, description and kind (to-do, warning or notification).
     */
    public static class TaskBaseBean {

        private String taskName;
        private String taskDesc;
        /**
         * An int flag for the kind of task. Its values are not checked here, and an unset flag
         * reads as 0.
         */
        private int abnMsgFlg;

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

        public int getAbnMsgFlg() {
            return abnMsgFlg;
        }

        public void setAbnMsgFlg(int abnMsgFlg) {
            this.abnMsgFlg = abnMsgFlg;
        }
    }
}
