/*
 * Compares two strings for equality; as with NumberChecker, a true result means the chosen EQUAL
 * or NOT_EQUAL case holds and the prompt should show.
 */
package com.alnorix.postpartum.util.check;

public class StringChecker extends Checker {

    private String baseString;
    private String compareString;
    private COMPARE_TYPE type;

    public StringChecker(String baseString, String compareString, String prompt, COMPARE_TYPE type) {
        super(null, prompt);
        this.baseString = baseString;
        this.compareString = compareString;
        this.type = type;
    }

    @Override
    boolean checkCorrespond() {
        // Two non-null strings are compared with equals(), and two nulls count as equal. When
        // exactly one is null, the method returns false for either type, so "a" against null with
        // NOT_EQUAL passes. A null type also falls through to false.
        if(baseString!=null&& compareString!=null){
            if(type == COMPARE_TYPE.EQUAL){
                return baseString.equals(compareString);
            } else if(type == COMPARE_TYPE.NOT_EQUAL){
                return !baseString.equals(compareString);
            }
        } else if(baseString == null && compareString == null){
            if(type == COMPARE_TYPE.EQUAL){
                return true;
            } else if(type == COMPARE_TYPE.NOT_EQUAL){
                return false;
            }
        }
        return false;
    }

    public enum COMPARE_TYPE {
        EQUAL, NOT_EQUAL
    }
}
