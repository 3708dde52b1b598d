/*
 * Carries four string fields for one service order through Java serialization, with a plain getter
 * and setter for each and no checks.
 */
package com.alnorix.postpartum.models;

import java.io.Serializable;

/**
 * Every field is a String, so default serialization needs no extra work; a field that was never
 * set is written as null.
 */
public class TranRecvyServiceOrderBean implements Serializable {
    private String subsyCode;
    private String subsyDispName;
    private String recvyServiceOrderCode;
    private String thumbUrl;

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public String getSubsyDispName() {
        return subsyDispName;
    }

    public void setSubsyDispName(String subsyDispName) {
        this.subsyDispName = subsyDispName;
    }

    public String getRecvyServiceOrderCode() {
        return recvyServiceOrderCode;
    }

    public void setRecvyServiceOrderCode(String recvyServiceOrderCode) {
        this.recvyServiceOrderCode = recvyServiceOrderCode;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }
}
