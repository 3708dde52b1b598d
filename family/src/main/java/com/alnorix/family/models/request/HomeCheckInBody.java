/*
 * Builds one large request from sixteen fields, fifteen of them Strings. They comprise the seven
 * fields of ExtendCinInfoBody, then userFirstName, userLastName, userDob and mob, then
 * babyBornTypeCode, babyRank, childBirthDate and cinDesc. The sixteenth is a list of nested
 * BabyInfoBean records. Callers fill each part through setters; the nested records are built
 * separately and passed in as a list.
 */
package com.alnorix.family.models.request;

import java.io.Serializable;
import java.util.List;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class HomeCheckInBody implements Serializable {
    private String babyBornTypeCode;
    /**
     * Singular name but a List of the nested BabyInfoBean. The setter keeps the caller's list, so
     * later additions to it show here, and passing null leaves it unset.
     */
    private List<HomeCheckInBody.BabyInfoBean> babyInfoBean;
    /**
     * babyRank is text rather than a number, so "1" and "01" are kept as different values.
     */
    private String babyRank;
    private String bookingDay;
    /**
     * childBirthDate, cinDate and userDob are all plain Strings; no format and no ordering between
     * them is checked here.
     */
    private String childBirthDate;
    private String cinDate;
    private String cinDesc;
    private String exterUserCode;
    private String mob;
    private String orderCode;
    private String roomCode;
    private String roomTypeCode;
    private String subsyCode;
    private String userDob;
    private String userFirstName;
    private String userLastName;

    public HomeCheckInBody() {
    }

    public String getBabyBornTypeCode() {
        return babyBornTypeCode;
    }

    public void setBabyBornTypeCode(String babyBornTypeCode) {
        this.babyBornTypeCode = babyBornTypeCode;
    }

    public List<HomeCheckInBody.BabyInfoBean> getBabyInfoBean() {
        return babyInfoBean;
    }

    public void setBabyInfoBean(List<HomeCheckInBody.BabyInfoBean> babyInfoBean) {
        this.babyInfoBean = babyInfoBean;
    }

    public String getBabyRank() {
        return babyRank;
    }

    public void setBabyRank(String babyRank) {
        this.babyRank = babyRank;
    }

    public String getBookingDay() {
        return bookingDay;
    }

    public void setBookingDay(String bookingDay) {
        this.bookingDay = bookingDay;
    }

    public String getChildBirthDate() {
        return childBirthDate;
    }

    public void setChildBirthDate(String childBirthDate) {
        this.childBirthDate = childBirthDate;
    }

    public String getCinDate() {
        return cinDate;
    }

    public void setCinDate(String cinDate) {
        this.cinDate = cinDate;
    }

    public String getCinDesc() {
        return cinDesc;
    }

    public void setCinDesc(String cinDesc) {
        this.cinDesc = cinDesc;
    }

    public String getExterUserCode() {
        return exterUserCode;
    }

    public void setExterUserCode(String exterUserCode) {
        this.exterUserCode = exterUserCode;
    }

    public String getMob() {
        return mob;
    }

    public void setMob(String mob) {
        this.mob = mob;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getRoomCode() {
        return roomCode;
    }

    public void setRoomCode(String roomCode) {
        this.roomCode = roomCode;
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

    public String getUserDob() {
        return userDob;
    }

    public void setUserDob(String userDob) {
        this.userDob = userDob;
    }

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

    /**
     * This nested class is a different type from CinBabyBaseInfoOutputBean used by
     * SaveBabyCinInfoBody, so a record of one type cannot be placed in the other body's list.
     */
    public static class BabyInfoBean implements Serializable {
        private String babyDob;
        /**
         * babyGderFlg is free text; the class does not limit it to particular values.
         */
        private String babyGderFlg;
        /**
         * babyHeight and babyWgt are Strings, so no unit, number parse or range check happens
         * here; the text is kept as given.
         */
        private String babyHeight;
        private String babyRealFirstName;
        private String babyRealLastName;
        private String babyWgt;
        /**
         * ncareCode belongs to each record rather than to the outer body, so each record in the
         * list can carry its own value.
         */
        private String ncareCode;

        public BabyInfoBean() {
        }

        public String getBabyDob() {
            return babyDob;
        }

        public void setBabyDob(String babyDob) {
            this.babyDob = babyDob;
        }

        public String getBabyGderFlg() {
            return babyGderFlg;
        }

        public void setBabyGderFlg(String babyGderFlg) {
            this.babyGderFlg = babyGderFlg;
        }

        public String getBabyHeight() {
            return babyHeight;
        }

        public void setBabyHeight(String babyHeight) {
            this.babyHeight = babyHeight;
        }

        public String getBabyRealFirstName() {
            return babyRealFirstName;
        }

        public void setBabyRealFirstName(String babyRealFirstName) {
            this.babyRealFirstName = babyRealFirstName;
        }

        public String getBabyRealLastName() {
            return babyRealLastName;
        }

        public void setBabyRealLastName(String babyRealLastName) {
            this.babyRealLastName = babyRealLastName;
        }

        public String getBabyWgt() {
            return babyWgt;
        }

        public void setBabyWgt(String babyWgt) {
            this.babyWgt = babyWgt;
        }

        public String getNcareCode() {
            return ncareCode;
        }

        public void setNcareCode(String ncareCode) {
            this.ncareCode = ncareCode;
        }
    }
}
