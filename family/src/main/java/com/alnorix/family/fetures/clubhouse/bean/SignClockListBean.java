/*
 * Models a three-level server answer. The root holds one DataBean. That DataBean holds an int
 * onDutyClockFlg and a list of NcareClockListBean. Each NcareClockListBean holds a clockDate
 * string and a list of NcareClockDtlListBean rows, and each row has a clockTime and its own
 * onDutyClockFlg. A reader walks data, then ncareClockList, then ncareClockDtlList, and must check
 * each level for null, because a key missing from the answer leaves its field null.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class SignClockListBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private List<NcareClockListBean> ncareClockList;
        /**
         * This flag is a primitive int, so it reads 0 when the key is absent. The String flag of
         * the same name in NcareClockDtlListBean reads null in that case instead.
         */
        private int onDutyClockFlg;

        public List<NcareClockListBean> getNcareClockList() {
            return ncareClockList;
        }

        public void setNcareClockList(List<NcareClockListBean> ncareClockList) {
            this.ncareClockList = ncareClockList;
        }

        public int getOnDutyClockFlg() {
            return onDutyClockFlg;
        }

        public void setOnDutyClockFlg(int onDutyClockFlg) {
            this.onDutyClockFlg = onDutyClockFlg;
        }

        public static class NcareClockListBean implements Serializable {
            private String clockDate;
            private List<SignClockListBean.DataBean.NcareClockListBean.NcareClockDtlListBean> ncareClockDtlList;

            public String getClockDate() {
                return clockDate;
            }

            public void setClockDate(String clockDate) {
                this.clockDate = clockDate;
            }

            public List<SignClockListBean.DataBean.NcareClockListBean.NcareClockDtlListBean> getNcareClockDtlList() {
                return ncareClockDtlList;
            }

            /**
             * The setter stores the list reference itself with no copy, so later changes to the
             * caller's list are seen here and by anyone who calls the getter.
             */
            public void setNcareClockDtlList(List<SignClockListBean.DataBean.NcareClockListBean.NcareClockDtlListBean> ncareClockDtlList) {
                this.ncareClockDtlList = ncareClockDtlList;
            }

            public static class NcareClockDtlListBean implements Serializable {
                private String onDutyClockFlg;
                private String clockTime;

                public String getOnDutyClockFlg() {
                    return onDutyClockFlg;
                }

                public void setOnDutyClockFlg(String onDutyClockFlg) {
                    this.onDutyClockFlg = onDutyClockFlg;
                }

                public String getClockTime() {
                    return clockTime;
                }

                public void setClockTime(String clockTime) {
                    this.clockTime = clockTime;
                }
            }
        }
    }
}
