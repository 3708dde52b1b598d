/*
 * Holds two lists side by side: a list of floors and a list of rooms, where each room has its own
 * list of nurses. No field here joins a room to a floor, so any grouping by floor is done by the
 * caller. Each level is a static nested Serializable class with plain accessors, and its lists and
 * strings stay null until set.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class NurseRoomListBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Inside this file the simple names RoomListBean and FloorListBean mean the nested types here.
     * This room type differs from the one in NurseInfoListBean, which calls its people userList
     * and its label exterUserName.
     */
    public static class DataBean implements Serializable {
        private List<FloorListBean> floorList;
        private List<NurseRoomListBean.DataBean.RoomListBean> roomList;

        public List<FloorListBean> getFloorList() {
            return floorList;
        }

        public void setFloorList(List<FloorListBean> floorList) {
            this.floorList = floorList;
        }

        public List<NurseRoomListBean.DataBean.RoomListBean> getRoomList() {
            return roomList;
        }

        public void setRoomList(List<NurseRoomListBean.DataBean.RoomListBean> roomList) {
            this.roomList = roomList;
        }

        public static class RoomListBean implements Serializable {
            /**
             * roomNo and roomCode are separate strings kept side by side; neither is derived from
             * the other.
             */
            private String roomNo;
            private String exterName;
            private List<NurseRoomListBean.DataBean.RoomListBean.NurseListBean> nurseList;
            /**
             * This flag is primitive, so every room reads false until setIsCheck(true) is called.
             * It travels with the room object, so filling roomList with new objects drops any
             * checked states.
             */
            private boolean isCheck;
            private String roomCode;

            public String getRoomNo() {
                return roomNo;
            }

            public void setRoomNo(String roomNo) {
                this.roomNo = roomNo;
            }

            public String getExterName() {
                return exterName;
            }

            public void setExterName(String exterName) {
                this.exterName = exterName;
            }

            public List<NurseRoomListBean.DataBean.RoomListBean.NurseListBean> getNurseList() {
                return nurseList;
            }

            public void setNurseList(List<NurseRoomListBean.DataBean.RoomListBean.NurseListBean> nurseList) {
                this.nurseList = nurseList;
            }

            public boolean getIsCheck() {
                return isCheck;
            }

            public void setIsCheck(boolean isCheck) {
                this.isCheck = isCheck;
            }

            public String getRoomCode() {
                return roomCode;
            }

            public void setRoomCode(String roomCode) {
                this.roomCode = roomCode;
            }

            /**
             * Carries only the two name parts; joining them into a display name is left to the
             * caller.
             */
            public static class NurseListBean implements Serializable {
                private String userFirstName;
                private String userLastName;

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
            }
        }

        /**
         * floorCode and floorDispName are independent strings. Nothing checks that a code is
         * unique within floorList.
         */
        public static class FloorListBean implements Serializable {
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
