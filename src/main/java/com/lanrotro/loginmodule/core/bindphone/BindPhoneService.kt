/*
 * Retrofit interface that posts a signed parameter map to the SMS and bind endpoints. Each method
 * returns LiveData, which BindPhoneViewModel exposes through switchMap.
 */
package com.lanrotro.loginmodule.core.bindphone

import androidx.lifecycle.LiveData

import com.lanrotro.basicmodule.entity.UserInfoBean
import com.lanrotro.basicmodule.http.Result

import retrofit2.http.Body
import retrofit2.http.POST

interface BindPhoneService {

    /**
     * 获取验证码
     */
    @POST(BindPhoneAPI.GET_SMS_CODE)
    fun getSmsCode(@Body map: HashMap<String, Any>):LiveData<Result<Any>>

    /**
     * 绑定手机号
     */
    @POST(BindPhoneAPI.BIND_PHONE)
    fun bindPhone(@Body map: HashMap<String, Any>):LiveData<Result<UserInfoBean>>

}
