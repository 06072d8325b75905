/*
 * Registers one route in the "app" group: loadInto adds a single activity entry for MyQrActivity
 * to the caller's atlas map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanvanex.serve.IM.activity.MyQrActivity;

import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
    public ARouter$$Group$$app() {
    }

    public void loadInto(Map<String, RouteMeta> atlas) {
        // The map key keeps the upper-case name, while the path stored in RouteMeta is lower-case.
        atlas.put("/app/MY_QR_ACTIVITY", RouteMeta.build(RouteType.ACTIVITY, MyQrActivity.class, "/app/my_qr_activity", "app", null, -1, -2147483648));
    }
}
