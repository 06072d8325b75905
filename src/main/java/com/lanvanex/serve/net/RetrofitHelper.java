/*
 * Holds two static ApiService instances, one for Constants.HOST and one for Constants.PHP_HOST.
 * The static block and redirect build them the same way. With a token, the main service uses an
 * OkHttpClient wrapped in CallFactory so that requests carry auth headers. DefaultObserver and
 * DownloadObserver call redirect to rebuild after the user state changes. getDownloadService
 * builds a separate service for each call, with a GET request whose Content-Type follows the file
 * extension.
 */
package com.lanvanex.serve.net;

import com.lanvanex.serve.model.User;
import com.lib.http.common.ApiConfig;
import com.lib.http.common.RetrofitUtils;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class RetrofitHelper {

    /**
     * Replaced by redirect; a caller that kept an earlier reference keeps using the old service.
     */
    private static ApiService mApiService;
    private static ApiService mApiServiceForIM;

    static {
        // The token is checked only when building; CallFactory then reads the current token on
        // each request.
        if (User.getInstance().token == null) {
            mApiService = ApiConfig.getApiService(ApiService.class, Constants.HOST);
        } else {
            OkHttpClient okHttpClient = RetrofitUtils.getOkHttpClientBuilder().build();
            mApiService = ApiConfig.getApiService(ApiService.class, Constants.HOST, okHttpClient, new CallFactory(okHttpClient));
        }
        mApiServiceForIM = ApiConfig.getApiService(ApiService.class, Constants.PHP_HOST);
    }

    public static ApiService getApiService() {
        return mApiService;
    }

    public static ApiService getApiServiceForIM() {
        return mApiServiceForIM;
    }

    /**
     * Repeats the static initializer's logic, so a change to one must be made in the other too.
     */
    public static void redirect() {
        if (User.getInstance().token == null) {
            mApiService = ApiConfig.getApiService(ApiService.class, Constants.HOST);
        } else {
            OkHttpClient okHttpClient = RetrofitUtils.getOkHttpClientBuilder().build();
            mApiService = ApiConfig.getApiService(ApiService.class, Constants.HOST, okHttpClient, new CallFactory(okHttpClient));
        }
        // The PHP_HOST service is always built without CallFactory, so it sends no Authorization
        // or VersionName header.
        mApiServiceForIM = ApiConfig.getApiService(ApiService.class, Constants.PHP_HOST);

    }

    /**
     * Not cached: each call returns a new service, and a null fileName throws on contains.
     */
    public static ApiService getDownloadService(String fileName) {
        Request.Builder builder = new Request.Builder()
                .url(Constants.HOST);
        if (fileName.contains(".")) {
            // The extension runs from the last dot and keeps the dot, for example "a.b.jpeg" gives
            // ".jpeg".
            String header, extension = fileName.substring(fileName.lastIndexOf("."));
            // Matching is case-sensitive, so ".JPG" or ".xlsx" adds no Content-Type header.
            switch (extension) {
                case ".jpg":
                case ".png":
                case ".jpe":
                case ".jpeg":
                    // Strips the dot, so ".jpeg" gives "image/jpeg" and ".jpe" gives "image/jpe".
                    header = "image/" + extension.replace(".", "");
                    builder.addHeader("Content-Type", header);
                    break;
                case ".docx":
                    header = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
                    builder.addHeader("Content-Type", header);
                    break;
                case ".doc":
                    header = "application/msword";
                    builder.addHeader("Content-Type", header);
                    break;
                case ".xls":
                    header = "application/vnd.ms-excel";
                    builder.addHeader("Content-Type", header);
                    break;
                case ".pdf":
                    header = "application/pdf";
                    builder.addHeader("Content-Type", header);
                    break;
            }
        }
        Request request = builder.get().build();
        return ApiConfig.getApiService(ApiService.class, Constants.HOST, request);
    }
}
