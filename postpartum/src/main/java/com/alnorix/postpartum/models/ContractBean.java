/*
 * Holds one contact and presents it to LetterAdapter through LetterData: the avatar URL as the
 * icon, the last name as the name and rollName as the grade line. The remaining fields, such as
 * the position code and name and the permission code, are only stored and returned.
 */
package com.alnorix.postpartum.models;

import com.alnorix.postpartum.adapter.LetterAdapter;

public class ContractBean implements LetterAdapter.LetterData {

    /**
     * 联系人
     */

    private String avtrUrl;
    /**
     * dataPermisCode and the postn pair are plain stored values that no interface method here
     * reads.
     */
    private String dataPermisCode;
    private String interUserCode;
    private String postnCode;
    private String postnName;
    private String userFirstName;
    private String userLastName;
    private String rollName;

    public String getAvtrUrl() {
        return avtrUrl;
    }

    public void setAvtrUrl(String avtrUrl) {
        this.avtrUrl = avtrUrl;
    }

    public String getDataPermisCode() {
        return dataPermisCode;
    }

    public void setDataPermisCode(String dataPermisCode) {
        this.dataPermisCode = dataPermisCode;
    }

    public String getInterUserCode() {
        return interUserCode;
    }

    public void setInterUserCode(String interUserCode) {
        this.interUserCode = interUserCode;
    }

    public String getPostnCode() {
        return postnCode;
    }

    public void setPostnCode(String postnCode) {
        this.postnCode = postnCode;
    }

    public String getPostnName() {
        return postnName;
    }

    public void setPostnName(String postnName) {
        this.postnName = postnName;
    }

    public String getUserFirstName() {
        return userFirstName;
    }

    public void setUserFirstName(String userFirstName) {
        this.userFirstName = userFirstName;
    }

    public String getUserLastName() {
        return userLastName;
    }

    public void setUserLastName(String userLastName) {
        this.userLastName = userLastName;
    }

    public String getRollName() {
        return rollName;
    }

    public void setRollName(String rollName) {
        this.rollName = rollName;
    }

    @Override
    public String getIconUrl() {
        return avtrUrl;
    }

    @Override
    public String getName() {
        // Only userLastName is returned; userFirstName is never combined in, so a contact with no
        // last name yields null.
        return userLastName;
    }

    @Override
    public String getGrade() {
        // rollName fills the grade slot, unlike ApproveBean, which returns an empty string there;
        // a null rollName passes through unchanged.
        return rollName;
    }
}
