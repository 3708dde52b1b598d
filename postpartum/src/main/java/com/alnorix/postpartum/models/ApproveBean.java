/*
 * Holds one approver record and exposes it to LetterAdapter through the LetterData interface,
 * mapping the icon and display name onto the stored url and userName fields.
 */
package com.alnorix.postpartum.models;

import com.alnorix.postpartum.adapter.LetterAdapter;

public class ApproveBean implements LetterAdapter.LetterData {
    private String interUserCode;
    private String userName;
    private String rollCode;
    private String url;

    public String getInterUserCode() {
        return interUserCode;
    }

    public void setInterUserCode(String interUserCode) {
        this.interUserCode = interUserCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getRollCode() {
        return rollCode;
    }

    public void setRollCode(String rollCode) {
        this.rollCode = rollCode;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String getIconUrl() {
        return url;
    }

    @Override
    public String getName() {
        return userName;
    }

    /**
     * Approvers carry no grade, so the adapter always receives an empty string here rather than
     * null; rollCode is not passed through this interface.
     */
    @Override
    public String getGrade() {
        return "";
    }
}
