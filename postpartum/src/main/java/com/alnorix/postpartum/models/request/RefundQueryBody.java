/*
 * Holds the inputs of a refund search: a date range, a subsy code and a separate subsy search
 * value, a keyword, a list of refund status codes, a sort flag and a paging number. All are
 * strings or string lists with no defaults, so unset fields stay null.
 */
package com.alnorix.postpartum.models.request;

import java.util.List;

public class RefundQueryBody {
    private String startDate;
    private String endDate;
    private String subsyCode;
    private String queryKeyword;
    /**
     * A list, so several statuses can be matched. The setter keeps the caller's list reference
     * rather than a copy.
     */
    private List<String> refundStatusCode;
    private String sortFlg;
    /**
     * Kept as a string. Conversion to a number happens, if needed, wherever the body is read.
     */
    private String pagingNum;

    private String subsySearchValue;

    public String getQueryKeyword() {
        return queryKeyword;
    }

    public void setQueryKeyword(String queryKeyword) {
        this.queryKeyword = queryKeyword;
    }

    public String getSubsySearchValue() {
        return subsySearchValue;
    }

    public void setSubsySearchValue(String subsySearchValue) {
        this.subsySearchValue = subsySearchValue;
    }

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public String getSortFlg() {
        return sortFlg;
    }

    public void setSortFlg(String sortFlg) {
        this.sortFlg = sortFlg;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getPagingNum() {
        return pagingNum;
    }

    public void setPagingNum(String pagingNum) {
        this.pagingNum = pagingNum;
    }

    public List<String> getRefundStatusCode() {
        return refundStatusCode;
    }

    public void setRefundStatusCode(List<String> refundStatusCode) {
        this.refundStatusCode = refundStatusCode;
    }
}
