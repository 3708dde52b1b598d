/*
 * Carries two independent lists under one DataBean. In crntRooserStatusSubListOutputBean, each
 * entry pairs a roomNo with exterUserCode, exterName, cinInfoCode, cinDesc and remainderDate. In
 * rooserFloorListOutputBean, each entry pairs a floorCode with floorDispName. Nothing in these
 * classes joins the two lists, and a room entry holds no floor code, so grouping rooms by floor
 * cannot be done from these fields alone. All fields are Strings, and every nested type is static
 * and Serializable.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class NowLiveRoomsBean implements Serializable {
    /**
     * Null until set, and both lists are reached through it.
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
         * The getters return the stored lists themselves, so removing an entry from a returned
         * list changes this bean too.
         */
        private List<CrntRooserStatusSubListOutputBeanBean> crntRooserStatusSubListOutputBean;
        private List<RooserFloorListOutputBeanBean> rooserFloorListOutputBean;

        public List<CrntRooserStatusSubListOutputBeanBean> getCrntRooserStatusSubListOutputBean() {
            return crntRooserStatusSubListOutputBean;
        }

        public void setCrntRooserStatusSubListOutputBean(List<CrntRooserStatusSubListOutputBeanBean> crntRooserStatusSubListOutputBean) {
            this.crntRooserStatusSubListOutputBean = crntRooserStatusSubListOutputBean;
        }

        public List<RooserFloorListOutputBeanBean> getRooserFloorListOutputBean() {
            return rooserFloorListOutputBean;
        }

        public void setRooserFloorListOutputBean(List<RooserFloorListOutputBeanBean> rooserFloorListOutputBean) {
            this.rooserFloorListOutputBean = rooserFloorListOutputBean;
        }

        public static class CrntRooserStatusSubListOutputBeanBean implements Serializable {
            private String exterUserCode;
            private String cinDesc;
            private String cinInfoCode;
            /**
             * Plain text with no date handling in this class, so any comparison or countdown needs
             * parsing by the caller, with null handled.
             */
            private String remainderDate;
            private String exterName;
            private String roomNo;

            public String getExterUserCode() {
                return exterUserCode;
            }

            public void setExterUserCode(String exterUserCode) {
                this.exterUserCode = exterUserCode;
            }

            public String getCinDesc() {
                return cinDesc;
            }

            public void setCinDesc(String cinDesc) {
                this.cinDesc = cinDesc;
            }

            public String getCinInfoCode() {
                return cinInfoCode;
            }

            public void setCinInfoCode(String cinInfoCode) {
                this.cinInfoCode = cinInfoCode;
            }

            public String getRemainderDate() {
                return remainderDate;
            }

            public void setRemainderDate(String remainderDate) {
                this.remainderDate = remainderDate;
            }

            public String getExterName() {
                return exterName;
            }

            public void setExterName(String exterName) {
                this.exterName = exterName;
            }

            public String getRoomNo() {
                return roomNo;
            }

            public void setRoomNo(String roomNo) {
                this.roomNo = roomNo;
            }
        }

        public static class RooserFloorListOutputBeanBean implements Serializable {
            /**
             * Both strings are free text, and nothing here checks that floor codes are unique
             * within the list.
             */
            private String floorDispName;
            private String floorCode;

            public String getFloorDispName() {
                return floorDispName;
            }

            public void setFloorDispName(String floorDispName) {
                this.floorDispName = floorDispName;
            }

            public String getFloorCode() {
                return floorCode;
            }

            public void setFloorCode(String floorCode) {
                this.floorCode = floorCode;
            }
        }
    }
}
