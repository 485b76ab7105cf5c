/*
 * Source of the token and the environment-change check that AuthorizationInterceptor reads on each
 * request.
 */
package com.selmetra.lib_repository.http.interceptor

interface TokenProvider {
    fun getToken(): String
    fun isEnvChanged(): Boolean
}
