/*
 * Adds the current token to each request, or answers without reaching the server when the session
 * can't be used. With no token, requests under /user, /push or /pull get a made-up HTTP 200 whose
 * JSON body carries code 401002; with a token, an environment change gives the same answer for any
 * path. Every other request proceeds, and it carries the token header only when a token exists.
 */
package com.selmetra.lib_repository.http.interceptor

import com.selmetra.lib_repository.http.constants.HttpHeaders

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class AuthorizationInterceptor(private val tokenProvider: TokenProvider) : Interceptor {

    private val MEDIA_TYPE = "application/json".toMediaType()

    override fun intercept(chain: Interceptor.Chain): Response {
        val token = tokenProvider.getToken()

        // An empty token on a path outside isAuthApi falls through, and that request is sent
        // without Authorization.
        if (token.isEmpty()) {
            if (isAuthApi(chain.request().url)) {
                return Response.Builder()
                        .message("")
                        .request(chain.request())
                        .protocol(Protocol.HTTP_1_1)
                        .code(200)
                        .body("{\"code\":401002,\"message\":\"用户已过期\",\"serverMessage\":\"用户已过期，拦截请求\"}".toResponseBody(MEDIA_TYPE))
                        .build()
            }
        } else if (tokenProvider.isEnvChanged()) {
            return Response.Builder()
                    .message("")
                    .request(chain.request())
                    .protocol(Protocol.HTTP_1_1)
                    .code(200)
                    .body("{\"code\":401002,\"message\":\"用户已过期\",\"serverMessage\":\"环境已经发生变化，强制退出\"}".toResponseBody(MEDIA_TYPE))
                    .build()
        }

        val builder = chain.request().newBuilder()

        if (token.isNotEmpty()) {
            builder.addHeader(HttpHeaders.KEY_AUTHORIZATION, token)
        }

        return chain.proceed(builder.build())
    }

    private fun isAuthApi(url: HttpUrl): Boolean {
        val path = url.encodedPath
        // This is a prefix match on the encoded path, so /user/info and /users both match, as
        // /user does.
        return path.startsWith("/user") || path.startsWith("/push") || path.startsWith("/pull")
    }
}
