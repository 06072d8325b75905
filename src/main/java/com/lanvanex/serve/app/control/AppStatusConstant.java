/*
 * Integer codes marking whether the app was force-killed or running normally.
 */
package com.lanvanex.serve.app.control;

public class AppStatusConstant {
    public final static int STATUS_FORCE_KILLED = -1;
    public final static int STATUS_NORMAL = 1;
}
