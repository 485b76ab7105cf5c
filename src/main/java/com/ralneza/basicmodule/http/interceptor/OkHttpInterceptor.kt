/*
 * Builds an OkHttp logging interceptor that writes full request and response bodies to Logcat at
 * error level under OKHTTP.
 */
package com.ralneza.basicmodule.http.interceptor

import android.util.Log
import okhttp3.logging.HttpLoggingInterceptor

class OkHttpInterceptor {

    fun interceptor(): HttpLoggingInterceptor {
        val loggingInterceptor = HttpLoggingInterceptor { message ->
            Log.e("OKHTTP", message)
        }
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        return loggingInterceptor
    }

}
