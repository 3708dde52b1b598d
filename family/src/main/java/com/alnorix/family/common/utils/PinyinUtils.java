package com.alnorix.family.common.utils;

import java.util.Locale;

/**
 * Pinyin of names, for sorting and grouping contact lists by letter.
 */
public class PinyinUtils {

    /** Lower-case pinyin of every Han character, other characters kept: "王芳" gives "wangfang". */
    public static String getPingYin(String text) {
        if (text == null) {
            return "";
        }
        return com.blankj.utilcode.util.PinyinUtils.ccs2Pinyin(text);
    }

    /** Upper-case first letter of the pinyin ("王芳" gives "W"), or "#" when it is no letter. */
    public static String getPinyinFirstLetter(String text) {
        String pinyin = getPingYin(text);
        if (pinyin.isEmpty()) {
            return "#";
        }
        String first = pinyin.substring(0, 1).toUpperCase(Locale.ROOT);
        return first.matches("[A-Z]") ? first : "#";
    }
}
