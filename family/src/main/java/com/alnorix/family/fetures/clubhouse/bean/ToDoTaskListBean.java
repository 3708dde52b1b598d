/*
 * Models an answer whose single DataBean holds shiftDataDtlList, a list of ShiftDataDtlListBean
 * rows, each carrying a taskName string and an updDate string. A reader reaches the rows through
 * getData().getShiftDataDtlList(), and either step yields null when its key is absent.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class ToDoTaskListBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private List<ShiftDataDtlListBean> shiftDataDtlList;

        public List<ShiftDataDtlListBean> getShiftDataDtlList() {
            return shiftDataDtlList;
        }

        public void setShiftDataDtlList(List<ShiftDataDtlListBean> shiftDataDtlList) {
            this.shiftDataDtlList = shiftDataDtlList;
        }

        public static class ShiftDataDtlListBean implements Serializable {
            private String taskName;
            /**
             * updDate is kept as text with no parsing, so sorting rows by it compares strings, not
             * dates.
             */
            private String updDate;

            public String getTaskName() {
                return taskName;
            }

            public void setTaskName(String taskName) {
                this.taskName = taskName;
            }

            public String getUpdDate() {
                return updDate;
            }

            public void setUpdDate(String updDate) {
                this.updDate = updDate;
            }
        }
    }
}
