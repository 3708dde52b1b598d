/*
 * Wraps a list of DataBean entries under data, each pairing a roomTypeCode with a roomTypeName; no
 * lookup between the two is done here, so callers match codes to names themselves.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class RoomsLableBean implements Serializable {
    private List<RoomsLableBean.DataBean> data;

    public List<RoomsLableBean.DataBean> getData() {
        return data;
    }

    public void setData(List<RoomsLableBean.DataBean> data) {
        this.data = data;
    }

    /**
     * There is no equals or hashCode override, so two entries with the same roomTypeCode count as
     * different objects in lists or sets.
     */
    public static class DataBean implements Serializable {
        private String roomTypeCode;
        private String roomTypeName;

        public String getRoomTypeCode() {
            return roomTypeCode;
        }

        public void setRoomTypeCode(String roomTypeCode) {
            this.roomTypeCode = roomTypeCode;
        }

        public String getRoomTypeName() {
            return roomTypeName;
        }

        public void setRoomTypeName(String roomTypeName) {
            this.roomTypeName = roomTypeName;
        }
    }
}
