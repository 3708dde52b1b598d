/*
 * Holds one label with its option code and a default flag, and does nothing beyond storing and
 * returning each value.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.io.Serializable;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class NurseLableDetail implements Serializable {
    private boolean isDefault;
    private String itemOptCode;
    private String lableName;

    public NurseLableDetail() {
    }

    public boolean getIsDefault() {
        return isDefault;
    }

    /**
     * Writes isDefault, the field that getIsDefault returns. Because the field is primitive, it
     * reads false until this is called.
     */
    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public String getItemOptCode() {
        return itemOptCode;
    }

    public void setItemOptCode(String itemOptCode) {
        this.itemOptCode = itemOptCode;
    }

    public String getLableName() {
        return lableName;
    }

    public void setLableName(String lableName) {
        this.lableName = lableName;
    }
}
