package com.lanvanex.serve.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

//限制小数点后的输入位数
public class DecimalInputFilter implements InputFilter {

    /**小数点后的位数**/
    private final int mDecimalLength;

    public DecimalInputFilter(int decimalLength){
        if (decimalLength < 0){
            throw new IllegalArgumentException("decimalLength must >= 0");
        }
        mDecimalLength = decimalLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String s = source.toString();
        // An empty source, as on deletion, passes through unchanged.
        if (TextUtils.isEmpty(s)){
            return s;
        }

        String t = dest.toString();
        // Text typed before the dot, or into a field without a dot, is not limited.
        if (t.contains(".")){
            final int index = t.indexOf(".");

            //已输入小数位置         小数点位置    当前输入位置
            if (dstart > index){
                // Free decimal slots are the limit minus the digits that stay after the dot once the
                // selection is replaced. For example, with limit 2 and dest "3.1": 2 + 1 + 1 - 3 = 1.
                int decimalPartLength = mDecimalLength + index + 1 - (dest.length() - (dend - dstart));
                if (decimalPartLength > 0) {
                    if (decimalPartLength + start < source.length() - 1) {
                        source = source.subSequence(start, decimalPartLength + start);
                    }
                } else {
                    // With no slots left, the typed text is dropped.
                    source = "";
                }
            }
        }
        return source;
    }
}
