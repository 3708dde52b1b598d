/*
 * Mutable holder of five public fields with no behaviour of its own.
 */
package com.alnorix.family.common.main;

public class FunDetail {

    public String funName;
    public boolean isSelected;
    public int funIcon;
    public int funId;
    public String resoCode;
}
