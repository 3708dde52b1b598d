/*
 * Holds one group from a server reply: a name and a list of entries. The class only stores the two
 * values and returns them, and the list may be null when the key is absent.
 */
package com.alnorix.family.tools.multitype;

import java.io.Serializable;
import java.util.List;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class ContactRankItem implements Serializable {
    private List<MstInterUserBaseEntityListBean> mstInterUserBaseEntityList;
    private String rollName;

    public List<MstInterUserBaseEntityListBean> getMstInterUserBaseEntityList() {
        return mstInterUserBaseEntityList;
    }

    public void setMstInterUserBaseEntityList(List<MstInterUserBaseEntityListBean> mstInterUserBaseEntityList) {
        this.mstInterUserBaseEntityList = mstInterUserBaseEntityList;
    }

    public String getRollName() {
        return rollName;
    }

    public void setRollName(String rollName) {
        this.rollName = rollName;
    }

    /**
     * Declares no fields, so it keeps none of the values inside each list entry; only the number
     * of entries survives the mapping.
     */
    public static class MstInterUserBaseEntityListBean implements Serializable {
    }
}
