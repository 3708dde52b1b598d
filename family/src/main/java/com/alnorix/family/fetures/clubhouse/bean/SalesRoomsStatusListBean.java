/*
 * Carries one DataBean under data, holding a list of per-room-type counts and two int month
 * values, afterMonth and beforeMonth. The outer object and the list are separate levels, so a null
 * data and a null or empty list are distinct cases that a reader must check in turn.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class SalesRoomsStatusListBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private List<SalesRoomsStatusListBean.DataBean.SalesRooserStatusSubListBeanListBean> salesRooserStatusSubListBeanList;
        /**
         * Both month fields are primitive ints, so a missing value reads as 0; nothing here ties
         * them to the list entries or checks their range.
         */
        private int afterMonth;
        private int beforeMonth;

        public List<SalesRoomsStatusListBean.DataBean.SalesRooserStatusSubListBeanListBean> getSalesRooserStatusSubListBeanList() {
            return salesRooserStatusSubListBeanList;
        }

        public void setSalesRooserStatusSubListBeanList(List<SalesRoomsStatusListBean.DataBean.SalesRooserStatusSubListBeanListBean> salesRooserStatusSubListBeanList) {
            this.salesRooserStatusSubListBeanList = salesRooserStatusSubListBeanList;
        }

        public int getAfterMonth() {
            return afterMonth;
        }

        public void setAfterMonth(int afterMonth) {
            this.afterMonth = afterMonth;
        }

        public int getBeforeMonth() {
            return beforeMonth;
        }

        public void setBeforeMonth(int beforeMonth) {
            this.beforeMonth = beforeMonth;
        }

        public static class SalesRooserStatusSubListBeanListBean implements Serializable {
            private String roomTypeName;
            /**
             * An int like the month fields, so an absent count reads as 0; summing roomCount
             * across the entries is left to the caller.
             */
            private int roomCount;

            public String getRoomTypeName() {
                return roomTypeName;
            }

            public void setRoomTypeName(String roomTypeName) {
                this.roomTypeName = roomTypeName;
            }

            public int getRoomCount() {
                return roomCount;
            }

            public void setRoomCount(int roomCount) {
                this.roomCount = roomCount;
            }
        }
    }
}
