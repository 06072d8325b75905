// Stand-in for the Baidu location SDK: the region (building, area) the location lies in.
package com.baidu.location;

public class PoiRegion {
    private final String mName;
    private final String mTags;
    private final String mDirectionDesc;

    public PoiRegion(String directionDesc, String name, String tags) {
        mDirectionDesc = directionDesc;
        mName = name;
        mTags = tags;
    }

    public String getDerectionDesc() {
        return mDirectionDesc;
    }

    public String getName() {
        return mName;
    }

    public String getTags() {
        return mTags;
    }
}
