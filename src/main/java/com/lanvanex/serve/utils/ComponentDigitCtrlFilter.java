/*
 * Limits an EditText's numeric input to a number of integer digits and decimal places. Each edit
 * is applied to a copy of the current text, and the whole resulting string is checked. With one
 * dot, the part before it is compared against a ceiling and the part after it is length-checked
 * against digit. Without a dot, the whole text must parse as an int under the ceiling. Returning
 * source keeps the edit and returning an empty string drops it.
 */
package com.lanvanex.serve.utils;

import android.text.InputFilter;
import android.text.Spanned;

public class ComponentDigitCtrlFilter implements InputFilter {
    private int intLength;//整数位
    private int digit;//小数位

    public ComponentDigitCtrlFilter(int intLength, int digit) {
        this.intLength = intLength;
        this.digit = digit;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Returning null accepts the deletion as is, so a deletion is never blocked, even if it
        // leaves the text outside the limits.
        if ("".equals(source.toString())) {//删除等特殊字符，直接返回
            return null;
        }
        String str = dest.toString();
        // The checks judge the text as it will read once source replaces dest from dstart to dend.
        String result = new StringBuffer(str).replace(dstart, dend, source.subSequence(start, end).toString()).toString();
        // Exactly one dot gives two parts, an empty trailing part included, so "12." comes here.
        // "1.2.3" and "1.2." give three parts and are rejected below.
        if (result.split("\\.", -1).length == 2) { // 防止输入2个小数点
            // Starts true, so an intLength outside 1 to 9 puts no ceiling on the integer part in
            // this branch.
            boolean integerPartFits = true;
            double d;
            try {
                // The text before the dot must parse. ".5" leaves an empty part, so parseDouble
                // throws and the edit is dropped.
                d = Double.parseDouble((result.split("\\.", -1))[0]);
            } catch (NumberFormatException e) {
                return "";
            }
            boolean decimalPartFits = false;
            if (intLength == 1) {
                // Each ceiling is intLength nines, with a small tolerance. With intLength 2,
                // "100.5" gives d = 100, and 100 - 99 > 0.000001, so it is rejected, while "99.5"
                // passes this check.
                if (d - 9 > 0.000001) {
                    integerPartFits = false;
                }
            } else if (intLength == 2) {
                if (d - 99 > 0.000001) {
                    integerPartFits = false;
                }
            } else if (intLength == 3) {
                if (d - 999 > 0.000001) {
                    integerPartFits = false;
                }
            } else if (intLength == 4) {
                if (d - 9999 > 0.000001) {
                    integerPartFits = false;
                }
            } else if (intLength == 5) {
                if (d - 99999 > 0.000001) {
                    integerPartFits = false;
                }
            } else if (intLength == 6) {
                if (d - 999999 > 0.000001) {
                    integerPartFits = false;
                }
            } else if (intLength == 7) {
                if (d - 9999999 > 0.000001) {
                    integerPartFits = false;
                }
            } else if (intLength == 8) {
                if (d - 99999999 > 0.000001) {
                    integerPartFits = false;
                }
            } else if (intLength == 9) {
                if (d - 999999999 > 0.000001) {
                    integerPartFits = false;
                }
            }
            // decimalPartFits is true only when the decimals fit, e.g. with digit 2, "3.14" passes and
            // "3.141" is rejected.
            try {//删除板式直接出错
                // An empty decimal part has length 0, so "12." fits any digit of zero or more.
                String decimalPart = result.split("\\.", -1)[1];
                char sequence[] = decimalPart.toCharArray();
                if (sequence.length > digit) {
                    decimalPartFits = false;
                } else {
                    decimalPartFits = true;
                }
            } catch (Exception e) {
            }
            if (integerPartFits && decimalPartFits) {
                return source;
            } else {
                return "";
            }

        }
        // Reached with no dot, or with two or more dots. isNumber then acts as an int check,
        // because isDouble needs a dot and multi-dot text fails to parse. Example with intLength
        // 3: "99" plus "9" gives 999 and is kept, while one more "9" gives 9999 and is dropped.
        if (isNumber(result)) {
            double d = Double.parseDouble(result);
            if (intLength == 1) {
                if (d > 9) {
                    return "";
                } else {
                    return source;
                }
            } else if (intLength == 2) {
                if (d > 99) {
                    return "";
                } else {
                    return source;
                }
            } else if (intLength == 3) {
                if (d > 999) {
                    return "";
                } else {
                    return source;
                }
            } else if (intLength == 4) {
                if (d > 9999) {
                    return "";
                } else {
                    return source;
                }
            } else if (intLength == 5) {
                if (d > 99999) {
                    return "";
                } else {
                    return source;
                }
            } else if (intLength == 6) {
                if (d > 999999) {
                    return "";
                } else {
                    return source;
                }
            } else if (intLength == 7) {
                if (d > 9999999) {
                    return "";
                } else {
                    return source;
                }
            } else if (intLength == 8) {
                if (d > 99999999) {
                    return "";
                } else {
                    return source;
                }
            } else if (intLength == 9) {
                if (d > 999999999) {
                    return "";
                } else {
                    return source;
                }
            }
            // Any intLength outside 1 to 9 falls back to a ceiling of 9 here, unlike the dot
            // branch above, which then has no ceiling.
            if (d > 9) {
                return "";
            } else {
                return source;
            }
        } else {
            return "";//非正常情况直接返回空白
        }
    }

    /**
     * 判断字符串是否是数字
     */
    public static boolean isNumber(String value) {
        return isInteger(value) || isDouble(value);
    }

    /**
     * 判断字符串是否是整数
     */
    public static boolean isInteger(String value) {
        try {
            // Text beyond the int range, such as "2147483648", fails here, so isNumber does not
            // count it as a number unless it has a dot.
            Integer.parseInt(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * 判断字符串是否是浮点数
     */
    public static boolean isDouble(String value) {
        try {
            Double.parseDouble(value);
            // A dot is required, so "3.0" counts but "3" and "1e3" do not, though all three parse.
            if (value.contains("."))
                return true;
            return false;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
