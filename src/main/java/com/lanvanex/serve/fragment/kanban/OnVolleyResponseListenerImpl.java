/*
 * Proxy handler that logs each call's receiver, method name and arguments, then returns null.
 */
package com.lanvanex.serve.fragment.kanban;

import android.util.Log;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.Arrays;

public class OnVolleyResponseListenerImpl implements InvocationHandler {

    private static final String TAG = "mGetStaffKanBanDataRes";

    @Override
    public Object invoke(Object o, Method method, Object[] objects) throws Throwable {

        try {
            // Uses the identity hash instead of toString, because calling toString on the proxy
            // would route back into invoke.
            Log.e(TAG, "invoke, o:" + o.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(o)));
            Log.e(TAG, "invoke, method: " + method.getName());
            Log.e(TAG, "invoke, objects:" + Arrays.toString(objects));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
}
