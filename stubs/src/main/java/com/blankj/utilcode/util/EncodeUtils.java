// Stand-in for com.blankj.utilcode.util.EncodeUtils (AndroidUtilCode): Base64 encoding.
package com.blankj.utilcode.util;

import android.util.Base64;

public final class EncodeUtils {

    private EncodeUtils() {
    }

    /** Base64 of the bytes on one line (no line breaks); "" for null or no bytes. */
    public static String base64Encode2String(byte[] input) {
        if (input == null || input.length == 0) {
            return "";
        }
        return Base64.encodeToString(input, Base64.NO_WRAP);
    }
}
