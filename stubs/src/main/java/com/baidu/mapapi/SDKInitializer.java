// Stand-in for the Baidu map SDK's initializer: nothing to load; coordinates are taken as given.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    public static void initialize(Context context) {
    }

    public static void setCoordType(CoordType coordType) {
    }
}
