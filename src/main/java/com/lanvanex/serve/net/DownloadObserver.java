/*
 * Counts null download bodies in one static counter shared by every instance. On the second null
 * the counter resets to 0 and RetrofitHelper.redirect rebuilds the services.
 */
package com.lanvanex.serve.net;

import androidx.lifecycle.Observer;

import okhttp3.ResponseBody;

public class DownloadObserver implements Observer<ResponseBody> {

    public static int failureCount = 0;

    @Override
    public void onChanged(ResponseBody responseBody) {
        // Non-null bodies do not reset the count, so two nulls separated by successful downloads
        // still trigger a rebuild.
        if (responseBody == null) {
            failureCount++;
            if (failureCount >= 2) {
                failureCount = 0;
                RetrofitHelper.redirect();
            }
        }
    }

}
