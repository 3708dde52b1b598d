/*
 * Holds one report entry as a name, a page address and two int values for decoration, set through
 * the four-argument constructor or the setters, and is Serializable so an entry can be written
 * whole.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.io.Serializable;

/**
 * One report of the data centre: its name, its page address and its two decorations.
 */
public class H5Table implements Serializable {
    private int leftLineColor;
    private String reportName;
    private String reportUrl;
    private int rightCornerRes;

    /**
     * Leaves both ints at 0 and both Strings null.
     */
    public H5Table() {
    }

    /**
     * The argument order puts rightCornerRes before leftLineColor, the reverse of the field order;
     * both are int, so swapped arguments still compile.
     */
    public H5Table(String reportName, String reportUrl, int rightCornerRes, int leftLineColor) {
        this.reportName = reportName;
        this.reportUrl = reportUrl;
        this.rightCornerRes = rightCornerRes;
        this.leftLineColor = leftLineColor;
    }

    public int getLeftLineColor() {
        return leftLineColor;
    }

    public void setLeftLineColor(int leftLineColor) {
        this.leftLineColor = leftLineColor;
    }

    public String getReportName() {
        return reportName;
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
    }

    public String getReportUrl() {
        return reportUrl;
    }

    public void setReportUrl(String reportUrl) {
        this.reportUrl = reportUrl;
    }

    public int getRightCornerRes() {
        return rightCornerRes;
    }

    public void setRightCornerRes(int rightCornerRes) {
        this.rightCornerRes = rightCornerRes;
    }
}
