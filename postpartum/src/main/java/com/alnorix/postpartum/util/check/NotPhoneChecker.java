/*
 * Flags a value that is not an 11-digit number starting with 1, read from a TextView's trimmed
 * text or from a CharSequence; any other object passes.
 */
package com.alnorix.postpartum.util.check;

import android.widget.TextView;

import java.util.regex.Pattern;

public class NotPhoneChecker extends Checker {

    public NotPhoneChecker(Object object, String prompt) {
        super(object, prompt);
    }

    @Override
    public boolean checkCorrespond() {
        if (object instanceof TextView) {
            String phone = ((TextView) object).getText().toString().trim();
            // Example: "10000000000" matches and passes, while "1234" or a 12-digit string fails
            // the match, so the method returns true.
            String regex = "^[1]\\d{10}$";
            return !Pattern.compile(regex).matcher(phone).matches();
        } else if (object instanceof CharSequence) {
            String regex = "^[1]\\d{10}$";
            // Unlike the TextView branch, this text is not trimmed, so a trailing space makes the
            // check fail.
            return !Pattern.compile(regex).matcher((CharSequence) object).matches();
        } else {
            return false;
        }
    }
}
