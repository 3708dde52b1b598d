/*
 * Groups subsyCode and exterUserCode with a list of RecvyHealthMasterBean entries for one request.
 * Unlike most request bodies beside it, it implements no interface and has just the implicit
 * no-argument constructor.
 */
package com.alnorix.family.models.request;

import com.alnorix.family.fetures.clubhouse.bean.RecvyHealthMasterBean;

import java.util.List;

/**
 * Carries item code and value pairs. The list is kept by reference and is null until set.
 */
public class RecvyHealthDataBody {

    private String subsyCode;

    private String exterUserCode;

    private List<RecvyHealthMasterBean> recvyHealthDataList;

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public String getExterUserCode() {
        return exterUserCode;
    }

    public void setExterUserCode(String exterUserCode) {
        this.exterUserCode = exterUserCode;
    }

    public List<RecvyHealthMasterBean> getRecvyHealthDataList() {
        return recvyHealthDataList;
    }

    public void setRecvyHealthDataList(List<RecvyHealthMasterBean> recvyHealthDataList) {
        this.recvyHealthDataList = recvyHealthDataList;
    }
}
