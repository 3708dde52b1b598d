/*
 * Holds one customer detail response as serializable plain objects: an envelope with code, msg,
 * success and a single DataBean of customer, contact and location fields, all strings. Both the
 * envelope and DataBean implement Serializable, so a whole response can go through Java
 * serialization or be passed wherever a Serializable value is required. Every field is a String or
 * a boolean, and both serialize with no extra work. Getters return stored values as-is, and
 * setters store any value, null included, without checks.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape. Adding, removing or
 * retyping a field changes it, and data serialized before such a change then fails to read back
 * with InvalidClassException.
 */
public class CustomerDetailBean implements Serializable {

    private String code;
    private DataBean data;
    private String msg;
    private boolean success;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Must stay Serializable together with the envelope: if it dropped the interface, serializing
     * a CustomerDetailBean whose data is non-null would throw NotSerializableException. Being
     * static, it adds no hidden outer reference to the serialized form.
     */
    public static class DataBean implements Serializable{

        /**
         * All 26 fields are Strings, so numbers and dates are kept as text; a custAge of "30" is
         * not a number until a reader parses it, and null or blank values must be handled there.
         */
        private String contactName;
        private String contactPhone;
        private String custActDate;
        private String custAge;
        private String custIntentName;
        /**
         * custSource and custSourceCode are set independently; nothing here keeps the two
         * consistent.
         */
        private String custSource;
        private String custSourceCode;
        private String edd;
        private String eml;
        private String loctAddr;
        private String loctCityName;
        private String loctHsptlRoomNum;
        private String loctMatnyHsptlName;
        private String loctProvName;
        /**
         * mobNum, contactPhone and backupPhone are three separate strings with no format or
         * duplicate check between them.
         */
        private String mobNum;
        private String salesName;
        private String userDesc;
        private String userFirstName;
        private String userLastName;
        private String wechatNum;
        private String custStatusName;
        /**
         * recommendExterUserCode and recommendExterUserName are likewise set independently, so one
         * may be null while the other is filled.
         */
        private String recommendExterUserCode;
        private String recommendExterUserName;
        private String backupPhone;
        private String qqNum;
        private String subMitName;

        /**
         * Accessors do not follow field order, and some pairs put the setter first; this has no
         * effect, since only the get/set names decide which property a pair forms.
         */
        public String getBackupPhone() {
            return backupPhone;
        }

        public void setBackupPhone(String backupPhone) {
            this.backupPhone = backupPhone;
        }

        public String getRecommendExterUserCode() {
            return recommendExterUserCode;
        }

        public void setRecommendExterUserCode(String recommendExterUserCode) {
            this.recommendExterUserCode = recommendExterUserCode;
        }

        public String getRecommendExterUserName() {
            return recommendExterUserName;
        }

        public void setRecommendExterUserName(String recommendExterUserName) {
            this.recommendExterUserName = recommendExterUserName;
        }

        public String getCustStatusName() {
            return custStatusName;
        }

        public void setCustStatusName(String custStatusName) {
            this.custStatusName = custStatusName;
        }

        public String getCustSourceCode() {
            return custSourceCode;
        }

        public void setCustSourceCode(String custSourceCode) {
            this.custSourceCode = custSourceCode;
        }

        public void setContactName(String contactName){
            this.contactName = contactName;
        }

        public String getContactName(){
            return contactName;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        public String getCustActDate() {
            return custActDate;
        }

        public void setCustActDate(String custActDate) {
            this.custActDate = custActDate;
        }

        public String getCustAge() {
            return custAge;
        }

        public void setCustAge(String custAge) {
            this.custAge = custAge;
        }

        public String getCustIntentName() {
            return custIntentName;
        }

        public void setCustIntentName(String custIntentName) {
            this.custIntentName = custIntentName;
        }

        public String getCustSource() {
            return custSource;
        }

        public void setCustSource(String custSource) {
            this.custSource = custSource;
        }

        public String getEdd() {
            return edd;
        }

        public void setEdd(String edd) {
            this.edd = edd;
        }

        public String getEml() {
            return eml;
        }

        public void setEml(String eml) {
            this.eml = eml;
        }

        public String getLoctAddr() {
            return loctAddr;
        }

        public void setLoctAddr(String loctAddr) {
            this.loctAddr = loctAddr;
        }

        public String getLoctCityName() {
            return loctCityName;
        }

        public void setLoctCityName(String loctCityName) {
            this.loctCityName = loctCityName;
        }

        public String getLoctHsptlRoomNum() {
            return loctHsptlRoomNum;
        }

        public void setLoctHsptlRoomNum(String loctHsptlRoomNum) {
            this.loctHsptlRoomNum = loctHsptlRoomNum;
        }

        public String getLoctMatnyHsptlName() {
            return loctMatnyHsptlName;
        }

        public void setLoctMatnyHsptlName(String loctMatnyHsptlName) {
            this.loctMatnyHsptlName = loctMatnyHsptlName;
        }

        public String getLoctProvName() {
            return loctProvName;
        }

        public void setLoctProvName(String loctProvName) {
            this.loctProvName = loctProvName;
        }

        public String getMobNum() {
            return mobNum;
        }

        public void setMobNum(String mobNum) {
            this.mobNum = mobNum;
        }

        public String getSalesName() {
            return salesName;
        }

        public void setSalesName(String salesName) {
            this.salesName = salesName;
        }

        public String getUserDesc() {
            return userDesc;
        }

        public void setUserDesc(String userDesc) {
            this.userDesc = userDesc;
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

        public String getWechatNum() {
            return wechatNum;
        }

        public void setWechatNum(String wechatNum) {
            this.wechatNum = wechatNum;
        }

        /**
         * qqNum, like the other contact fields, accepts null or any text.
         */
        public void setQqNum(String qqNum){
            this.qqNum = qqNum;
        }

        public String getQqNum(){
            return qqNum;
        }

        /**
         * The mixed casing carries into the property: getSubMitName() and setSubMitName() form the
         * property subMitName, so anything matched to it by name must use that exact casing.
         */
        public void setSubMitName(String subMitName){
            this.subMitName = subMitName;
        }

        public String getSubMitName(){
            return subMitName;
        }
    }
}
