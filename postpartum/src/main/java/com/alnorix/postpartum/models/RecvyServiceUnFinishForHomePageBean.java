/*
 * Wraps a single text value, unFinishText, behind a getter and setter with no other logic.
 */
package com.alnorix.postpartum.models;

public class RecvyServiceUnFinishForHomePageBean {

    private String unFinishText;

    public String getUnFinishText() {
        return unFinishText;
    }

    public void setUnFinishText(String unFinishText) {
        this.unFinishText = unFinishText;
    }
}
