/*
 * Wraps a list of rooms, each with a code, a number and a type code as text, for passing as one
 * Serializable object.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class RoomInfoListBean implements Serializable {
    /**
     * The same list object is returned and stored, with no copy. The value is null until set.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String roomCode;
        /**
         * Room numbers are Strings, so "10" sorts before "9". Parse them if numeric order matters.
         */
        private String roomNo;
        private String roomTypeCode;

        public String getRoomCode() {
            return roomCode;
        }

        public void setRoomCode(String roomCode) {
            this.roomCode = roomCode;
        }

        public String getRoomNo() {
            return roomNo;
        }

        public void setRoomNo(String roomNo) {
            this.roomNo = roomNo;
        }

        public String getRoomTypeCode() {
            return roomTypeCode;
        }

        public void setRoomTypeCode(String roomTypeCode) {
            this.roomTypeCode = roomTypeCode;
        }
    }
}
