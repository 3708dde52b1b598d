/*
 * Carries one DataBean under the data key, which holds two occupancy strings and a list of
 * per-room-type entries that repeat the same pair alongside a roomTypeName. Every value is a plain
 * field with a getter and setter and no checks, so a field stays null until a setter or the
 * deserializer fills it.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class RoomsIntegerDataBean implements Serializable {
    /**
     * Stays null when never set, and getData returns that null, so callers must check it before
     * reading nested values.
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
         * Kept as a String rather than a number, so any comparison or arithmetic needs parsing by
         * the caller, and an unparsable value passes through untouched.
         */
        private String occupancy;
        private String occupancyLastMonth;
        private List<RooserIntegerDataSubOutputBeanBean> rooserIntegerDataSubOutputBean;

        public String getOccupancy() {
            return occupancy;
        }

        public void setOccupancy(String occupancy) {
            this.occupancy = occupancy;
        }

        public String getOccupancyLastMonth() {
            return occupancyLastMonth;
        }

        public void setOccupancyLastMonth(String occupancyLastMonth) {
            this.occupancyLastMonth = occupancyLastMonth;
        }

        public List<RooserIntegerDataSubOutputBeanBean> getRooserIntegerDataSubOutputBean() {
            return rooserIntegerDataSubOutputBean;
        }

        /**
         * Stores the caller's list reference itself, so later changes to that list show through
         * the getter.
         */
        public void setRooserIntegerDataSubOutputBean(List<RooserIntegerDataSubOutputBeanBean> rooserIntegerDataSubOutputBean) {
            this.rooserIntegerDataSubOutputBean = rooserIntegerDataSubOutputBean;
        }

        /**
         * Static, so it has no link to an outer DataBean and can be built on its own by reflection
         * with its implicit no-arg constructor.
         */
        public static class RooserIntegerDataSubOutputBeanBean implements Serializable {
            private String roomOccupancy;
            private String roomOccupancyLastMonth;
            private String roomTypeName;

            public String getRoomOccupancy() {
                return roomOccupancy;
            }

            public void setRoomOccupancy(String roomOccupancy) {
                this.roomOccupancy = roomOccupancy;
            }

            public String getRoomOccupancyLastMonth() {
                return roomOccupancyLastMonth;
            }

            public void setRoomOccupancyLastMonth(String roomOccupancyLastMonth) {
                this.roomOccupancyLastMonth = roomOccupancyLastMonth;
            }

            public String getRoomTypeName() {
                return roomTypeName;
            }

            public void setRoomTypeName(String roomTypeName) {
                this.roomTypeName = roomTypeName;
            }
        }
    }
}
