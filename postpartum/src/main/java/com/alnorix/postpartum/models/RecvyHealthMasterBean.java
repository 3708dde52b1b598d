/*
 * Holds one measurement item as plain strings, with a getter and setter for each field and no
 * checks or conversion.
 */
package com.alnorix.postpartum.models;

/**
 * A body measurement item: its code, name, description, unit and kind of input ("1" text, "2" remark, otherwise a number).
 */
public class RecvyHealthMasterBean {

    /**
     * Stored exactly as given, null included; nothing here checks that the code is set or unique.
     */
    private String recvyItemCode;
    private String itemName;
    private String itemDesc;
    private String unit;
    /**
     * Any string is accepted here, null included; nothing in this class compares it against the
     * codes listed above.
     */
    private String fieldType;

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

    public String getItemDesc() {
        return itemDesc;
    }

    public void setItemDesc(String itemDesc) {
        this.itemDesc = itemDesc;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getFieldType() {
        return fieldType;
    }

    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }
}
