/*
 * Holds one health item as a code, a name, a unit and a value, all as text.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.io.Serializable;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class RecvyHealthMasterBean implements Serializable {
    private String recvyItemCode;
    private String itemName;
    private String unit;
    /**
     * The value is a String kept apart from the unit. A reader combines the two to show or convert
     * it, and nothing here checks that the value is numeric.
     */
    private String itemValue;

    public String getRecvyItemCode() {
        return recvyItemCode;
    }

    public void setRecvyItemCode(String recvyItemCode) {
        this.recvyItemCode = recvyItemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getItemValue() {
        return itemValue;
    }

    public void setItemValue(String itemValue) {
        this.itemValue = itemValue;
    }
}
