/*
 * Holds one lazily created, process-wide instance that keeps a search filter bean, a user info
 * bean and a list of roll beans between screens. Callers reach it only through getInstance() and
 * then read or replace each value through its accessor, and clear() drops all three at once.
 */
package com.alnorix.postpartum.util;

import com.alnorix.postpartum.models.InterUserInfoBean;
import com.alnorix.postpartum.models.RollBeanListBean;
import com.alnorix.postpartum.models.SubsyBeanForSearch;

import java.util.List;

public class Memory {

    /**
     * Created on the first getInstance() call; nothing shown here resets it, so later calls return
     * the same object.
     */
    private static Memory memory;
    private SubsyBeanForSearch subsyBeanForSearch = null;
    private InterUserInfoBean interUserInfoBean;

    private List<RollBeanListBean> rollList = null;

    private Memory() {
    }


    public InterUserInfoBean getInterUserInfoBean() {
        return interUserInfoBean;

    }

    public void setInterUserInfoBean(InterUserInfoBean interUserInfoBean) {
        this.interUserInfoBean = interUserInfoBean;
    }

    public static Memory getInstance() {
        if (memory == null)
            memory = new Memory();
        return memory;
    }


    public List<RollBeanListBean> getRollList() {
        return rollList;
    }

    public void setRollList(List<RollBeanListBean> rollList) {
        this.rollList = rollList;
    }

    public SubsyBeanForSearch getSubsyBeanForSearch() {
        return subsyBeanForSearch;
    }

    public void setSubsyBeanForSearch(SubsyBeanForSearch subsyBeanForSearch) {
        this.subsyBeanForSearch = subsyBeanForSearch;
    }

    /**
     * Sets every held value back to null, so each getter returns null until its setter runs again.
     */
    public void clear() {
        this.subsyBeanForSearch = null;
        this.interUserInfoBean = null;
        this.rollList = null;

    }
}
