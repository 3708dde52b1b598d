/*
 * Holds one request with eleven fields: subsyCode, exterUserCode, cinInfoCode, userFirstName,
 * userLastName, userDob, babyBornTypeCode, babyRank, childBirthDate, cinDesc, and a list of
 * CinBabyBaseInfoOutputBean. It shares most field names with HomeCheckInBody. It drops mob,
 * orderCode, roomCode, roomTypeCode, cinDate and bookingDay, and adds cinInfoCode.
 */
package com.alnorix.family.models.request;

import com.alnorix.family.fetures.clubhouse.bean.CinBabyBaseInfoOutputBean;
import java.io.Serializable;
import java.util.List;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class SaveBabyCinInfoBody implements Serializable {
    private String babyBornTypeCode;
    /**
     * The element type comes from another package and is not HomeCheckInBody.BabyInfoBean, so a
     * list built for one body cannot be passed to the other's setter.
     */
    private List<CinBabyBaseInfoOutputBean> babyInfoBean;
    /**
     * babyRank and childBirthDate are text, with no format or number check here.
     */
    private String babyRank;
    private String childBirthDate;
    private String cinDesc;
    /**
     * cinInfoCode is the one field not found in HomeCheckInBody; like the rest, it is a String
     * kept as given and null until set.
     */
    private String cinInfoCode;
    private String exterUserCode;
    private String subsyCode;
    private String userDob;
    private String userFirstName;
    private String userLastName;

    public SaveBabyCinInfoBody() {
    }

    public String getBabyBornTypeCode() {
        return babyBornTypeCode;
    }

    public void setBabyBornTypeCode(String babyBornTypeCode) {
        this.babyBornTypeCode = babyBornTypeCode;
    }

    public List<CinBabyBaseInfoOutputBean> getBabyInfoBean() {
        return babyInfoBean;
    }

    public void setBabyInfoBean(List<CinBabyBaseInfoOutputBean> babyInfoBean) {
        this.babyInfoBean = babyInfoBean;
    }

    public String getBabyRank() {
        return babyRank;
    }

    public void setBabyRank(String babyRank) {
        this.babyRank = babyRank;
    }

    public String getChildBirthDate() {
        return childBirthDate;
    }

    public void setChildBirthDate(String childBirthDate) {
        this.childBirthDate = childBirthDate;
    }

    public String getCinDesc() {
        return cinDesc;
    }

    public void setCinDesc(String cinDesc) {
        this.cinDesc = cinDesc;
    }

    public String getCinInfoCode() {
        return cinInfoCode;
    }

    public void setCinInfoCode(String cinInfoCode) {
        this.cinInfoCode = cinInfoCode;
    }

    public String getExterUserCode() {
        return exterUserCode;
    }

    public void setExterUserCode(String exterUserCode) {
        this.exterUserCode = exterUserCode;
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
}
