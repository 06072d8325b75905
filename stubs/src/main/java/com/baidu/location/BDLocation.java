// Stand-in for the Baidu location SDK's result: the position and address come from the stub.location.* settings.
package com.baidu.location;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import stubs.StubSettings;

public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeNetWorkException = 63;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerError = 167;

    private final int mLocType;
    private final double mLatitude;
    private final double mLongitude;
    private final String mAltitude;
    private final String mTime;

    /** A fix from the settings; with no stub.location.lat/lng set there is none (TypeCriteriaException). */
    BDLocation() {
        boolean given = s("lat") != null && s("lng") != null;
        mLatitude = StubSettings.getDouble("stub.location.lat", 0);
        mLongitude = StubSettings.getDouble("stub.location.lng", 0);
        mLocType = (int) StubSettings.getDouble("stub.location.locType", given ? TypeNetWorkLocation : TypeCriteriaException);
        mAltitude = s("altitude");
        mTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    private static String s(String key) {
        String value = StubSettings.get("stub.location." + key);
        return value == null || value.isEmpty() ? null : value;
    }

    public int getLocType() {
        return mLocType;
    }

    public String getLocTypeDescription() {
        switch (mLocType) {
            case TypeGpsLocation: return "GPS定位结果";
            case TypeNetWorkLocation: return "网络定位结果";
            case TypeOffLineLocation: return "离线定位结果";
            default: return "定位失败";
        }
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public String getTime() {
        return mTime;
    }

    public float getRadius() {
        return (float) StubSettings.getDouble("stub.location.radius", 0);
    }

    public String getAddrStr() {
        return s("addr");
    }

    public String getCountry() {
        return s("country");
    }

    public String getCountryCode() {
        return s("countryCode");
    }

    public String getProvince() {
        return s("province");
    }

    public String getCity() {
        return s("city");
    }

    public String getCityCode() {
        return s("cityCode");
    }

    public String getDistrict() {
        return s("district");
    }

    public String getTown() {
        return s("town");
    }

    public String getStreet() {
        return s("street");
    }

    public String getStreetNumber() {
        return s("streetNumber");
    }

    public String getLocationDescribe() {
        return s("describe");
    }

    public boolean hasAltitude() {
        return mAltitude != null;
    }

    public double getAltitude() {
        return mAltitude == null ? 0 : Double.parseDouble(mAltitude);
    }

    /**
     * Fixed values in this stub (indoor state and direction -1; speed, satellite count, GPS
     * accuracy and operator 0), where the Baidu SDK reports them from each fix.
     */
    public int getUserIndoorState() {
        return -1;
    }

    public float getDirection() {
        return -1;
    }

    public float getSpeed() {
        return 0;
    }

    public int getSatelliteNumber() {
        return 0;
    }

    public int getGpsAccuracyStatus() {
        return 0;
    }

    public int getOperators() {
        return 0;
    }

    /**
     * Always a new empty list here, even when the option asked for POIs; the SDK fills it with
     * points near the fix.
     */
    public List<Poi> getPoiList() {
        return new ArrayList<>();
    }

    /**
     * Always null in this stub; the SDK can return the region the fix lies in.
     */
    public PoiRegion getPoiRegion() {
        return null;
    }
}
