/*
 * Keeps a text field matching a digits pattern. Each edit is applied to a copy of the current
 * text, and the edit is rejected when the result no longer matches in full.
 */
package com.lanvanex.serve.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DecimalDigitsInputFilter implements InputFilter {
    Pattern mPattern;

    /**
     * InputFilter Constructor
     * @param maxNumOfIntegerDigits The maximum number of integer digits
     * @param maxNumOfDecimalDigits The maximum number of decimal digits
     */
    public DecimalDigitsInputFilter(int maxNumOfIntegerDigits, int maxNumOfDecimalDigits) {
        // String.format方法用来拼凑正则表达式
        String regExpn = String.format("[0-9]{0,%d}+(\\.[0-9]{0,%d})?", maxNumOfIntegerDigits,
                maxNumOfDecimalDigits);
        // With (3, 2) the pattern is [0-9]{0,3}+(\.[0-9]{0,2})?, so "123.45" and "" match but
        // "1234" does not.
        mPattern = Pattern.compile(regExpn);
    }

    /**
     * 正则表达式校验用户输入的数字是否正确
     * @return CharSequence
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
                               int dend) {
        // 如果用户输入的第一个字符是 "."，则返回 前缀0
        if (".".contentEquals(source) && "".equals(dest.toString())) {
            // A dot typed into an empty field becomes "0.", and this result skips the pattern
            // check.
            return "0.";
        }
        StringBuilder sb = new StringBuilder(dest);
        // 如果用户进行了删除操作，要注意的是：source一定是""，start和end一定相等。
        if ("".contentEquals(source)) {
            sb.replace(dstart, dend, "");
        } else {
            sb.replace(dstart, dend, source.subSequence(start, end).toString());
        }

        Matcher matcher = mPattern.matcher(sb.toString());
        if (!matcher.matches()) {
            return "";
        }
        // Null keeps the edit unchanged, while the empty string above drops it.
        return null;
    }
}
