/*
 * Turns numbers and numeric text into money text through one DecimalFormat pattern. Values go
 * through BigDecimal built from decimal strings, so written digits are kept exactly.
 */
package com.lanvanex.serve.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * Money texts: thousands separators and two decimals, e.g. 1234.5 gives "1,234.50".
 */
public class FormatUtils {
    private static String money(BigDecimal value) {
        // DecimalFormat rounds half-even by default, so 2.345 gives "2.34" and 2.355 gives "2.36".
        return new DecimalFormat("#,##0.00").format(value);
    }

    public static String formatToMoney(double value) {
        // String.valueOf first, so 0.1 stays exactly 0.1 instead of its binary value.
        return money(new BigDecimal(String.valueOf(value)));
    }

    /**
     * An empty or non-numeric text is returned as it is.
     */
    public static String formatToMoney(String value) {
        try {
            // trim allows surrounding spaces; a null value throws NullPointerException, is caught
            // below and comes back as null.
            return money(new BigDecimal(value.trim()));
        } catch (RuntimeException e) {
            return value;
        }
    }

    public static String formatStringToMoney(String value) {
        return formatToMoney(value);
    }

    /**
     * a - b with two decimals and no separators: 100 - 12.5 gives "87.50".
     */
    public static String subToString(Float a, Float b) {
        // Goes through string forms for exact decimals, then rounds half-up, e.g. 1.005 - 0 gives
        // "1.01"; a null argument becomes "null" and makes BigDecimal throw.
        return new BigDecimal(String.valueOf(a)).subtract(new BigDecimal(String.valueOf(b)))
                .setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
