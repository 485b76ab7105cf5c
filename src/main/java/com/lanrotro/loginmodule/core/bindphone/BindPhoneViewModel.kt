/*
 * Checks phone-binding input and fires the SMS and bind requests. Each public method runs its
 * checks in order, and on the first failure shows a toast and returns false. Otherwise it fills
 * its own map, passing the phone through SimpleEncryptUtil.encrypt. It then sets a trigger whose
 * switchMap signs that map with MD5Util.sign and starts the call. The return value tells the
 * activity whether to show loading.
 */
package com.lanrotro.loginmodule.core.bindphone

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
import com.lanrotro.basicmodule.utils.SimpleEncryptUtil
import com.lanrotro.basicmodule.utils.ToastUtil

class BindPhoneViewModel : BaseViewModel() {

    private val map = HashMap<String, Any>()

    /**
     * Kept apart from map so that SMS parameters and bind parameters never clear each other.
     */
    private val smsCodeMap = HashMap<String, Any>()

    private val toBindLogin = MutableLiveData<Boolean>()
    var bindLoginData: LiveData<Result<UserInfoBean>> = Transformations.switchMap(toBindLogin) {
        RetrofitUtils.getService(BindPhoneService::class.java)
                .bindPhone(MD5Util.sign(map))
    }

    private val toGetSmsCode = MutableLiveData<Boolean>()

    var smsCodeData: LiveData<Result<Any>> = Transformations.switchMap(toGetSmsCode) {
        RetrofitUtils.getService(BindPhoneService::class.java)
                .getSmsCode(MD5Util.sign(smsCodeMap))
    }

    /**
     * 获取验证码
     */
    fun getSmsCode(phone: String): Boolean {
        // Order matters here: an empty number gets the "enter phone" toast instead of the format
        // toast.
        when {
            TextUtils.isEmpty(phone) -> {
                ToastUtil.showToast("请输入手机号")
                return false
            }
            !RegexValidateUtil.isChinaPhoneLegal(phone) -> {
                ToastUtil.showToast("请输入正确的手机号")
                return false
            }
            else -> smsCodeMap.apply {
                clear()
                put("mobile", SimpleEncryptUtil.encrypt(phone))
                toGetSmsCode.value = true
            }.let {
                return true
            }
        }
    }

    /**
     * 绑定手机号
     */
    fun bindLogin(userId: Int, phone: String, smsCode: String):Boolean {
        // Checks run in order. For example, a valid phone with an empty code fails only at the
        // third branch.
        when {
            TextUtils.isEmpty(phone) -> {
                ToastUtil.showToast("请输入手机号")
                return false
            }
            !RegexValidateUtil.isChinaPhoneLegal(phone) -> {
                ToastUtil.showToast("请输入正确的手机号")
                return false
            }
            TextUtils.isEmpty(smsCode) -> {
                ToastUtil.showToast("请输入验证码")
                return false
            }
            else -> {
                map.clear()
                map["user_id"] = userId
                map["mobile"] = SimpleEncryptUtil.encrypt(phone)
                // The code is sent exactly as typed, while the mobile number is encrypted.
                map["smscode"] = smsCode
                toBindLogin.value = true
                return true
            }
        }
    }

}
