/*
 * Holds one user's record: name parts, codes, dates, a description, a baby count with a list of
 * per-baby beans, and MmatronBaseBean entries. Every scalar is a String, and each setter stores
 * the given reference as it is, so the lists remain the caller's objects.
 */
package com.alnorix.family.models;

import com.alnorix.family.fetures.clubhouse.bean.CinBabyBaseInfoOutputBean;
import java.io.Serializable;
import java.util.Collection;
import java.util.List;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class ExterUserCinBean implements Serializable {
    /**
     * A String that nothing here ties to babyInfoBeanList; a value of "2" can sit beside a list of
     * any size or a null list.
     */
    private String babyCount;
    /**
     * Elements are CinBabyBaseInfoOutputBean from the clubhouse package. The list is null until
     * set and is stored without copying, so edits made through the getter change this object.
     */
    private List<CinBabyBaseInfoOutputBean> babyInfoBeanList;
    /**
     * childBirthDate and userDob are free text whose format this class does not check.
     */
    private String childBirthDate;
    private String cinDesc;
    private String cinInfoCode;
    private String exterUserCode;
    /**
     * Typed as Collection rather than List, so callers iterate it and cannot fetch entries by
     * position.
     */
    private Collection<MmatronBaseBean> mmatronBaseList;
    private String mob;
    private String userDob;
    private String userFirstName;
    private String userLastName;

    /**
     * Each getter returns its field directly, with no default in place of null.
     */
    public String getBabyCount() {
        return babyCount;
    }

    public void setBabyCount(String babyCount) {
        this.babyCount = babyCount;
    }

    public List<CinBabyBaseInfoOutputBean> getBabyInfoBeanList() {
        return babyInfoBeanList;
    }

    public void setBabyInfoBeanList(List<CinBabyBaseInfoOutputBean> babyInfoBeanList) {
        this.babyInfoBeanList = babyInfoBeanList;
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

    public Collection<MmatronBaseBean> getMmatronBaseList() {
        return mmatronBaseList;
    }

    public void setMmatronBaseList(Collection<MmatronBaseBean> mmatronBaseList) {
        this.mmatronBaseList = mmatronBaseList;
    }

    public String getMob() {
        return mob;
    }

    public void setMob(String mob) {
        this.mob = mob;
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
