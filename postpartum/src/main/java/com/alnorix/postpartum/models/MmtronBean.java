/*
 * Holds one person record (user code, mobile number, rollName, url, userName) and presents it to
 * LetterAdapter through the LetterData interface. getIconUrl, getName and getGrade map onto url,
 * userName and rollName. equals and hashCode depend only on interUserCode, so collections treat
 * beans that share a code as the same element.
 */
package com.alnorix.postpartum.models;

import androidx.annotation.Nullable;

import com.alnorix.postpartum.adapter.LetterAdapter;
import com.alnorix.postpartum.util.CommonUtil;

public class MmtronBean implements LetterAdapter.LetterData {

    /**
     * interUserCode is the only field identity looks at, so beans that differ only in name or
     * mobNum are equal. Since hashCode takes only this value, changing it while the bean is in a
     * HashSet or is a HashMap key can leave it unfindable.
     */
    private String interUserCode;
    private String mobNum;
    private String rollName;
    private String url;
    private String userName;

    public String getInterUserCode() {
        return interUserCode;
    }

    public void setInterUserCode(String interUserCode) {
        this.interUserCode = interUserCode;
    }

    public String getMobNum() {
        return mobNum;
    }

    public void setMobNum(String mobNum) {
        this.mobNum = mobNum;
    }

    public String getRollName() {
        return rollName;
    }

    public void setRollName(String rollName) {
        this.rollName = rollName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }


    /**
     * getIconUrl, getName and getGrade return fields directly, so setUrl, setUserName and
     * setRollName change what LetterAdapter reads.
     */
    @Override
    public String getIconUrl() {
        return url;
    }

    @Override
    public String getName() {
        return userName;
    }

    @Override
    public String getGrade() {
        return rollName;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Equality uses only interUserCode, ignoring case, so "u01" equals "U01". A bean always
        // equals itself; otherwise, if either side's code is null, the result is false.
        if (obj == this) {
            return true;
        }
        if (obj instanceof MmtronBean) {
            if (((MmtronBean) obj).getInterUserCode() != null && interUserCode != null) {
                return interUserCode.equalsIgnoreCase(((MmtronBean) obj).getInterUserCode());
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Consistent with equals: folds each character the way equalsIgnoreCase compares them.
        return CommonUtil.ignoreCaseHash(interUserCode);
    }
}
