/*
 * Hands out a fresh OkHttpClient builder on every call, with 30-second connect, read and write
 * timeouts, so settings one caller adds never reach another.
 */
package com.lib.http.common;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class RetrofitUtils {

    /**
     * One value for all three timeouts; changing it changes every client built here.
     */
    private static final long TIMEOUT_SECONDS = 30;

    /**
     * A new builder with the library's timeouts, for callers that add their own settings.
     */
    public static OkHttpClient.Builder getOkHttpClientBuilder() {
        return new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
    }
}
