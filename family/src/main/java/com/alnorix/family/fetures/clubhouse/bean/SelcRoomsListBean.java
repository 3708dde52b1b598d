package com.alnorix.family.fetures.clubhouse.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class SelcRoomsListBean implements Serializable {
    private List<NurseRoomListBean.DataBean.RoomListBean> roomListBeans;

    public SelcRoomsListBean() {
    }

    public List<NurseRoomListBean.DataBean.RoomListBean> getRoomListBeans() {
        return roomListBeans;
    }

    public void setRoomListBeans(List<NurseRoomListBean.DataBean.RoomListBean> roomListBeans) {
        this.roomListBeans = roomListBeans;
    }
}
