/*
 * Declares the Retrofit endpoints: each suspend method POSTs its map as the request body to a
 * relative CommonAPI path, resolved against the base URL of RetrofitUtils.retrofitCoroutine.
 */
package com.norsanor.commonmodule.network

import com.norsanor.commonmodule.bean.UserProfileBean
import com.lanrotro.basicmodule.http.BaseResult
import com.lanrotro.basicmodule.http.Result
import retrofit2.http.Body
import retrofit2.http.POST

interface CommonService {

    @POST(CommonAPI.USER_VIDEO_TRIAL)
    suspend fun videoTrail(@Body map: HashMap<String, Any>): BaseResult<Any>

    @POST(CommonAPI.USER_VIDEO_CHECK)
    suspend fun videoCheck(@Body map: HashMap<String, Any>): BaseResult<Any>

    @POST(CommonAPI.USER_VIDEO_USE_RECORD)
    suspend fun videoUseRecord(@Body map: HashMap<String, Any>): BaseResult<Any>

    @POST(CommonAPI.USER_RECEIVE_TRAIL)
    suspend fun receiveTrail(@Body map: HashMap<String, Any>): BaseResult<Any>

    /**
     * Unlike the other calls, returns Result wrapping UserProfileBean instead of BaseResult.
     */
    @POST(CommonAPI.PERSONAL_INFO)
    suspend fun getPersonalInfo(@Body map: HashMap<String, Any>): Result<UserProfileBean>

}
