/*
 * Thin wrappers that pass straight to baselib's DensityUtils for the current screen density.
 */
package com.lanvanex.serve.utils;

import android.content.Context;

import com.lanvanex.baselib.utils.DensityUtils;

/**
 * dp and px conversions for the current screen density.
 */
public class DisplayUtils {
    public static int dp2px(Context context, float dp) {
        return DensityUtils.dip2px(context, dp);
    }

    public static int px2dp(Context context, float px) {
        return DensityUtils.px2dip(context, px);
    }
}
