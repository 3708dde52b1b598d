/*
 * Carries the values of one request that creates a record: six strings and one list of
 * NcareDataDtlBeanListBean entries. Each value goes in through its setter and comes back unchanged
 * from its getter.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class SubmitNewRecordBean implements Serializable {
    private String ncareDataDesc;
    private List<NcareDataDtlBeanListBean> ncareDataDtlBeanList;
    private String ncareTranCode;
    /**
     * The start time is kept as a string, so no time format is checked here; the caller must
     * supply whatever text the server expects.
     */
    private String recordStartTime;
    private String roomNo;
    private String babyCode;
    private String exterUserCode;

    /**
     * The explicit no-argument constructor lets code and serializers build an empty bean and fill
     * it through the setters; every field starts null.
     */
    public SubmitNewRecordBean() {
    }

    public String getNcareDataDesc() {
        return ncareDataDesc;
    }

    public void setNcareDataDesc(String ncareDataDesc) {
        this.ncareDataDesc = ncareDataDesc;
    }

    public List<NcareDataDtlBeanListBean> getNcareDataDtlBeanList() {
        return ncareDataDtlBeanList;
    }

    public void setNcareDataDtlBeanList(List<NcareDataDtlBeanListBean> ncareDataDtlBeanList) {
        this.ncareDataDtlBeanList = ncareDataDtlBeanList;
    }

    public String getNcareTranCode() {
        return ncareTranCode;
    }

    public void setNcareTranCode(String ncareTranCode) {
        this.ncareTranCode = ncareTranCode;
    }

    public String getRecordStartTime() {
        return recordStartTime;
    }

    public void setRecordStartTime(String recordStartTime) {
        this.recordStartTime = recordStartTime;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    public String getBabyCode() {
        return babyCode;
    }

    public void setBabyCode(String babyCode) {
        this.babyCode = babyCode;
    }

    public String getExterUserCode() {
        return exterUserCode;
    }

    public void setExterUserCode(String exterUserCode) {
        this.exterUserCode = exterUserCode;
    }
}
