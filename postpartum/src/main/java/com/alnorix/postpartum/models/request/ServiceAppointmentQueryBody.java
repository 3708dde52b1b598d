/*
 * Holds the query parameters for a service appointment search as a mutable bean with getter/setter
 * pairs and no validation, so any field may be null or empty. Every value is kept as text,
 * including the dates, sort flag and paging number; only the status filter is a list.
 */
package com.alnorix.postpartum.models.request;

import java.util.List;

public class ServiceAppointmentQueryBody {

    private String subsySearchValue;
    private String subsyCode;
    private String queryKeyword;
    /**
     * Starts null. The setter keeps the caller's list reference, so later changes the caller makes
     * to that list show up through the getter.
     */
    private List<String> filterRecvyStatusCode;
    private String startDate;
    private String endDate;
    private String sortFlg;
    /**
     * Kept as a String rather than an int, so whoever builds the body must pass the page number
     * already formatted as text.
     */
    private String pagingNum;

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

    public String getQueryKeyword() {
        return queryKeyword;
    }

    public void setQueryKeyword(String queryKeyword) {
        this.queryKeyword = queryKeyword;
    }

    public List<String> getFilterRecvyStatusCode() {
        return filterRecvyStatusCode;
    }

    public void setFilterRecvyStatusCode(List<String> filterRecvyStatusCode) {
        this.filterRecvyStatusCode = filterRecvyStatusCode;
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
