package com.alnorix.family.common.utils;

import android.text.TextUtils;

/**
 * Checks of customer form fields. Each check says EMPTY (nothing typed), TRUE (valid) or FALSE.
 */
public class ValidationUtil {

    public enum Result {
        EMPTY, TRUE, FALSE
    }

    private static Result check(CharSequence value, String regex) {
        if (value == null || TextUtils.isEmpty(value.toString().trim())) {
            return Result.EMPTY;
        }
        return value.toString().trim().matches(regex) ? Result.TRUE : Result.FALSE;
    }

    /** Mainland mobile number: 11 digits starting with 1. */
    public static Result isMobile(CharSequence mobile) {
        return check(mobile, "1\\d{10}");
    }

    /** Surname: 1 to 10 Chinese or Latin letters. */
    public static Result validateUserLastName(String name) {
        return check(name, "[\\u4e00-\\u9fa5A-Za-z·]{1,10}");
    }

    /** Given name: 1 to 20 Chinese or Latin letters. */
    public static Result validateUserFirstName(String name) {
        return check(name, "[\\u4e00-\\u9fa5A-Za-z· ]{1,20}");
    }

    /** Age: a whole number from 1 to 120. */
    public static Result validateAge(String age) {
        Result r = check(age, "\\d{1,3}");
        if (r == Result.TRUE) {
            int value = Integer.parseInt(age.trim());
            return value >= 1 && value <= 120 ? Result.TRUE : Result.FALSE;
        }
        return r;
    }

    /** Due date: any picked date is accepted; only an empty one is reported. */
    public static Result validateDueDate(String date) {
        return TextUtils.isEmpty(date) ? Result.EMPTY : Result.TRUE;
    }

    public static Result ValidationEmail(String email) {
        return check(email, "[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");
    }

    /** WeChat id: 6 to 20 characters, starting with a letter; letters, digits, '-' and '_'. */
    public static Result ValidationWeChat(String wechat) {
        return check(wechat, "[A-Za-z][-_A-Za-z0-9]{5,19}");
    }
}
