/*
 * Retrofit interface for two company lookups on the Tianyancha open API host, search by word and
 * base info by keyword. Each call sends a fixed Authorization header and returns LiveData.
 */
package com.lanvanex.serve.net;

import androidx.lifecycle.LiveData;

import com.lanvanex.serve.model.TianYanChaDetailsResponse;
import com.lanvanex.serve.model.TianYanChaResponse;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface TianYanChaApiService {

    /**
     * Annotation values must be constant expressions, which TIANYANCHA_TOKEN is as a string
     * literal, unlike the resource-based hosts.
     */
    @Headers("Authorization: " + Constants.TIANYANCHA_TOKEN)
    @GET("/services/open/search/2.0")
    LiveData<TianYanChaResponse> searchCompany(
            @Query("word") String name);

    @Headers("Authorization: " + Constants.TIANYANCHA_TOKEN)
    @GET("/services/open/ic/baseinfo/2.0")
    LiveData<TianYanChaDetailsResponse> getCompanyDetails(
            @Query("keyword") String name);

}
