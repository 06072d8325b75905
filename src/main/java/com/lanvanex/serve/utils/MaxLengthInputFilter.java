/*
 * Only forwards max to LengthFilter, which drops input past that length.
 */
package com.lanvanex.serve.utils;

import android.text.InputFilter;

/**
 * Limits the input to max characters.
 */
public class MaxLengthInputFilter extends InputFilter.LengthFilter {
    public MaxLengthInputFilter(int max) {
        super(max);
    }
}
