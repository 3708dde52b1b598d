/*
 * Holds url, interUserCode, mobNum, rollName and userName, and exposes three of them through
 * LetterAdapter.LetterData: getIconUrl returns url, getName returns userName and getGrade returns
 * rollName. Equality is decided by interUserCode alone, ignoring case.
 */
package com.alnorix.postpartum.models;

import androidx.annotation.Nullable;

import com.alnorix.postpartum.adapter.LetterAdapter;

public class SaleManBean implements LetterAdapter.LetterData {

    private String url;
    private String interUserCode;
    private String mobNum;
    private String rollName;
    private String userName;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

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

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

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

    /**
     * Two beans are equal only when both codes are non-null and match ignoring case, so "ab12"
     * equals "AB12". If either code is null the result is false, even when a bean is compared with
     * itself, so List.contains or indexOf cannot find such a bean.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof SaleManBean) {
            SaleManBean saleManBean = (SaleManBean) obj;
            if (saleManBean.getInterUserCode() != null && interUserCode != null) {
                return interUserCode.equalsIgnoreCase(saleManBean.getInterUserCode());
            }
        }
        return false;
    }
}
