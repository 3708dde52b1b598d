/*
 * Holds an answer as an outer bean and one DataBean whose only data is a list of Strings.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class MmatronSchedule implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Each value is kept as raw text, with no parsing, sorting or duplicate removal applied
         * here, so the list order and contents are exactly what was stored.
         */
        private List<String> mmatronSchedule;

        public List<String> getMmatronSchedule() {
            return mmatronSchedule;
        }

        public void setMmatronSchedule(List<String> mmatronSchedule) {
            this.mmatronSchedule = mmatronSchedule;
        }

        public static class MmatronScheduleBean implements Serializable {
        }
    }
}
