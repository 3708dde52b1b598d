package com.alnorix.postpartum.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Number helpers.
 */
public class NumberUtil {

    private static final String[] DIGITS = {"零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖"};
    /**
     * Units of the integer places, lowest first: 元 拾 佰 仟 万 拾 佰 仟 亿 ... 兆.
     */
    private static final String[] UNITS = {"元", "拾", "佰", "仟", "万", "拾", "佰", "仟", "亿", "拾", "佰", "仟", "兆", "拾", "佰", "仟"};

    private NumberUtil() {
    }

    /**
     * Writes an amount of money in Chinese capital numerals, rounded to the fen: 1234.5 gives
     * 壹仟贰佰叁拾肆元伍角整, 100.07 gives 壹佰元零柒分, 0 gives 零元整, -3 gives 负叁元整.
     */
    public static String number2CNMontrayUnit(BigDecimal number) {
        BigDecimal amount = number.setScale(2, RoundingMode.HALF_UP);
        StringBuilder sb = new StringBuilder();
        if (amount.signum() < 0) {
            sb.append("负");
            amount = amount.negate();
        }
        long fen = amount.movePointRight(2).longValueExact();
        long yuan = fen / 100;
        int jiao = (int) (fen / 10 % 10);
        int cent = (int) (fen % 10);
        if (fen == 0) {
            return "零元整";
        }
        if (yuan > 0) {
            String digits = Long.toString(yuan);
            int len = digits.length();
            boolean pendingZero = false;
            for (int i = 0; i < len; i++) {
                int d = digits.charAt(i) - '0';
                int place = len - 1 - i;
                if (d == 0) {
                    pendingZero = true;
                    // The yuan, wan and yi places keep their unit even after a zero digit.
                    if (place % 4 == 0 && !groupIsZero(digits, i)) {
                        sb.append(UNITS[place]);
                        pendingZero = false;
                    } else if (place == 0) {
                        sb.append(UNITS[0]);
                    }
                } else {
                    if (pendingZero) {
                        sb.append(DIGITS[0]);
                        pendingZero = false;
                    }
                    sb.append(DIGITS[d]).append(UNITS[place]);
                }
            }
        }
        if (jiao == 0 && cent == 0) {
            sb.append("整");
        } else {
            if (jiao > 0) {
                sb.append(DIGITS[jiao]).append("角");
            } else if (yuan > 0) {
                sb.append(DIGITS[0]);
            }
            if (cent > 0) {
                sb.append(DIGITS[cent]).append("分");
            } else {
                sb.append("整");
            }
        }
        return sb.toString();
    }

    /**
     * Whether the four-digit group that ends at index end is all zeros.
     */
    private static boolean groupIsZero(String digits, int end) {
        for (int i = Math.max(0, end - 3); i <= end; i++) {
            if (digits.charAt(i) != '0') {
                return false;
            }
        }
        return true;
    }
}
