package com.lanrotro.basicmodule.http

import com.lanrotro.basicmodule.config.Config
import com.lanrotro.basicmodule.http.interceptor.ServerAddressInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * The one OkHttp client of the teleprompter: body logging in debug, 30 s connect and read
 * timeouts, and the API-server setting (ServerAddressInterceptor).
 */
object OkHttpUtils {

    val okHttpClient: OkHttpClient by lazy {
        val builder = OkHttpClient.Builder()
            .addInterceptor(ServerAddressInterceptor())
        //添加log拦截器
        if (Config.isDebug) {
            val logInterceptor = HttpLoggingInterceptor()
            logInterceptor.level = HttpLoggingInterceptor.Level.BODY
            builder.addNetworkInterceptor(logInterceptor)
        }
        builder.connectTimeout(30 * 1000, TimeUnit.MILLISECONDS)
            .readTimeout(30 * 1000, TimeUnit.MILLISECONDS)
            .build()
    }
}
