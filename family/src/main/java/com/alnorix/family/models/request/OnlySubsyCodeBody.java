package com.alnorix.family.models.request;

import java.io.Serializable;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class OnlySubsyCodeBody implements Serializable {
    private String subsyCode;

    public OnlySubsyCodeBody(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public OnlySubsyCodeBody() {
    }

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }
}
