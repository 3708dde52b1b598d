/*
 * Filter and paging parameters for an upgrade-order list query. They cover subsystem, sort flag, a
 * list of status codes, a date range, a page number, a subsystem search value and a keyword. Every
 * value is a string or a list of strings.
 */
package com.alnorix.postpartum.models.request;

import java.util.List;

public class OrderUpgradeQueryBody {
    private String subsyCode;
    /**
     * Sort flag held as a string, with no allowed values enforced here.
     */
    private String sortFlg;
    /**
     * A list despite the singular name, so several statuses can be requested at once. Null leaves
     * the filter out under default Gson serialization.
     */
    private List<String> upgradeStatusCode;
    private String startDate;
    private String endDate;
    /**
     * The page number is text, as in CustomerQueryBody.
     */
    private String pagingNum;
    private String subsySearchValue;
    private String queryKeyword;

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

    public List<String> getUpgradeStatusCode() {
        return upgradeStatusCode;
    }

    public void setUpgradeStatusCode(List<String> upgradeStatusCode) {
        this.upgradeStatusCode = upgradeStatusCode;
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
}
