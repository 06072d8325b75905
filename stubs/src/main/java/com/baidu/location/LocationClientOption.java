// Stand-in for the Baidu location SDK's request options (the stand-in client delivers one fix per start whatever they say).
package com.baidu.location;

public class LocationClientOption {
    public enum BDLocationPurpose {
        SignIn, Sport, Transport
    }

    public void setOnceLocation(boolean onceLocation) {
    }

    public void setLocationPurpose(BDLocationPurpose purpose) {
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
    }

    public void setIsNeedLocationDescribe(boolean isNeedLocationDescribe) {
    }

    public void setIsNeedLocationPoiList(boolean isNeedLocationPoiList) {
    }
}
