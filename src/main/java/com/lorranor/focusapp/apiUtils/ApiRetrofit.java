/*
 * Gives the app one shared ApiServer proxy, built from a single Retrofit client on the first
 * getInstance call and reused by every later call.
 */
package com.lorranor.focusapp.apiUtils;

import com.lorranor.focusapp.base.BaseUrl;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * <p>描述：Retrofit 单例，基于 BaseUrl.url，Gson 解析</p>
 */
public class ApiRetrofit {

    private static ApiRetrofit apiRetrofit;
    private final ApiServer apiServer;

    private ApiRetrofit() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BaseUrl.url)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        apiServer = retrofit.create(ApiServer.class);
    }

    /**
     * Synchronized so that two threads arriving first cannot each build a client and one overwrite
     * the other.
     */
    public static synchronized ApiRetrofit getInstance() {
        if (apiRetrofit == null) {
            apiRetrofit = new ApiRetrofit();
        }
        return apiRetrofit;
    }

    public ApiServer getApiService() {
        return apiServer;
    }
}
