/*
 * Compares two map coordinates for exact equality.
 */
package com.lanvanex.serve.app.placechoose;

import com.baidu.mapapi.model.LatLng;

public class Utils {
    public static boolean isLatlngEqual(LatLng latLng1, LatLng latLng2) {
        // Latitude and longitude must match exactly as doubles, with no tolerance.
        return latLng1.latitude == latLng2.latitude && latLng1.longitude == latLng2.longitude;
    }
}
