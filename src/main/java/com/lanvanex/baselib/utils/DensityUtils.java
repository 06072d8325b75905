/*
 * Converts between dp, px and sp using density and scaledDensity from the context's display
 * metrics, and reads the default display's size and density through WindowManager. The conversions
 * round to the nearest whole value, either by adding 0.5 before truncating or with Math.round. The
 * methods whose names start with getAndroiod catch exceptions and return a fallback, while
 * getScreenWidth, getScreenHeight and getScreenDensity let exceptions propagate.
 */
package com.lanvanex.baselib.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class DensityUtils {

    /**
     * dp转px.
     *
     * @param context 上下文
     * @param dpValue dp的值
     * @return px的数值
     **/

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds to the nearest value: 3 dp at density 1.5 is 4.5
        // px, plus 0.5 truncates to 5.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * px转sp.
     *
     * @param context 上下文
     * @param pxValue px的值
     * @return sp的数值
     **/
    public static int px2sp(Context context, float pxValue) {
        // scaledDensity includes the user's font-size setting, so the same px maps to fewer sp
        // when fonts are enlarged: 30 px at scaledDensity 3 gives 10 sp.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }


    /**
     * px转dip.
     *
     * @param context 上下文
     * @param pxValue px的值
     * @return dip的数值
     **/
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }


    /**
     * 得到屏幕分辨率的高.
     *
     * @param context 上下文
     * @return 返回高度
     */

    public static int getAndroiodScreenHeight(Context context) {
        // Stays 0 when the window service or the display metrics can't be read.
        int result = 0;
        try {
            WindowManager wm = (WindowManager) context
                    .getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            result = dm.heightPixels;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * 得到屏幕分辨率的宽.
     *
     * @param context 上下文
     * @return 返回宽度
     */
    public static int getAndroiodScreenWidth(Context context) {
        int result = 0;
        try {
            WindowManager wm = (WindowManager) context
                    .getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            result = dm.widthPixels;
            float density = dm.density;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 得到分辨率的比例.
     *
     * @param context 上下文
     * @return 返回比例
     */
    public static int getAndroiodScreenDesityRate(Context context) {
        // The result is 160 divided by density, truncated: density 2.0 gives 80 and 1.5 gives 106.
        // When the metrics can't be read, density stays 1.0 and the result is 160.
        int result;
        float density = 1.0f;
        try {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            density = dm.density;
        } catch (Exception e) {
            e.printStackTrace();
        }
        result = (int) (160 / density);
        return result;
    }

    /**
     * 获取屏幕的宽(px).
     *
     * @param context 上下文
     * @return 返回宽度
     */
    public static int getScreenWidth(Context context) {
        // Unlike getAndroiodScreenWidth, this catches no exception.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    /**
     * 获取屏幕高(px).
     *
     * @param context 上下文
     * @return 返回高度
     */

    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }


    public static float getScreenDensity(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.density;
    }


    public static int dpToPx(Context context, int dp) {
        // Rounds with Math.round instead of adding 0.5 and truncating, after widening dp to float.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }


    public static int pxTodp(Context context, int px) {
        // An int divided by a float is float division, so 5 px at density 2.0 gives 2.5, which
        // rounds to 3.
        return Math.round(px / context.getResources().getDisplayMetrics().density);
    }

}
