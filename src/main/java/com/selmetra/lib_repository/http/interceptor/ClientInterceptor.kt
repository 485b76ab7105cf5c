package com.selmetra.lib_repository.http.interceptor

import com.selmetra.lib_repository.http.constants.HttpHeaders
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Tells the server the user's language on every request (header Accept-Local-Language).
 */
class ClientInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header(HttpHeaders.HEAD_SELF_LANGUAGE, Locale.getDefault().toLanguageTag())
            .build()
        return chain.proceed(request)
    }
}
