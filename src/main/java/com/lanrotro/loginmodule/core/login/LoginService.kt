package com.lanrotro.loginmodule.core.login

import androidx.lifecycle.LiveData

import com.lanrotro.basicmodule.entity.UserInfoBean
import com.lanrotro.basicmodule.http.Result

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.POST

/**
 *
 * @Description: 用户登录的网络请求
 */
interface LoginService {

    /**
     * 账号密码登录
     */
    @POST(LoginAPI.LOGIN)
    fun login(@Body map: HashMap<String, Any>): LiveData<Result<UserInfoBean>>

    /**
     * 微信登录
     */
    @POST(LoginAPI.WECHAT_LOGIN)
    fun wechatLogin(@Body map: HashMap<String, Any>): LiveData<Result<UserInfoBean>>

}
