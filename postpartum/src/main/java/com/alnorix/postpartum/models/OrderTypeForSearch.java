/*
 * Adapts an order-type code and name pair, stored under ForSearch field names, to
 * SimpleCheckBox.CheckData: getContent gives the name, getIdentity gives the code, and
 * isCheck/setCheck hold the selection.
 */
package com.alnorix.postpartum.models;

import com.alnorix.postpartum.ui.widget.SimpleCheckBox;

public class OrderTypeForSearch implements SimpleCheckBox.CheckData {

    private String recvyOrderTypeCodeForSearch;
    private String recvyOrderTypeNameForSearch;
    private boolean isCheck;

    public String getRecvyOrderTypeCodeForSearch() {
        return recvyOrderTypeCodeForSearch;
    }

    public void setRecvyOrderTypeCodeForSearch(String recvyOrderTypeCodeForSearch) {
        this.recvyOrderTypeCodeForSearch = recvyOrderTypeCodeForSearch;
    }

    public String getRecvyOrderTypeNameForSearch() {
        return recvyOrderTypeNameForSearch;
    }

    public void setRecvyOrderTypeNameForSearch(String recvyOrderTypeNameForSearch) {
        this.recvyOrderTypeNameForSearch = recvyOrderTypeNameForSearch;
    }

    @Override
    public String getContent() {
        return recvyOrderTypeNameForSearch;
    }

    @Override
    public String getIdentity() {
        return recvyOrderTypeCodeForSearch;
    }

    @Override
    public boolean isCheck() {
        return isCheck;
    }

    @Override
    public void setCheck(boolean check) {
        isCheck = check;
    }
}
