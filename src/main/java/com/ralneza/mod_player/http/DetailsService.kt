/*
 * Declares the Retrofit coroutine endpoints for video details, collecting, urging, feedback,
 * download counts, payment and the user profile. Each call POSTs its map as the JSON body and
 * decodes the reply into a BaseResult of the given bean. Five paths come from DetailsAPI constants
 * and the rest are written inline, so both places must be checked when a server path changes.
 */
package com.ralneza.mod_player.http

import com.ralneza.basicmodule.bean.BaseConfigBean
import com.ralneza.basicmodule.bean.PayBean
import com.ralneza.basicmodule.bean.PayConfigBean
import com.ralneza.basicmodule.http.BaseResult
import com.ralneza.mod_mine.bean.PayStatusBean
import com.ralneza.mod_mine.bean.UserInfoGroupBean
import com.ralneza.mod_player.bean.DetailsBean
import com.ralneza.mod_player.bean.DownloadCountBean

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface DetailsService {

    @POST(DetailsAPI.VIDEO_DETAILS)
    suspend fun videoDetails(@Body map: HashMap<String, Any>): BaseResult<DetailsBean>

    @POST(DetailsAPI.VIDEO_COLLECT)
    suspend fun collectVideo(@Body map: HashMap<String, Any>): BaseResult<Any>

    @POST(DetailsAPI.VIDEO_URGE)
    suspend fun urgeCorrection(@Body map: HashMap<String, Any>): BaseResult<Any>

    @POST(DetailsAPI.VIDEO_FEEDBACK)
    suspend fun feedbackProblem(@Body map: HashMap<String, Any>): BaseResult<Any>

    @POST(DetailsAPI.VIDEO_DOWNLOAD_COUNT)
    suspend fun downloadCount(@Body map: HashMap<String, Any>): BaseResult<DownloadCountBean>

    @POST("/?s=V1.Payway.PayConfig")
    suspend fun getPayConfig(@Body map: HashMap<String, Any>): BaseResult<PayConfigBean>

    /**
     * The whole relative path comes from the caller, and encoded = true keeps its slashes
     * unescaped. A null s drops the query parameter, but a null path makes Retrofit throw before
     * any request is sent.
     */
    @POST("{path}")
    suspend fun getBasePayOrder(
        @Path(value = "path", encoded = true) path: String?,
        @Query("s") s: String?,
        @Body map: HashMap<String, Any>
    ): BaseResult<PayBean>

    @POST("/?s=V1.Payway.Orderstatus")
    suspend fun getOrderStatus(@Body map: HashMap<String, Any>): BaseResult<PayStatusBean>

    @POST("/?s=V1.User.Profile")
    suspend fun getUserInfo(@Body map: HashMap<String, Any>): BaseResult<UserInfoGroupBean>

    /**
     * Posts to the VersionControl method, not a Payway method, and reads its reply as a
     * BaseConfigBean.
     */
    @POST("/?s=V1.Home.VersionControl")
    suspend fun getPayWay(@Body map: HashMap<String, Any>): BaseResult<BaseConfigBean>

}
