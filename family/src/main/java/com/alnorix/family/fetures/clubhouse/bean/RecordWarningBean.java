/*
 * Nests a list of entries, each a creation time and a task name, inside a single data object. A
 * reader goes through getData and then getNcareAbnDtlList, and must allow for null at both steps.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class RecordWarningBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Returned and stored without copying. Entries keep whatever order they were set in and
         * are not sorted by crtTime.
         */
        private List<NcareAbnDtlListBean> ncareAbnDtlList;

        public List<NcareAbnDtlListBean> getNcareAbnDtlList() {
            return ncareAbnDtlList;
        }

        public void setNcareAbnDtlList(List<NcareAbnDtlListBean> ncareAbnDtlList) {
            this.ncareAbnDtlList = ncareAbnDtlList;
        }

        /**
         * Serializable, like its enclosing types, so the whole chain from the outer bean down to
         * each entry can be serialized.
         */
        public static class NcareAbnDtlListBean implements Serializable {
            private String crtTime;
            private String taskName;

            public String getCrtTime() {
                return crtTime;
            }

            public void setCrtTime(String crtTime) {
                this.crtTime = crtTime;
            }

            public String getTaskName() {
                return taskName;
            }

            public void setTaskName(String taskName) {
                this.taskName = taskName;
            }
        }
    }
}
