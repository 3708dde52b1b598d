/*
 * Holds the filters of one paged room list request: cinDate, roomStatusCode, roomTypeCode,
 * moduleType, a keyWords search text, an isShowAllRoom flag, pagingNum and subsyCode. All are
 * Strings, set one by one.
 */
package com.alnorix.family.models.request;

import java.io.Serializable;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class RoomInfoListBody implements Serializable {
    private String cinDate;
    /**
     * The flag is a String rather than a boolean, so any text the caller sets, such as "1" or
     * "true", is sent as given.
     */
    private String isShowAllRoom;
    /**
     * The search text is named keyWords here, keyword in OAWorkListBody and queryKeyword in
     * CustomerActBody. A field copied between these bodies must be renamed to keep its key.
     */
    private String keyWords;
    private String moduleType;
    private String pagingNum;
    private String roomStatusCode;
    private String roomTypeCode;
    private String subsyCode;

    public RoomInfoListBody() {
    }

    public String getCinDate() {
        return cinDate;
    }

    public void setCinDate(String cinDate) {
        this.cinDate = cinDate;
    }

    public String getIsShowAllRoom() {
        return isShowAllRoom;
    }

    public void setIsShowAllRoom(String isShowAllRoom) {
        this.isShowAllRoom = isShowAllRoom;
    }

    public String getKeyWords() {
        return keyWords;
    }

    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }

    public String getModuleType() {
        return moduleType;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    public String getPagingNum() {
        return pagingNum;
    }

    public void setPagingNum(String pagingNum) {
        this.pagingNum = pagingNum;
    }

    public String getRoomStatusCode() {
        return roomStatusCode;
    }

    public void setRoomStatusCode(String roomStatusCode) {
        this.roomStatusCode = roomStatusCode;
    }

    public String getRoomTypeCode() {
        return roomTypeCode;
    }

    public void setRoomTypeCode(String roomTypeCode) {
        this.roomTypeCode = roomTypeCode;
    }

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }
}
