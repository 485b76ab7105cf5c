/*
 * Builds an HttpLoggingInterceptor that writes each log line to Logcat under the OKHTTP tag at
 * error level.
 */
package com.lanrotro.basicmodule.http.interceptor

import android.util.Log
import okhttp3.logging.HttpLoggingInterceptor

class OkHttpInterceptor {

    fun interceptor(): HttpLoggingInterceptor {
        val httpLoggingInterceptor = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
            override fun log(message: String) {
                Log.e("OKHTTP", message)
            }
        })
        // BODY level logs headers and full request and response bodies for every call.
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        return httpLoggingInterceptor;
    }
}
