/*
 * Declares the coroutine Retrofit call that posts a parameter map to the user-profile action and
 * returns the wrapped profile.
 */
package com.ralneza.mod_home.http.user

import com.ralneza.basicmodule.http.BaseResult
import com.ralneza.mod_common.bean.UserProfileBean

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.POST

interface UserService {
    //获取用户资料
    @POST("/?s=V1.User.Profile")
    suspend fun getUserProfile(@Body map: HashMap<String, Any>): BaseResult<UserProfileBean>

}
