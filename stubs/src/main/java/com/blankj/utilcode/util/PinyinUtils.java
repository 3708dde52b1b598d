// Stand-in for com.blankj.utilcode.util.PinyinUtils (AndroidUtilCode): Chinese characters to pinyin, through
// the platform's ICU transliterator (Han-Latin); text that is not Han is kept as it is.
package com.blankj.utilcode.util;

import android.icu.text.Transliterator;

public final class PinyinUtils {

    private static Transliterator sHan;
    private static Transliterator sSurname;

    private PinyinUtils() {
    }

    private static synchronized String transliterate(String text, boolean surname) {
        if (sHan == null) {
            sHan = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");
            sSurname = Transliterator.getInstance("Han-Latin/Names; Latin-ASCII; Lower");
        }
        return (surname ? sSurname : sHan).transliterate(text);
    }

    private static boolean isHan(char c) {
        return Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN;
    }

    /** Each Han character becomes its lower-case pinyin without tone marks, joined with nothing between. */
    public static String ccs2Pinyin(CharSequence ccs) {
        if (ccs == null || ccs.length() == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < ccs.length(); i++) {
            char c = ccs.charAt(i);
            if (isHan(c)) {
                sb.append(transliterate(String.valueOf(c), false).trim());
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /** First letter of the surname: a Han first character is read as a surname (e.g. 单 as shan). */
    public static String getSurnameFirstLetter(CharSequence name) {
        if (name == null || name.length() == 0) {
            return "";
        }
        char first = name.charAt(0);
        if (!isHan(first)) {
            return String.valueOf(first);
        }
        String pinyin = transliterate(String.valueOf(first), true).trim();
        return pinyin.isEmpty() ? String.valueOf(first) : pinyin.substring(0, 1);
    }
}
