/*
 * Holds a status code and name pair and adapts it to SimpleCheckBox.CheckData: getContent returns
 * the name, getIdentity returns the code, and isCheck/setCheck hold the selection mark.
 */
package com.alnorix.postpartum.models;

import com.alnorix.postpartum.ui.widget.SimpleCheckBox;
import com.google.gson.annotations.Expose;

public class OrderStatusBean implements SimpleCheckBox.CheckData {

    private String recvyStatusCode;
    private String recvyStatusName;
    @Expose(deserialize = false, serialize = false)
    private boolean isCheck;

    public String getRecvyStatusCode() {
        return recvyStatusCode;
    }

    public void setRecvyStatusCode(String recvyStatusCode) {
        this.recvyStatusCode = recvyStatusCode;
    }

    public String getRecvyStatusName() {
        return recvyStatusName;
    }

    public void setRecvyStatusName(String recvyStatusName) {
        this.recvyStatusName = recvyStatusName;
    }

    @Override
    public String getContent() {
        return recvyStatusName;
    }

    @Override
    public String getIdentity() {
        return recvyStatusCode;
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
