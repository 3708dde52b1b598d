package com.alnorix.postpartum.models;

/**
 * A business report of the logged-in staff member and the address of its web page.
 */
public class BusinessReportBean {

    private String reportName;
    private String reportH5Url;

    public String getReportName() {
        return reportName;
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
    }

    public String getReportH5Url() {
        return reportH5Url;
    }

    public void setReportH5Url(String reportH5Url) {
        this.reportH5Url = reportH5Url;
    }
}
