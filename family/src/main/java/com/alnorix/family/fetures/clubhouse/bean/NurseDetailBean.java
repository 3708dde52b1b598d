/*
 * Holds one detailed profile as a single DataBean of thirty-five String fields and no lists. The
 * fields cover personal data, education, grade, status and licence text, service descriptions,
 * contact and emergency contact, and bank details. Each getter returns its field as stored and
 * each setter overwrites it, with no parsing, trimming or validation, so the class accepts any
 * text and any null. Because every value is text, it can be shown directly, but any numeric or
 * date use must parse it first.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.io.Serializable;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class NurseDetailBean implements Serializable {
    /**
     * Null until set, and every profile field sits behind it.
     */
    private NurseDetailBean.DataBean data;

    public NurseDetailBean.DataBean getData() {
        return data;
    }

    public void setData(NurseDetailBean.DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Every field starts null and stays null until its setter runs, so each read for display
         * needs its own null check.
         */
        private String avtrImgUrl;
        private String bankAccountName;
        /**
         * bankCardNo, like mmatronMobNum and urgentContactPhone, is a String, which keeps leading
         * zeros that a numeric type would drop; for example, "0123" stays four characters.
         */
        private String bankCardNo;
        private String bankName;
        /**
         * Raw text. Age is carried separately in mmatronAge, and nothing here keeps the two
         * consistent.
         */
        private String birthday;
        private String bloodType;
        private String constellation;
        private String ghetto;
        private String graduateFrom;
        /**
         * height and weight are text with no unit attached in this class. Comparing them needs
         * parsing, because as strings "9" sorts after "10".
         */
        private String height;
        private String introducer;
        private String majored;
        private String maritalStatus;
        private String mmatronAge;
        private String mmatronBaseCode;
        private String mmatronBelongCorpName;
        private String mmatronEducatName;
        private String mmatronGradeName;
        private String mmatronIndivSpeciDesc;
        /**
         * A single String, not a list, so any separation between several entries inside it is left
         * to whoever writes and reads the text.
         */
        private String mmatronLicenses;
        private String mmatronMobNum;
        private String mmatronName;
        private String mmatronNativeName;
        private String mmatronServSpeciDesc;
        private String mmatronSex;
        private String mmatronStatusName;
        private String mmatronTranSpeciDesc;
        private String nation;
        private String politicalStatus;
        /**
         * Also one String rather than a list, and any separator inside it is not handled here.
         */
        private String servCityNames;
        /**
         * Text as well, so parse it before any arithmetic and handle null.
         */
        private String servTimes;
        /**
         * urgentContact and urgentContactPhone are separate fields that nothing here links, so
         * setting one leaves the other unchanged.
         */
        private String urgentContact;
        private String urgentContactPhone;
        private String weight;
        private String zodiac;

        /**
         * Returns the stored text as is, with no format check.
         */
        public String getAvtrImgUrl() {
            return avtrImgUrl;
        }

        public void setAvtrImgUrl(String avtrImgUrl) {
            this.avtrImgUrl = avtrImgUrl;
        }

        public String getBankAccountName() {
            return bankAccountName;
        }

        public void setBankAccountName(String bankAccountName) {
            this.bankAccountName = bankAccountName;
        }

        public String getBankCardNo() {
            return bankCardNo;
        }

        public void setBankCardNo(String bankCardNo) {
            this.bankCardNo = bankCardNo;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getBloodType() {
            return bloodType;
        }

        public void setBloodType(String bloodType) {
            this.bloodType = bloodType;
        }

        public String getConstellation() {
            return constellation;
        }

        public void setConstellation(String constellation) {
            this.constellation = constellation;
        }

        public String getGhetto() {
            return ghetto;
        }

        public void setGhetto(String ghetto) {
            this.ghetto = ghetto;
        }

        public String getGraduateFrom() {
            return graduateFrom;
        }

        public void setGraduateFrom(String graduateFrom) {
            this.graduateFrom = graduateFrom;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public String getIntroducer() {
            return introducer;
        }

        public void setIntroducer(String introducer) {
            this.introducer = introducer;
        }

        public String getMajored() {
            return majored;
        }

        public void setMajored(String majored) {
            this.majored = majored;
        }

        public String getMaritalStatus() {
            return maritalStatus;
        }

        public void setMaritalStatus(String maritalStatus) {
            this.maritalStatus = maritalStatus;
        }

        public String getMmatronAge() {
            return mmatronAge;
        }

        public void setMmatronAge(String mmatronAge) {
            this.mmatronAge = mmatronAge;
        }

        public String getMmatronBaseCode() {
            return mmatronBaseCode;
        }

        public void setMmatronBaseCode(String mmatronBaseCode) {
            this.mmatronBaseCode = mmatronBaseCode;
        }

        public String getMmatronBelongCorpName() {
            return mmatronBelongCorpName;
        }

        public void setMmatronBelongCorpName(String mmatronBelongCorpName) {
            this.mmatronBelongCorpName = mmatronBelongCorpName;
        }

        public String getMmatronEducatName() {
            return mmatronEducatName;
        }

        public void setMmatronEducatName(String mmatronEducatName) {
            this.mmatronEducatName = mmatronEducatName;
        }

        public String getMmatronGradeName() {
            return mmatronGradeName;
        }

        public void setMmatronGradeName(String mmatronGradeName) {
            this.mmatronGradeName = mmatronGradeName;
        }

        public String getMmatronIndivSpeciDesc() {
            return mmatronIndivSpeciDesc;
        }

        public void setMmatronIndivSpeciDesc(String mmatronIndivSpeciDesc) {
            this.mmatronIndivSpeciDesc = mmatronIndivSpeciDesc;
        }

        public String getMmatronLicenses() {
            return mmatronLicenses;
        }

        public void setMmatronLicenses(String mmatronLicenses) {
            this.mmatronLicenses = mmatronLicenses;
        }

        public String getMmatronMobNum() {
            return mmatronMobNum;
        }

        public void setMmatronMobNum(String mmatronMobNum) {
            this.mmatronMobNum = mmatronMobNum;
        }

        public String getMmatronName() {
            return mmatronName;
        }

        public void setMmatronName(String mmatronName) {
            this.mmatronName = mmatronName;
        }

        public String getMmatronNativeName() {
            return mmatronNativeName;
        }

        public void setMmatronNativeName(String mmatronNativeName) {
            this.mmatronNativeName = mmatronNativeName;
        }

        public String getMmatronServSpeciDesc() {
            return mmatronServSpeciDesc;
        }

        public void setMmatronServSpeciDesc(String mmatronServSpeciDesc) {
            this.mmatronServSpeciDesc = mmatronServSpeciDesc;
        }

        public String getMmatronSex() {
            return mmatronSex;
        }

        public void setMmatronSex(String mmatronSex) {
            this.mmatronSex = mmatronSex;
        }

        public String getMmatronStatusName() {
            return mmatronStatusName;
        }

        public void setMmatronStatusName(String mmatronStatusName) {
            this.mmatronStatusName = mmatronStatusName;
        }

        public String getMmatronTranSpeciDesc() {
            return mmatronTranSpeciDesc;
        }

        public void setMmatronTranSpeciDesc(String mmatronTranSpeciDesc) {
            this.mmatronTranSpeciDesc = mmatronTranSpeciDesc;
        }

        public String getNation() {
            return nation;
        }

        public void setNation(String nation) {
            this.nation = nation;
        }

        public String getPoliticalStatus() {
            return politicalStatus;
        }

        public void setPoliticalStatus(String politicalStatus) {
            this.politicalStatus = politicalStatus;
        }

        public String getServCityNames() {
            return servCityNames;
        }

        public void setServCityNames(String servCityNames) {
            this.servCityNames = servCityNames;
        }

        public String getServTimes() {
            return servTimes;
        }

        public void setServTimes(String servTimes) {
            this.servTimes = servTimes;
        }

        public String getUrgentContact() {
            return urgentContact;
        }

        public void setUrgentContact(String urgentContact) {
            this.urgentContact = urgentContact;
        }

        public String getUrgentContactPhone() {
            return urgentContactPhone;
        }

        public void setUrgentContactPhone(String urgentContactPhone) {
            this.urgentContactPhone = urgentContactPhone;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getZodiac() {
            return zodiac;
        }

        public void setZodiac(String zodiac) {
            this.zodiac = zodiac;
        }
    }
}
