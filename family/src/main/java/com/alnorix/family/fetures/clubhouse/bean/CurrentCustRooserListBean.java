/*
 * Holds one DataBean with two lists: GetCrntCustRooserInfoOutputBeanListBean entries carrying
 * exterUserCode, roomNo and userName, and GetRooserFloorListOutputBeanListBean entries carrying
 * floorName and floorCode. Both lists are plain containers with no link between them. All nested
 * types are static and Serializable.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class CurrentCustRooserListBean implements Serializable {
    /**
     * Null until set, so readers must check data before reaching the lists.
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
         * The field name itself starts with "get", so its accessors read getGet... and setGet....
         */
        private List<GetCrntCustRooserInfoOutputBeanListBean> getCrntCustRooserInfoOutputBeanList;
        /**
         * Filled on its own, with no order or length tied to the customer list above.
         */
        private List<GetRooserFloorListOutputBeanListBean> getRooserFloorListOutputBeanList;

        public List<GetCrntCustRooserInfoOutputBeanListBean> getGetCrntCustRooserInfoOutputBeanList() {
            return getCrntCustRooserInfoOutputBeanList;
        }

        public void setGetCrntCustRooserInfoOutputBeanList(List<GetCrntCustRooserInfoOutputBeanListBean> getCrntCustRooserInfoOutputBeanList) {
            this.getCrntCustRooserInfoOutputBeanList = getCrntCustRooserInfoOutputBeanList;
        }

        public List<GetRooserFloorListOutputBeanListBean> getGetRooserFloorListOutputBeanList() {
            return getRooserFloorListOutputBeanList;
        }

        public void setGetRooserFloorListOutputBeanList(List<GetRooserFloorListOutputBeanListBean> getRooserFloorListOutputBeanList) {
            this.getRooserFloorListOutputBeanList = getRooserFloorListOutputBeanList;
        }

        /**
         * Static and Serializable; every value is a String returned unchanged, and a null value
         * stays null.
         */
        public static class GetCrntCustRooserInfoOutputBeanListBean implements Serializable {
            private String exterUserCode;
            private String roomNo;
            private String userName;

            public String getExterUserCode() {
                return exterUserCode;
            }

            public void setExterUserCode(String exterUserCode) {
                this.exterUserCode = exterUserCode;
            }

            public String getRoomNo() {
                return roomNo;
            }

            public void setRoomNo(String roomNo) {
                this.roomNo = roomNo;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }

        /**
         * Each entry pairs floorName with floorCode; no lookup between the two exists here.
         */
        public static class GetRooserFloorListOutputBeanListBean implements Serializable {
            private String floorName;
            private String floorCode;

            public String getFloorName() {
                return floorName;
            }

            public void setFloorName(String floorName) {
                this.floorName = floorName;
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
