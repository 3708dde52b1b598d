/*
 * Pairs a code with a name; both are null unless given to the two-argument constructor or set
 * later.
 */
package com.alnorix.family.models;

import java.io.Serializable;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class MmatronBaseBean implements Serializable {
    private String mmatronBaseCode;
    private String mmatronName;

    /**
     * Leaves both fields null.
     */
    public MmatronBaseBean() {
    }

    /**
     * Takes the name first and the code second, the reverse of the field order. Both are Strings,
     * so a swapped call still compiles.
     */
    public MmatronBaseBean(String mmatronName, String mmatronBaseCode) {
        this.mmatronName = mmatronName;
        this.mmatronBaseCode = mmatronBaseCode;
    }

    public String getMmatronBaseCode() {
        return mmatronBaseCode;
    }

    public void setMmatronBaseCode(String mmatronBaseCode) {
        this.mmatronBaseCode = mmatronBaseCode;
    }

    public String getMmatronName() {
        return mmatronName;
    }

    public void setMmatronName(String mmatronName) {
        this.mmatronName = mmatronName;
    }
}
