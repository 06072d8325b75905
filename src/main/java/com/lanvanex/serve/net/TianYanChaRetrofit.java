/*
 * Builds a new TianYanChaApiService against TIANYANCHA_HOST on every call, without caching it.
 */
package com.lanvanex.serve.net;

import com.lib.http.common.ApiConfig;

public class TianYanChaRetrofit {

    public static TianYanChaApiService getApiService() {
        return ApiConfig.getApiService(TianYanChaApiService.class, Constants.TIANYANCHA_HOST);
    }

}
