/*
 * Holds base addresses and query prefixes for building request URLs; BASE_URL is the base passed
 * to Retrofit.
 */
package com.lanrotro.basicmodule.http

object HttpConst {
    private const val HOST_URL = "http://api.service.example/";
    const val BASE_URL = "http://api.service.example/";
    const val BASE_HEAD_V2 = "/?s=V2.";
    const val BASE_HEAD = "/?s=V2.";
    const val AD_URL = "http://ad.service.example/?s=";
}
