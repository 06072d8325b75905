/*
 * Holds shared constants: three coordinate type strings, two integer tags for location results,
 * and a public, reassignable array of five float weights.
 */
package com.lanvanex.serve.service;

public class Utils {
    //坐标类型
    public final static String CoorType_GCJ02 = "gcj02";
    public final static String CoorType_BD09LL = "bd09ll";
    public final static String CoorType_BD09MC = "bd09";
    //定位成功tag
    public final static int RECEIVE_TAG = 1;
    public final static int DIAGNOSTIC_TAG = 2;
    //地磁数据权重
    public static float[] EARTH_WEIGHT = {0.1f, 0.2f, 0.4f, 0.6f, 0.8f};


}
