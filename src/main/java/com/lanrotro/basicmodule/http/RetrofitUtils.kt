/*
 * Builds two shared Retrofit instances on the same base URL, OkHttp client and Gson converter, and
 * creates service interfaces from them. getService and getServiceCoroutine differ only in the call
 * adapter behind them.
 */
package com.lanrotro.basicmodule.http

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitUtils {

    /**
     * Registers LiveDataCallAdapterFactory, so services made by getService can use the return
     * types that factory adapts.
     */
    private var retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(HttpConst.BASE_URL)
        .client(OkHttpUtils.okHttpClient)
        .addCallAdapterFactory(LiveDataCallAdapterFactory())
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    /**
     * Has no custom call adapter, so its services rely on Retrofit's built-in handling, such as
     * Call return types and suspend functions.
     */
    val retrofitCoroutine: Retrofit = Retrofit.Builder()
        .baseUrl(HttpConst.BASE_URL)
        .client(OkHttpUtils.okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    fun <T> getService(service: Class<T>): T{
        return retrofit.create(service)
    }

    fun <T> getServiceCoroutine(service: Class<T>): T{
        return retrofitCoroutine.create(service)
    }
}
