/*
 * Models an answer whose DataBean holds a list of ShiftNurseInfoListBean people, each with
 * userFirstName, userLastName and interUserCode, plus two values, momQty and babyQty. A reader
 * goes through data and then shiftNurseInfoList, and must handle a null at either step when the
 * key is missing.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class ToDoNurseListBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * The setter stores the given list itself with no copy.
         */
        private List<ShiftNurseInfoListBean> shiftNurseInfoList;
        /**
         * These are strings, not numbers. Code that adds or compares them must parse them first,
         * and a missing key gives null rather than 0.
         */
        private String momQty;
        private String babyQty;

        public List<ShiftNurseInfoListBean> getShiftNurseInfoList() {
            return shiftNurseInfoList;
        }

        public void setShiftNurseInfoList(List<ShiftNurseInfoListBean> shiftNurseInfoList) {
            this.shiftNurseInfoList = shiftNurseInfoList;
        }

        public String getMomQty() {
            return momQty;
        }

        public void setMomQty(String momQty) {
            this.momQty = momQty;
        }

        public String getBabyQty() {
            return babyQty;
        }

        public void setBabyQty(String babyQty) {
            this.babyQty = babyQty;
        }

        public static class ShiftNurseInfoListBean implements Serializable {
            /**
             * Names come in two separate parts. A display that joins them must choose the order,
             * and either part may be null.
             */
            private String userFirstName;
            private String userLastName;
            private String interUserCode;

            public String getUserFirstName() {
                return userFirstName;
            }

            public void setUserFirstName(String userFirstName) {
                this.userFirstName = userFirstName;
            }

            public String getUserLastName() {
                return userLastName;
            }

            public void setUserLastName(String userLastName) {
                this.userLastName = userLastName;
            }

            public String getInterUserCode() {
                return interUserCode;
            }

            public void setInterUserCode(String interUserCode) {
                this.interUserCode = interUserCode;
            }
        }
    }
}
