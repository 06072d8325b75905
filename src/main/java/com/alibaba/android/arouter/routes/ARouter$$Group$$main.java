/*
 * Registers one route in the "main" group: loadInto adds a single activity entry for
 * FriendProfileActivity to the caller's atlas map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanvanex.serve.IM.contact.FriendProfileActivity;

import java.util.Map;

public class ARouter$$Group$$main implements IRouteGroup {
    public ARouter$$Group$$main() {
    }

    public void loadInto(Map<String, RouteMeta> atlas) {
        // Here the map key and the stored path are the same string, so a lookup by either finds
        // this entry.
        atlas.put("/main/friendprofile", RouteMeta.build(RouteType.ACTIVITY, FriendProfileActivity.class, "/main/friendprofile", "main", null, -1, -2147483648));
    }
}
