/*
 * Pairs a guide name with its URL string, both held as plain text with no URL validation.
 */
package com.alnorix.postpartum.models;

public class HelpReportBean {
    private String guideToUseName;
    private String guideToUseUrl;

    public String getGuideToUseName() {
        return guideToUseName;
    }

    public void setGuideToUseName(String guideToUseName) {
        this.guideToUseName = guideToUseName;
    }

    public String getGuideToUseUrl() {
        return guideToUseUrl;
    }

    public void setGuideToUseUrl(String guideToUseUrl) {
        this.guideToUseUrl = guideToUseUrl;
    }
}
