/*
 * Retrofit declarations for the two phone-login calls; each posts an already signed parameter map
 * as the request body and returns the Result as LiveData.
 */
package com.lanrotro.loginmodule.core.phonelogin

import androidx.lifecycle.LiveData
import com.lanrotro.basicmodule.entity.UserInfoBean
import com.lanrotro.basicmodule.http.Result
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Returning LiveData needs a matching call adapter on the Retrofit instance.
 */
interface PhoneLoginService {
    /**
     * 获取短信验证码
     * @param map HashMap<String, Any>
     * @return LiveData<Result<Any>>
     */
    @POST(PhoneLoginAPI.GET_SMS_CODE)
    fun getSmsCode(@Body map: HashMap<String, Any>): LiveData<Result<Any>>

    /**
     * 手机验证码登录
     * @param map HashMap<String, Any>
     * @return LiveData<Result<UserInfoBean>>
     */
    @POST(PhoneLoginAPI.PHONE_LOGIN)
    fun phoneLogin(@Body map: HashMap<String, Any>): LiveData<Result<UserInfoBean>>
}
