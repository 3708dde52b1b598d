/*
 * A Serializable value holder with no logic; the full constructor takes text, id and value in that
 * order, and the empty one leaves id at 0 and both strings null.
 */
package com.alnorix.family.common;

import java.io.Serializable;

/**
 * One entry of a sort or filter drop-down: its text, its position and its value.
 */
public class FilterItemBean implements Serializable {
    /**
     * id and text are public and may be written directly; value can only be set through its setter
     * or the constructor.
     */
    public int id;
    public String text;
    private String value;

    public FilterItemBean() {
    }

    public FilterItemBean(String text, int id, String value) {
        this.text = text;
        this.id = id;
        this.value = value;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
