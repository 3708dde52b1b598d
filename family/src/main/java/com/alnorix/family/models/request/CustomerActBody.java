/*
 * Bundles the filters for one paged list request: subsyCode, modelCode, userFlag, queryKeyword and
 * pagingNum. All are Strings that start null and are set individually.
 */
package com.alnorix.family.models.request;

import java.io.Serializable;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class CustomerActBody implements Serializable {
    private String modelCode;
    /**
     * The page number is held as text, such as "2". No parsing happens here, so zero, negative or
     * non-numeric text is kept as given.
     */
    private String pagingNum;
    private String queryKeyword;
    private String subsyCode;
    private String userFlag;

    public CustomerActBody() {
    }

    public String getModelCode() {
        return modelCode;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }

    public String getPagingNum() {
        return pagingNum;
    }

    public void setPagingNum(String pagingNum) {
        this.pagingNum = pagingNum;
    }

    public String getQueryKeyword() {
        return queryKeyword;
    }

    public void setQueryKeyword(String queryKeyword) {
        this.queryKeyword = queryKeyword;
    }

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public String getUserFlag() {
        return userFlag;
    }

    public void setUserFlag(String userFlag) {
        this.userFlag = userFlag;
    }
}
