/*
 * Holds a three-level tree: data carries a list of nurse entries, each nurse carries its rooms,
 * and each room carries the users in it. Each level is a static nested class with plain getters
 * and setters and no logic, so nothing checks, copies or links the levels. A caller walks data,
 * then nurseRoomList, then roomList, then userList, and must test each for null, because a field
 * that is never set stays null. Every level implements Serializable, so the whole tree can be
 * written with Java serialization when each list it holds is serializable too.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class NurseInfoListBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Inside this class the simple name NurseRoomListBean means the nested type below, not the
     * top-level class of the same name in this package. Code outside must write
     * NurseInfoListBean.DataBean.NurseRoomListBean to reach this one.
     */
    public static class DataBean implements Serializable {
        private List<NurseRoomListBean> nurseRoomList;

        public List<NurseRoomListBean> getNurseRoomList() {
            return nurseRoomList;
        }

        public void setNurseRoomList(List<NurseRoomListBean> nurseRoomList) {
            this.nurseRoomList = nurseRoomList;
        }

        public static class NurseRoomListBean implements Serializable {
            private String userFirstName;
            private String userLastName;
            /**
             * RoomListBean here is the nested type declared below. It is a different type from
             * NurseRoomListBean.DataBean.RoomListBean, which calls its people nurseList and its
             * label exterName.
             */
            private List<RoomListBean> roomList;
            private String interUserCode;
            private String userAvtrUrl;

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

            public List<RoomListBean> getRoomList() {
                return roomList;
            }

            public void setRoomList(List<RoomListBean> roomList) {
                this.roomList = roomList;
            }

            public String getInterUserCode() {
                return interUserCode;
            }

            public void setInterUserCode(String interUserCode) {
                this.interUserCode = interUserCode;
            }

            public String getUserAvtrUrl() {
                return userAvtrUrl;
            }

            public void setUserAvtrUrl(String userAvtrUrl) {
                this.userAvtrUrl = userAvtrUrl;
            }

            public static class RoomListBean implements Serializable {
                private String roomCode;
                private String roomNo;
                private String exterUserName;
                private List<NurseInfoListBean.DataBean.NurseRoomListBean.RoomListBean.UserListBean> userList;
                /**
                 * This flag is primitive, so it reads false until setIsCheck(true) is called. It
                 * lives on the room object itself, so replacing roomList with new objects drops
                 * every checked state.
                 */
                private boolean isCheck;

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

                public String getExterUserName() {
                    return exterUserName;
                }

                public void setExterUserName(String exterUserName) {
                    this.exterUserName = exterUserName;
                }

                public List<NurseInfoListBean.DataBean.NurseRoomListBean.RoomListBean.UserListBean> getUserList() {
                    return userList;
                }

                public void setUserList(List<NurseInfoListBean.DataBean.NurseRoomListBean.RoomListBean.UserListBean> userList) {
                    this.userList = userList;
                }

                /**
                 * The accessors are getIsCheck and setIsCheck, so bean-style introspection sees a
                 * property called isCheck, matching the field name.
                 */
                public boolean getIsCheck() {
                    return isCheck;
                }

                public void setIsCheck(boolean isCheck) {
                    this.isCheck = isCheck;
                }

                /**
                 * Holds only the two name parts. No code here joins them, so the caller builds any
                 * display name, and either part can be null.
                 */
                public static class UserListBean implements Serializable {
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
        }
    }
}
