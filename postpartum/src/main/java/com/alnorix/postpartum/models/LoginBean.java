/*
 * Holds the login result: user code, phone number, token and user name as text, plus a list of
 * SubsyInfoListBean entries and a separately stored currentSubsyInfoListBean.
 */
package com.alnorix.postpartum.models;

import java.util.List;

public class LoginBean {
    /**
     * Kept as raw text with no boolean conversion.
     */
    private String isShowRadio;
    private String interUserCode;
    private String mobNum;
    /**
     * Stored exactly as given, with no format or expiry check in this class.
     */
    private String token;
    private String userName;
    /**
     * Set independently of subsyInfoList; nothing checks that it is one of the list's entries, and
     * replacing the list does not reset it.
     */
    private SubsyInfoListBean currentSubsyInfoListBean;
    private List<SubsyInfoListBean> subsyInfoList;

    public String getIsShowRadio() {
        return isShowRadio;
    }

    public void setIsShowRadio(String isShowRadio) {
        this.isShowRadio = isShowRadio;
    }

    public String getInterUserCode() {
        return interUserCode;
    }

    public void setInterUserCode(String interUserCode) {
        this.interUserCode = interUserCode;
    }

    public String getMobNum() {
        return mobNum;
    }

    public void setMobNum(String mobNum) {
        this.mobNum = mobNum;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public SubsyInfoListBean getCurrentSubsyInfoListBean() {
        return currentSubsyInfoListBean;
    }

    public void setCurrentSubsyInfoListBean(SubsyInfoListBean currentSubsyInfoListBean) {
        this.currentSubsyInfoListBean = currentSubsyInfoListBean;
    }

    public List<SubsyInfoListBean> getSubsyInfoList() {
        return subsyInfoList;
    }

    public void setSubsyInfoList(List<SubsyInfoListBean> subsyInfoList) {
        this.subsyInfoList = subsyInfoList;
    }


}
