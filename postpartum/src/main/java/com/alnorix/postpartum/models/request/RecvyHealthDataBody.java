/*
 * Carries a batch of item code and value pairs for one subsy code and exter user code. The outer
 * object holds the list, and each nested RecvyHealthMaster holds one pair.
 */
package com.alnorix.postpartum.models.request;

import java.util.List;

public class RecvyHealthDataBody {

    private String subsyCode;

    private String exterUserCode;

    /**
     * Kept by reference: the setter stores the caller's list and the getter returns that same
     * list, so later edits on either side show up on both. It is null until set.
     */
    private List<RecvyHealthMaster> recvyHealthDataList;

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

    public List<RecvyHealthMaster> getRecvyHealthDataList() {
        return recvyHealthDataList;
    }

    public void setRecvyHealthDataList(List<RecvyHealthMaster> recvyHealthDataList) {
        this.recvyHealthDataList = recvyHealthDataList;
    }


    public static class RecvyHealthMaster {

        private String recvyItemCode;
        private String itemValue;


        /**
         * Both values are given together here, and the class declares no setters, so this is the
         * only place they are assigned.
         */
        public RecvyHealthMaster(String recvyItemCode, String itemValue) {
            this.recvyItemCode = recvyItemCode;
            this.itemValue = itemValue;
        }
    }
}
