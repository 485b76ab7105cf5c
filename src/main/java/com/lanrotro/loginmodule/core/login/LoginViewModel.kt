/*
 * Runs the password and WeChat login requests. Each has a parameter map, a MutableLiveData trigger
 * and a switchMap that turns the trigger into a Retrofit call. The request body is MD5Util.sign
 * applied to the map. The map is read when the switchMap lambda runs, so callers must fill it
 * before setting the trigger. Each new trigger value replaces the earlier call's LiveData as the
 * source.
 */
package com.lanrotro.loginmodule.core.login

import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.lanrotro.basicmodule.base.mvvm.BaseViewModel
import com.lanrotro.basicmodule.entity.UserInfoBean
import com.lanrotro.basicmodule.http.Result
import com.lanrotro.basicmodule.http.RetrofitUtils
import com.lanrotro.basicmodule.utils.MD5Util
import com.lanrotro.basicmodule.utils.RegexValidateUtil
import com.lanrotro.basicmodule.utils.ToastUtil

import java.util.HashMap

/**
 *
 * @Description: 登录 ViewModel
 */
class LoginViewModel : BaseViewModel() {

    /**
     * This map is shared by login() and the switchMap lambda. It is cleared on each call so keys
     * from an earlier call don't carry over.
     */
    private val map = HashMap<String, Any>()
    private val toLogin = MutableLiveData<Boolean>()
    var loginData: LiveData<Result<UserInfoBean>>


    private val wechatLoginMap = HashMap<String, Any>()
    private val toWechatLogin = MutableLiveData<Boolean>()
    var wechatLoginData: LiveData<Result<UserInfoBean>>

    init {
        // The lambda ignores the Boolean it receives and reads map when it runs. Each emission
        // creates a new service call, and the previous call's LiveData stops being followed.
        loginData = Transformations.switchMap(toLogin) {
            val service = RetrofitUtils.getService(LoginService::class.java)
            val sign = MD5Util.sign(map)
            return@switchMap service.login(sign)
        }

        wechatLoginData = Transformations.switchMap(toWechatLogin) {
            val service = RetrofitUtils.getService(LoginService::class.java)
            val sign = MD5Util.sign(wechatLoginMap)
            return@switchMap service.wechatLogin(sign)
        }
    }

    /**
     * 链接服务器登录
     *
     * @param phone 手机号码
     * @param password 密码
     */
    fun login(phone: String, password: String): Boolean {
        // Checks run in this order: empty phone, phone format, empty password, password format.
        // The first failure shows a toast and returns false, and neither map nor toLogin is
        // touched.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast("请输入手机号")
            return false
        }
        if (!RegexValidateUtil.isChinaPhoneLegal(phone)) {
            ToastUtil.showToast("请输入正确的手机号")
            return false
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtil.showToast("请输入密码")
            return false
        }
        if (!RegexValidateUtil.isPassword(password)) {
            ToastUtil.showToast("密码格式有误，请重新输入")
            return false
        }
        map.clear()
        map["mobile"] = phone      //手机号
        map["password"] = password               //密码
        // setValue sends every value, so setting true again starts another request even though the
        // value is unchanged. It must be called on the main thread.
        toLogin.value = true
        return true
    }

    /**
     * 微信登录
     */
    fun wechatLogin(openid: String, nickname: String, avatar: String) {
        // The three values are stored without validation. A blank openid is still sent.
        wechatLoginMap.clear()
        wechatLoginMap["openid"] = openid      //微信openid
        wechatLoginMap["nickname"] = nickname  //微信昵称
        wechatLoginMap["avatar"] = avatar      //微信头像
        toWechatLogin.value = true
    }
}
