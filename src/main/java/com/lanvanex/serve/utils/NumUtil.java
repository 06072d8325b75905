/*
 * A comma goes after every digit that is followed by whole groups of three digits reaching the
 * string's end, so "12345" becomes "12,345"; null gives "".
 */
package com.lanvanex.serve.utils;

/**
 * Groups the digits of a whole amount by thousands: "1234567" gives "1,234,567".
 */
public class NumUtil {
    public static String toMoneyStyle(String number) {
        if (number == null) return "";
        return number.replaceAll("(\\d)(?=(\\d{3})+$)", "$1,");
    }
}
