/*
 * An InputFilter that rejects any edit whose resulting text would not be a plain decimal number
 * with at most two decimal places.
 */
package com.alnorix.family.common.widget;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Money input: digits with at most one decimal point and two decimal places.
 */
public class PointInputFilter implements InputFilter {
    private static final int DECIMAL_DIGITS = 2;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Builds the text as it would read after the edit, from the kept prefix, the inserted
        // characters and the kept suffix; e.g. dest "12.3" with "4" typed at the end gives
        // "12.34".
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length()).toString();
        if (result.isEmpty()) {
            return null;
        }
        // Returning "" drops the insertion and returning null keeps it. "12.345" and "1.2.3" fail
        // the pattern, while "." and "5." pass.
        if (!result.matches("\\d*(\\.\\d{0," + DECIMAL_DIGITS + "})?")) {
            return "";
        }
        return null;
    }
}
