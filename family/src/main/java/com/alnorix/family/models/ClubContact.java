package com.alnorix.family.models;

import com.alnorix.family.tools.multitype.ContactRankItem;
import java.io.Serializable;
import java.util.List;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class ClubContact implements Serializable {
    private List<ContactRankItem> getSubsyDeptListOutputListBeanList;

    public List<ContactRankItem> getGetSubsyDeptListOutputListBeanList() {
        return getSubsyDeptListOutputListBeanList;
    }

    public void setGetSubsyDeptListOutputListBeanList(List<ContactRankItem> getSubsyDeptListOutputListBeanList) {
        this.getSubsyDeptListOutputListBeanList = getSubsyDeptListOutputListBeanList;
    }
}
