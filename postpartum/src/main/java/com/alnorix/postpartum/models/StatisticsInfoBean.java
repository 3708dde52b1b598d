/*
 * Holds six summary figures as plain strings, each with one getter and one setter and no parsing,
 * summing or checks. Amounts and counts stay as text, so any arithmetic or formatting must parse
 * them first, and a field that was never set reads as null.
 */
package com.alnorix.postpartum.models;

public class StatisticsInfoBean {
    /**
     * Amount fields end in TotalAmt and count fields in ServiceTotalCount; only yesterday and this
     * week have a count field.
     */
    private String lastMonthTotalAmt;
    private String monthTotalAmt;
    private String thisWeekServiceTotalCount;
    private String thisWeekTotalAmt;
    private String yesterdayServiceTotalCount;
    private String yesterdayTotalAmt;

    public String getLastMonthTotalAmt() {
        return lastMonthTotalAmt;
    }

    public void setLastMonthTotalAmt(String lastMonthTotalAmt) {
        this.lastMonthTotalAmt = lastMonthTotalAmt;
    }

    public String getMonthTotalAmt() {
        return monthTotalAmt;
    }

    public void setMonthTotalAmt(String monthTotalAmt) {
        this.monthTotalAmt = monthTotalAmt;
    }

    public String getThisWeekServiceTotalCount() {
        return thisWeekServiceTotalCount;
    }

    public void setThisWeekServiceTotalCount(String thisWeekServiceTotalCount) {
        this.thisWeekServiceTotalCount = thisWeekServiceTotalCount;
    }

    public String getThisWeekTotalAmt() {
        return thisWeekTotalAmt;
    }

    public void setThisWeekTotalAmt(String thisWeekTotalAmt) {
        this.thisWeekTotalAmt = thisWeekTotalAmt;
    }

    public String getYesterdayServiceTotalCount() {
        return yesterdayServiceTotalCount;
    }

    public void setYesterdayServiceTotalCount(String yesterdayServiceTotalCount) {
        this.yesterdayServiceTotalCount = yesterdayServiceTotalCount;
    }

    public String getYesterdayTotalAmt() {
        return yesterdayTotalAmt;
    }

    public void setYesterdayTotalAmt(String yesterdayTotalAmt) {
        this.yesterdayTotalAmt = yesterdayTotalAmt;
    }
}
