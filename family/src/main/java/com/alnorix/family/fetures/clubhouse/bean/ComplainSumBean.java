/*
 * Wraps a list of DataBean rows, each pairing a complDeptName with two counts, complTotal and
 * solveTotal. All three are kept as strings and nothing is computed from them here.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class ComplainSumBean implements Serializable {
    /**
     * Null until set; callers must check it before iterating.
     */
    private List<ComplainSumBean.DataBean> data;

    public List<ComplainSumBean.DataBean> getData() {
        return data;
    }

    public void setData(List<ComplainSumBean.DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String complDeptName;
        /**
         * Kept as a String; compare or sum complTotal and solveTotal only after parsing.
         */
        private String complTotal;
        private String solveTotal;

        public String getComplDeptName() {
            return complDeptName;
        }

        public void setComplDeptName(String complDeptName) {
            this.complDeptName = complDeptName;
        }

        public String getComplTotal() {
            return complTotal;
        }

        public void setComplTotal(String complTotal) {
            this.complTotal = complTotal;
        }

        public String getSolveTotal() {
            return solveTotal;
        }

        public void setSolveTotal(String solveTotal) {
            this.solveTotal = solveTotal;
        }
    }
}
