/*
 * Compares two ints captured at construction by the chosen COMPARE_TYPE. The comparison being true
 * counts as a failure, so the type names the bad case.
 */
package com.alnorix.postpartum.util.check;

public class NumberChecker extends Checker {

    private int baseNumber;
    private int compareNumber;
    private COMPARE_TYPE type;

    public NumberChecker(int baseNumber, int compareNumber, String prompt, COMPARE_TYPE type) {
        // No object is tested, so the inherited object field stays null and only the two numbers
        // matter.
        super(null, prompt);
        this.baseNumber = baseNumber;
        this.compareNumber = compareNumber;
        this.type = type;
    }

    @Override
    boolean checkCorrespond() {
        // Example: base 2 with compare 7 fails LOWER and NOT_EQUAL and passes EQUAL and BIGGER; a
        // null type falls to the last branch and passes.
        if (type == COMPARE_TYPE.LOWER) {
            return baseNumber < compareNumber;
        } else if (type == COMPARE_TYPE.EQUAL) {
            return baseNumber == compareNumber;
        } else if (type == COMPARE_TYPE.BIGGER) {
            return baseNumber > compareNumber;
        } else if (type == COMPARE_TYPE.NOT_EQUAL) {
            return baseNumber != compareNumber;
        } else {
            return false;
        }
    }

    public enum COMPARE_TYPE {
        LOWER, EQUAL, BIGGER,NOT_EQUAL
    }
}
