/*
 * Holds the filters of one paged list request, keyword, opType, processType and pagingNum,
 * together with subsyCode. All are Strings that start null.
 */
package com.alnorix.family.models.request;

import java.io.Serializable;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class OAWorkListBody implements Serializable {
    private String keyword;
    /**
     * opType and processType are free text here; no set of allowed values is enforced by this
     * class.
     */
    private String opType;
    private String pagingNum;
    private String processType;
    private String subsyCode;

    public OAWorkListBody() {
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getOpType() {
        return opType;
    }

    public void setOpType(String opType) {
        this.opType = opType;
    }

    public String getPagingNum() {
        return pagingNum;
    }

    public void setPagingNum(String pagingNum) {
        this.pagingNum = pagingNum;
    }

    public String getProcessType() {
        return processType;
    }

    public void setProcessType(String processType) {
        this.processType = processType;
    }

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }
}
