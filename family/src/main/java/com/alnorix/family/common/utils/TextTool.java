package com.alnorix.family.common.utils;

/**
 * Text helpers.
 */
public class TextTool {

    /** The leading number of a text such as "85%" or "12间": "85", "12"; "0" when there is none. */
    public static String getNumberString(String text) {
        if (text == null) {
            return "0";
        }
        StringBuilder sb = new StringBuilder();
        for (char c : text.trim().toCharArray()) {
            if (c >= '0' && c <= '9') {
                sb.append(c);
            } else {
                break;
            }
        }
        return sb.length() == 0 ? "0" : sb.toString();
    }
}
