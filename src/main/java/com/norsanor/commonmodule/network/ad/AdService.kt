/*
 * Declares the three suspending Retrofit POST calls for the ad backend: fetching the ad list,
 * counting one ad display, and reporting device identifiers. Each takes a flat body map that the
 * caller has already signed, and returns a Result whose ret field callers check.
 */
package com.norsanor.commonmodule.network.ad

import com.norsanor.commonmodule.bean.AdBean
import com.lanrotro.basicmodule.http.Result
import retrofit2.http.Body
import retrofit2.http.POST

interface AdService {
    /**
     * 广告展示
     */
    @POST("https://ad.example/?s=App.Ad.index")
    suspend fun adShow(@Body map: HashMap<String, @JvmSuppressWildcards Any>): Result<List<AdBean>>

    /**
     * 广告展示统计
     */
    @POST("https://ad.example/?s=App.Ad.ShowStatistics")
    suspend fun showStatistics(@Body map: HashMap<String, @JvmSuppressWildcards Any>): Result<Any>

    /**
     * app统计
     */
    @POST("https://ad.example/?s=App.Member.Index")
    suspend fun appAnalysis(@Body map: HashMap<String, @JvmSuppressWildcards Any>): Result<Any>
}
