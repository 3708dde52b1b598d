/*
 * Holds a mother's age, code and name parts, with a list of BabyInfoListBean entries, one per
 * baby. The nested bean is static and Serializable on its own, so entries can be built and passed
 * around without an outer instance. Almost every value is a String, so callers must parse numbers
 * and dates and compare flags by their text.
 */
package com.alnorix.family.models;

import java.io.Serializable;
import java.util.List;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class MamaAndBabyInfoBean implements Serializable {
    /**
     * Null until set; the setter keeps the caller's list reference.
     */
    private List<MamaAndBabyInfoBean.BabyInfoListBean> babyInfoList;
    /**
     * A String, so an age such as "30" must be parsed before any arithmetic.
     */
    private String custAge;
    private String exterUserCode;
    private String userFirstName;
    private String userLastName;

    public List<MamaAndBabyInfoBean.BabyInfoListBean> getBabyInfoList() {
        return babyInfoList;
    }

    public void setBabyInfoList(List<MamaAndBabyInfoBean.BabyInfoListBean> babyInfoList) {
        this.babyInfoList = babyInfoList;
    }

    public String getCustAge() {
        return custAge;
    }

    public void setCustAge(String custAge) {
        this.custAge = custAge;
    }

    public String getExterUserCode() {
        return exterUserCode;
    }

    public void setExterUserCode(String exterUserCode) {
        this.exterUserCode = exterUserCode;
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
     * Static, so it holds no reference to an enclosing MamaAndBabyInfoBean and can be created and
     * serialized by itself.
     */
    public static class BabyInfoListBean implements Serializable {
        private String babyBornTypeCode;
        private String babyCode;
        /**
         * Stored as given; nothing here computes it from babyDob or keeps the two consistent.
         */
        private String babyDays;
        private String babyDob;
        /**
         * The only non-String field. As a primitive it reads false when never set, so "unset" and
         * false look the same.
         */
        private boolean babyGderFlg;
        /**
         * babyHeight and babyWgt are free text, with no units or numeric check here.
         */
        private String babyHeight;
        /**
         * A String, so sorting by it is lexicographic: "10" sorts before "9" unless callers parse
         * it first.
         */
        private String babyRank;
        private String babyRealFirstName;
        private String babyRealLastName;
        private String babyWgt;
        /**
         * A String flag, unlike babyGderFlg, so it is null when unset and callers compare its
         * text. Nothing checks that at most one entry in a list carries it.
         */
        private String crntBabyFlg;

        public String getBabyBornTypeCode() {
            return babyBornTypeCode;
        }

        public void setBabyBornTypeCode(String babyBornTypeCode) {
            this.babyBornTypeCode = babyBornTypeCode;
        }

        public String getBabyCode() {
            return babyCode;
        }

        public void setBabyCode(String babyCode) {
            this.babyCode = babyCode;
        }

        public String getBabyDays() {
            return babyDays;
        }

        public void setBabyDays(String babyDays) {
            this.babyDays = babyDays;
        }

        public String getBabyDob() {
            return babyDob;
        }

        public void setBabyDob(String babyDob) {
            this.babyDob = babyDob;
        }

        /**
         * Named get rather than is, although it returns a primitive boolean.
         */
        public boolean getBabyGderFlg() {
            return babyGderFlg;
        }

        public void setBabyGderFlg(boolean babyGderFlg) {
            this.babyGderFlg = babyGderFlg;
        }

        public String getBabyHeight() {
            return babyHeight;
        }

        public void setBabyHeight(String babyHeight) {
            this.babyHeight = babyHeight;
        }

        public String getBabyRank() {
            return babyRank;
        }

        public void setBabyRank(String babyRank) {
            this.babyRank = babyRank;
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

        public String getCrntBabyFlg() {
            return crntBabyFlg;
        }

        public void setCrntBabyFlg(String crntBabyFlg) {
            this.crntBabyFlg = crntBabyFlg;
        }
    }
}
