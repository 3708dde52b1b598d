/*
 * Filter and paging parameters for a customer list query. They cover a subsystem, a date range, an
 * update-time sort flag, a user code, lists of intent and source codes, a consume flag, search
 * text and a page number. All scalar values are strings, and the two code lists let several values
 * be sent for one filter.
 */
package com.alnorix.postpartum.models.request;

import java.util.List;

public class CustomerQueryBody {
    private String subsyCode;
    private String startDate;
    private String endDate;
    /**
     * Sort flag held as a string. This class puts no limit on its values.
     */
    private String updTimeSortFlg;
    private String interUserCode;
    /**
     * The lowercase "c" in custIntentcodeList differs from custSourceCodeList. Under default Gson
     * naming the field name is the JSON key, so renaming either field changes the key sent.
     */
    private List<String> custIntentcodeList;
    private List<String> custSourceCodeList;
    /**
     * A string rather than a boolean, so its values are whatever codes the caller supplies.
     */
    private String isConsume;
    private String subsySearchValue;
    private String queryKeyword;
    /**
     * The page number is text. Callers convert the next page index to a string before setting it.
     */
    private String pagingNum;

    /**
     * The keyword and the subsystem search value are separate fields. Setting one does not clear
     * the other.
     */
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

    public String getInterUserCode() {
        return interUserCode;
    }

    public void setInterUserCode(String interUserCode) {
        this.interUserCode = interUserCode;
    }

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public String getUpdTimeSortFlg() {
        return updTimeSortFlg;
    }

    public void setUpdTimeSortFlg(String updTimeSortFlg) {
        this.updTimeSortFlg = updTimeSortFlg;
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

    public String getIsConsume() {
        return isConsume;
    }

    public void setIsConsume(String isConsume) {
        this.isConsume = isConsume;
    }

    public String getPagingNum() {
        return pagingNum;
    }

    public void setPagingNum(String pagingNum) {
        this.pagingNum = pagingNum;
    }

    public List<String> getCustIntentcodeList() {
        return custIntentcodeList;
    }

    public void setCustIntentcodeList(List<String> custIntentcodeList) {
        this.custIntentcodeList = custIntentcodeList;
    }

    public List<String> getCustSourceCodeList() {
        return custSourceCodeList;
    }

    public void setCustSourceCodeList(List<String> custSourceCodeList) {
        this.custSourceCodeList = custSourceCodeList;
    }
}
