/*
 * Carries one customer search result and serves it to the customer name input widget through the
 * QueryCustomerData contract. The widget-facing name, phone and type map straight onto
 * userLastName, mobNum and consumptionType. The shop, userFirstName, exterUserCode and subsyCode
 * fields are reached only through the plain getters.
 */
package com.alnorix.postpartum.models;

import androidx.annotation.NonNull;

import com.alnorix.postpartum.ui.widget.CustomerNameEditLayout;

public class QueryCustomerBean implements CustomerNameEditLayout.QueryCustomerData {
    private String shop;
    private String userLastName;
    private String userFirstName;
    private String mobNum;
    private String exterUserCode;
    private String consumptionType;
    private String subsyCode;

    public String getShop() {
        return shop;
    }

    public void setShop(String shop) {
        this.shop = shop;
    }

    public String getUserLastName() {
        return userLastName;
    }

    public void setUserLastName(String userLastName) {
        this.userLastName = userLastName;
    }

    public String getUserFirstName() {
        return userFirstName;
    }

    public void setUserFirstName(String userFirstName) {
        this.userFirstName = userFirstName;
    }

    public String getMobNum() {
        return mobNum;
    }

    public void setMobNum(String mobNum) {
        this.mobNum = mobNum;
    }

    public String getExterUserCode() {
        return exterUserCode;
    }

    public void setExterUserCode(String exterUserCode) {
        this.exterUserCode = exterUserCode;
    }

    public String getConsumptionType() {
        return consumptionType;
    }

    public void setConsumptionType(String consumptionType) {
        this.consumptionType = consumptionType;
    }

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    @Override
    public String getName() {
        return userLastName;
    }

    @Override
    public String getPhone() {
        return mobNum;
    }

    @Override
    public String getType() {
        return consumptionType;
    }

    @NonNull
    @Override
    public String toString() {
        return userLastName;
    }
}
