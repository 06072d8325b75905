/*
 * All three overloads end in the four-argument one, which sets the base URL, call factory, Gson
 * converter and LiveData call adapter. The simple form sends requests unchanged. The Request form
 * wraps the client so each request first takes the template's headers.
 */
package com.lib.http.common;

import com.lib.http.adapter.LiveDataCallAdapterFactory;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds Retrofit services whose methods return LiveData, with JSON bodies read by Gson.
 */
public class ApiConfig {

    public static <T> T getApiService(Class<T> service, String baseUrl) {
        // Each call builds a new client, so separately created services share no connection pool.
        OkHttpClient client = RetrofitUtils.getOkHttpClientBuilder().build();
        // The client is its own call factory, so requests go out unchanged.
        return getApiService(service, baseUrl, client, client);
    }

    /**
     * Calls are made through callFactory, which may change each request before client sends it
     * (callFactory wraps client).
     */
    public static <T> T getApiService(Class<T> service, String baseUrl, OkHttpClient client, Call.Factory callFactory) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .callFactory(callFactory)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(LiveDataCallAdapterFactory.create())
                .build()
                .create(service);
    }

    /**
     * Every call of this service carries the headers of the given request.
     */
    public static <T> T getApiService(Class<T> service, String baseUrl, Request request) {
        OkHttpClient client = RetrofitUtils.getOkHttpClientBuilder().build();
        return getApiService(service, baseUrl, client, call -> {
            // The lambda's argument is the outgoing Request; header replaces any header of the
            // same name, so a template header overrides one set on the service method.
            Request.Builder builder = call.newBuilder();
            for (String name : request.headers().names()) {
                // A header listed more than once in the template is copied with its last value
                // only.
                builder.header(name, request.header(name));
            }
            return client.newCall(builder.build());
        });
    }
}
