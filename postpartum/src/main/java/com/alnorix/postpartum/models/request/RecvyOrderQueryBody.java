/*
 * Holds the filter, sort and paging inputs of an order search: a date range, lists of status codes
 * and order type codes to match, a keyword, and a subsy code alongside a separate subsy search
 * value. All values are strings or string lists with no defaults, so an unset field stays null.
 */
package com.alnorix.postpartum.models.request;

import java.util.List;

public class RecvyOrderQueryBody {
    private String startDate;
    private String endDate;
    /**
     * A list, so several status codes can be given at once. The setter keeps the caller's list
     * rather than a copy.
     */
    private List<String> filterRecvyStatusCode;
    private String recvyExterUserCode;
    private String subsyCode;
    private String queryKeyword;
    private String sortFlg;
    /**
     * The paging number and sort flag are strings that this class does not parse, so any
     * conversion to a number happens where they are read.
     */
    private String pagingNum;

    private List<String> filterRecvyOrderTypeCodeForSearch;

    /**
     * Kept apart from subsyCode. Setting one does not affect the other.
     */
    private String subsySearchValue;

    public List<String> getFilterRecvyOrderTypeCodeForSearch() {
        return filterRecvyOrderTypeCodeForSearch;
    }

    public void setFilterRecvyOrderTypeCodeForSearch(List<String> filterRecvyOrderTypeCodeForSearch) {
        this.filterRecvyOrderTypeCodeForSearch = filterRecvyOrderTypeCodeForSearch;
    }

    public String getSubsySearchValue() {
        return subsySearchValue;
    }

    public void setSubsySearchValue(String subsySearchValue) {
        this.subsySearchValue = subsySearchValue;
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

    public List<String> getFilterRecvyStatusCode() {
        return filterRecvyStatusCode;
    }

    public void setFilterRecvyStatusCode(List<String> filterRecvyStatusCode) {
        this.filterRecvyStatusCode = filterRecvyStatusCode;
    }

    public String getRecvyExterUserCode() {
        return recvyExterUserCode;
    }

    public void setRecvyExterUserCode(String recvyExterUserCode) {
        this.recvyExterUserCode = recvyExterUserCode;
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

    public String getSortFlg() {
        return sortFlg;
    }

    public void setSortFlg(String sortFlg) {
        this.sortFlg = sortFlg;
    }

    public String getPagingNum() {
        return pagingNum;
    }

    public void setPagingNum(String pagingNum) {
        this.pagingNum = pagingNum;
    }
}
