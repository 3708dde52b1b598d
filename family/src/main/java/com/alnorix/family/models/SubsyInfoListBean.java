/*
 * Serializable entry with codes, a name, an image string, a default flag and a list of
 * RollBeanListBean. One entry thus nests RollBeanListBean entries and, through them,
 * RoseBeanListBean entries.
 */
package com.alnorix.family.models;

import java.io.Serializable;
import java.util.List;

public class SubsyInfoListBean implements Serializable {

    private String dataAuthCode;
    /**
     * A primitive boolean, so it reads false until it is set, and it can never be null.
     */
    private boolean dfltSubsyFlg;
    private String subsyCode;
    private String subsyImg;
    private String subsyName;
    /**
     * Null until setRollBeanList is called; the setter keeps the caller's list itself, not a copy,
     * so later edits to that list show here.
     */
    private List<RollBeanListBean> rollBeanList;

    public String getDataAuthCode() {
        return dataAuthCode;
    }

    public void setDataAuthCode(String dataAuthCode) {
        this.dataAuthCode = dataAuthCode;
    }

    public boolean isDfltSubsyFlg() {
        return dfltSubsyFlg;
    }

    public void setDfltSubsyFlg(boolean dfltSubsyFlg) {
        this.dfltSubsyFlg = dfltSubsyFlg;
    }

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public String getSubsyImg() {
        return subsyImg;
    }

    public void setSubsyImg(String subsyImg) {
        this.subsyImg = subsyImg;
    }

    public String getSubsyName() {
        return subsyName;
    }

    public void setSubsyName(String subsyName) {
        this.subsyName = subsyName;
    }

    public List<RollBeanListBean> getRollBeanList() {
        return rollBeanList;
    }

    public void setRollBeanList(List<RollBeanListBean> rollBeanList) {
        this.rollBeanList = rollBeanList;
    }
}
