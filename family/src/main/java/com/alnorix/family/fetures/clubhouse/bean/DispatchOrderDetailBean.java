/*
 * Holds the answer of a dispatch order detail request. It is an envelope of data, msg and a
 * success flag around one DataBean with the order's flags, codes, names, dates, days, prices,
 * address and a list of MmatronNameListBean. Every order field is a String, so the class does no
 * validation or parsing. Readers should check success and guard data against null before reading
 * the order. The nested list type is also Parcelable, with a CREATOR field, so those entries can
 * go into an Android Parcel as well as through Java serialization.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class DispatchOrderDetailBean implements Serializable {
    /**
     * A single object; it stays null when nothing sets it, so callers must check it even when
     * success is true.
     */
    private DispatchOrderDetailBean.DataBean data;
    /**
     * Message text returned unchanged; this class does not decide when it is shown.
     */
    private String msg;
    /**
     * Primitive boolean, so a missing value reads false.
     */
    private boolean success;

    public DispatchOrderDetailBean.DataBean getData() {
        return data;
    }

    public void setData(DispatchOrderDetailBean.DataBean data) {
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
     * Static and Serializable; the envelope and this order object can each be serialized.
     */
    public static class DataBean implements Serializable {
        /**
         * auditFlg, changeFlg, chooseAuditorFlg and editFlg are all Strings, so callers test their
         * text and must handle null themselves.
         */
        private String auditFlg;
        private String auditUserName;
        private String changeFlg;
        private String chooseAuditorFlg;
        private String createDate;
        /**
         * dispatchPrice and servicePrice are separate strings; this class neither relates nor
         * parses them.
         */
        private String dispatchPrice;
        private String editFlg;
        private String mmatronCode;
        private String mmatronCorpName;
        private String mmatronDispatchCode;
        private String mmatronGrade;
        private String mmatronGradeName;
        private String mmatronName;
        /**
         * A concrete ArrayList, which is Serializable, and its element type is Serializable too.
         */
        private ArrayList<MmatronNameListBean> mmatronNameList;
        private String mmatronSubsyCode;
        private String orderNo;
        private String remark;
        private String resvUserName;
        private String serviceAddress;
        /**
         * The begin date, end date and serviceDays are stored independently; none is derived from
         * or checked against the others.
         */
        private String serviceBeginDate;
        /**
         * A String, so a day count must be parsed before arithmetic.
         */
        private String serviceDays;
        private String serviceEndDate;
        private String servicePrice;
        private String serviceTypeName;
        /**
         * A raw code; mapping it to a status is done by the reading code.
         */
        private String statusCode;
        private String subsyCode;

        public String getAuditFlg() {
            return auditFlg;
        }

        public void setAuditFlg(String auditFlg) {
            this.auditFlg = auditFlg;
        }

        public String getAuditUserName() {
            return auditUserName;
        }

        public void setAuditUserName(String auditUserName) {
            this.auditUserName = auditUserName;
        }

        public String getChangeFlg() {
            return changeFlg;
        }

        public void setChangeFlg(String changeFlg) {
            this.changeFlg = changeFlg;
        }

        public String getChooseAuditorFlg() {
            return chooseAuditorFlg;
        }

        public void setChooseAuditorFlg(String chooseAuditorFlg) {
            this.chooseAuditorFlg = chooseAuditorFlg;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getDispatchPrice() {
            return dispatchPrice;
        }

        public void setDispatchPrice(String dispatchPrice) {
            this.dispatchPrice = dispatchPrice;
        }

        public String getEditFlg() {
            return editFlg;
        }

        public void setEditFlg(String editFlg) {
            this.editFlg = editFlg;
        }

        public String getMmatronCode() {
            return mmatronCode;
        }

        public void setMmatronCode(String mmatronCode) {
            this.mmatronCode = mmatronCode;
        }

        public String getMmatronCorpName() {
            return mmatronCorpName;
        }

        public void setMmatronCorpName(String mmatronCorpName) {
            this.mmatronCorpName = mmatronCorpName;
        }

        public String getMmatronDispatchCode() {
            return mmatronDispatchCode;
        }

        public void setMmatronDispatchCode(String mmatronDispatchCode) {
            this.mmatronDispatchCode = mmatronDispatchCode;
        }

        public String getMmatronGrade() {
            return mmatronGrade;
        }

        public void setMmatronGrade(String mmatronGrade) {
            this.mmatronGrade = mmatronGrade;
        }

        public String getMmatronGradeName() {
            return mmatronGradeName;
        }

        public void setMmatronGradeName(String mmatronGradeName) {
            this.mmatronGradeName = mmatronGradeName;
        }

        public String getMmatronName() {
            return mmatronName;
        }

        public void setMmatronName(String mmatronName) {
            this.mmatronName = mmatronName;
        }

        /**
         * Returns the stored list itself, so changes made by a caller show up in this bean.
         */
        public ArrayList<MmatronNameListBean> getMmatronNameList() {
            return mmatronNameList;
        }

        public void setMmatronNameList(ArrayList<MmatronNameListBean> mmatronNameList) {
            this.mmatronNameList = mmatronNameList;
        }

        public String getMmatronSubsyCode() {
            return mmatronSubsyCode;
        }

        public void setMmatronSubsyCode(String mmatronSubsyCode) {
            this.mmatronSubsyCode = mmatronSubsyCode;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getResvUserName() {
            return resvUserName;
        }

        public void setResvUserName(String resvUserName) {
            this.resvUserName = resvUserName;
        }

        public String getServiceAddress() {
            return serviceAddress;
        }

        public void setServiceAddress(String serviceAddress) {
            this.serviceAddress = serviceAddress;
        }

        public String getServiceBeginDate() {
            return serviceBeginDate;
        }

        public void setServiceBeginDate(String serviceBeginDate) {
            this.serviceBeginDate = serviceBeginDate;
        }

        public String getServiceDays() {
            return serviceDays;
        }

        public void setServiceDays(String serviceDays) {
            this.serviceDays = serviceDays;
        }

        public String getServiceEndDate() {
            return serviceEndDate;
        }

        public void setServiceEndDate(String serviceEndDate) {
            this.serviceEndDate = serviceEndDate;
        }

        public String getServicePrice() {
            return servicePrice;
        }

        public void setServicePrice(String servicePrice) {
            this.servicePrice = servicePrice;
        }

        public String getServiceTypeName() {
            return serviceTypeName;
        }

        public void setServiceTypeName(String serviceTypeName) {
            this.serviceTypeName = serviceTypeName;
        }

        public String getStatusCode() {
            return statusCode;
        }

        public void setStatusCode(String statusCode) {
            this.statusCode = statusCode;
        }

        public String getSubsyCode() {
            return subsyCode;
        }

        public void setSubsyCode(String subsyCode) {
            this.subsyCode = subsyCode;
        }

        /**
         * Implements both Serializable and Parcelable, so entries can go through Java
         * serialization or an Android Parcel.
         */
        public static class MmatronNameListBean implements Serializable, Parcelable {

            /**
             * The public no-argument constructor builds an entry directly, outside Parcel reading.
             */
            public MmatronNameListBean() {
            }

            /**
             * Protected, so outside code reaches it only through CREATOR.createFromParcel.
             */
            protected MmatronNameListBean(Parcel in) {

            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {

            }

            @Override
            public int describeContents() {
                // 0 declares that the parcel content holds no file descriptors.
                return 0;
            }

            /**
             * Android finds this public static final field by name to rebuild entries from a
             * Parcel, so renaming it or making it non-static would break unparceling.
             */
            public static final Creator<MmatronNameListBean> CREATOR = new Creator<MmatronNameListBean>() {
                @Override
                public MmatronNameListBean createFromParcel(Parcel in) {
                    // Delegates to the Parcel constructor above, which reads fields in the order
                    // writeToParcel wrote them.
                    return new MmatronNameListBean(in);
                }

                @Override
                public MmatronNameListBean[] newArray(int size) {
                    // Returns an array of the requested size whose slots are all null; the Parcel
                    // fills them.
                    return new MmatronNameListBean[size];
                }
            };
        }
    }
}
