/*
 * Carries five strings with plain getters and setters: a validate string, a subsy code, an exter
 * user code, a cout date and a cout description.
 */
package com.alnorix.family.models.request;

public class CoutInfoBody {
    private String validateString;

    private String subsyCode;
    private String exterUserCode;
    /**
     * The date is a free-form String, and this class neither parses it nor enforces any format.
     */
    private String coutDate;
    private String coutDesc;

    public String getValidateString() {
        return validateString;
    }

    public void setValidateString(String validateString) {
        this.validateString = validateString;
    }

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public String getExterUserCode() {
        return exterUserCode;
    }

    public void setExterUserCode(String exterUserCode) {
        this.exterUserCode = exterUserCode;
    }

    public String getCoutDate() {
        return coutDate;
    }

    public void setCoutDate(String coutDate) {
        this.coutDate = coutDate;
    }

    public String getCoutDesc() {
        return coutDesc;
    }

    public void setCoutDesc(String coutDesc) {
        this.coutDesc = coutDesc;
    }
}
