/*
 * Shows msg as a short toast, using RetrofitInit.getContext() as the context.
 */
package com.lib.http.utils;

import android.widget.Toast;

import com.lib.http.RetrofitInit;

public class ToastUtils {

    public static void show(String msg) {
        Toast.makeText(RetrofitInit.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
