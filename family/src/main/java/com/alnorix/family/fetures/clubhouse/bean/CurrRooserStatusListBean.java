/*
 * Holds one DataBean with two independent lists. CrntRooserStatusSubListOutputBeanBean entries
 * carry a room number, an exterName, a QR code string, a list of babyCode strings and an
 * isAbnormity flag. RooserFloorListOutputBeanBean entries pair a floorCode with a display name.
 * Neither list points into the other in the code shown, so any matching of rooms to floors is left
 * to callers. Every nested type is static and Serializable, so Java serialization can write the
 * whole tree.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class CurrRooserStatusListBean implements Serializable {
    /**
     * A single DataBean, not a list; it is null until set.
     */
    private CurrRooserStatusListBean.DataBean data;

    public CurrRooserStatusListBean.DataBean getData() {
        return data;
    }

    public void setData(CurrRooserStatusListBean.DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Either list may be null when unset; the two are filled separately and their order and
         * length are not tied together.
         */
        private List<CurrRooserStatusListBean.DataBean.CrntRooserStatusSubListOutputBeanBean> crntRooserStatusSubListOutputBean;
        /**
         * Kept apart from the status list above; this class does not link a status row to a floor.
         */
        private List<CurrRooserStatusListBean.DataBean.RooserFloorListOutputBeanBean> rooserFloorListOutputBean;

        public List<CurrRooserStatusListBean.DataBean.CrntRooserStatusSubListOutputBeanBean> getCrntRooserStatusSubListOutputBean() {
            return crntRooserStatusSubListOutputBean;
        }

        public void setCrntRooserStatusSubListOutputBean(List<CurrRooserStatusListBean.DataBean.CrntRooserStatusSubListOutputBeanBean> crntRooserStatusSubListOutputBean) {
            this.crntRooserStatusSubListOutputBean = crntRooserStatusSubListOutputBean;
        }

        public List<CurrRooserStatusListBean.DataBean.RooserFloorListOutputBeanBean> getRooserFloorListOutputBean() {
            return rooserFloorListOutputBean;
        }

        public void setRooserFloorListOutputBean(List<CurrRooserStatusListBean.DataBean.RooserFloorListOutputBeanBean> rooserFloorListOutputBean) {
            this.rooserFloorListOutputBean = rooserFloorListOutputBean;
        }

        public static class CrntRooserStatusSubListOutputBeanBean implements Serializable {
            /**
             * One entry can carry several codes; the list may be null, empty or hold duplicates,
             * since nothing here checks it.
             */
            private List<String> babyCode;
            private String exterName;
            /**
             * A string, which callers can use for QR content; no encoding or format is enforced.
             */
            private String exterUserQrCode;
            private String roomNo;
            /**
             * A primitive boolean, so it reads false when nothing sets it, and absence cannot be
             * told apart from false.
             */
            private boolean isAbnormity;

            public List<String> getBabyCode() {
                return babyCode;
            }

            public void setBabyCode(List<String> babyCode) {
                this.babyCode = babyCode;
            }

            public String getExterName() {
                return exterName;
            }

            public void setExterName(String exterName) {
                this.exterName = exterName;
            }

            public String getExterUserQrCode() {
                return exterUserQrCode;
            }

            public void setExterUserQrCode(String exterUserQrCode) {
                this.exterUserQrCode = exterUserQrCode;
            }

            public String getRoomNo() {
                return roomNo;
            }

            public void setRoomNo(String roomNo) {
                this.roomNo = roomNo;
            }

            /**
             * The getter name adds "is" in front of the field name, giving isIsAbnormity; callers
             * must use that exact name.
             */
            public boolean isIsAbnormity() {
                return isAbnormity;
            }

            public void setIsAbnormity(boolean isAbnormity) {
                this.isAbnormity = isAbnormity;
            }
        }

        public static class RooserFloorListOutputBeanBean implements Serializable {
            /**
             * floorCode is the value to match on, while floorDispName is the text shown.
             */
            private String floorCode;
            private String floorDispName;

            public String getFloorCode() {
                return floorCode;
            }

            public void setFloorCode(String floorCode) {
                this.floorCode = floorCode;
            }

            public String getFloorDispName() {
                return floorDispName;
            }

            public void setFloorDispName(String floorDispName) {
                this.floorDispName = floorDispName;
            }
        }
    }
}
