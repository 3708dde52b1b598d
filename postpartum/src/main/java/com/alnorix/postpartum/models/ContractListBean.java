/*
 * Wraps the contact list; the accessors say contractList, but Gson maps the field name
 * interUserDtlList.
 */
package com.alnorix.postpartum.models;

import java.util.List;

public class ContractListBean {

    /**
     * 联系人
     */

    private List<ContractBean> interUserDtlList;

    public List<ContractBean> getContractList() {
        return interUserDtlList;
    }

    public void setContractList(List<ContractBean> interUserDtlList) {
        this.interUserDtlList = interUserDtlList;
    }
}
