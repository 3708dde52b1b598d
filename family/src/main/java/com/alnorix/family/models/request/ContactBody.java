package com.alnorix.family.models.request;

import java.io.Serializable;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class ContactBody implements Serializable {
    private String subsyCode;
    private String queryKeyword;

    public ContactBody() {
    }

    public ContactBody(String subsyCode, String queryKeyword) {
        this.subsyCode = subsyCode;
        this.queryKeyword = queryKeyword;
    }

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public String getQueryKeyword() {
        return queryKeyword;
    }

    public void setQueryKeyword(String queryKeyword) {
        this.queryKeyword = queryKeyword;
    }
}
