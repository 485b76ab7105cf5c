/*
 * Validates phone input, fills a parameter map and sets a trigger LiveData. A switchMap on each
 * trigger then signs the map and starts the matching request, exposing its Result to the activity.
 * Each public method returns whether a request started, after toasting any rejected input.
 */
package com.lanrotro.loginmodule.core.phonelogin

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

class PhoneLoginViewModel: BaseViewModel() {
    var smsCodeData: LiveData<Result<Any>>
    var phoneLoginData: LiveData<Result<UserInfoBean>>

    /**
     * Cleared and refilled on every accepted call; the switchMap lambdas read them when the
     * trigger changes, so they must be filled first.
     */
    private val smsCodeMap = HashMap<String, Any>()
    private val map = HashMap<String, Any>()

    private val toPhoneLogin = MutableLiveData<Boolean>()
    private val toGetSmsCode = MutableLiveData<Boolean>()

    init {
        // Each trigger value builds a fresh request and drops the previous source; nothing runs
        // until smsCodeData is observed.
        smsCodeData = Transformations.switchMap(toGetSmsCode) {
            val service = RetrofitUtils.getService(PhoneLoginService::class.java)
            service.getSmsCode(MD5Util.sign(smsCodeMap))
        }

        phoneLoginData = Transformations.switchMap(toPhoneLogin) {
            val service = RetrofitUtils.getService(PhoneLoginService::class.java)
            service.phoneLogin(MD5Util.sign(map))
        }
    }

    fun getSmsCode(phone: String): Boolean{
        if (phone.isEmpty()) {
            ToastUtil.showToast("请输入手机号")
            return false
        }

        // Checks run empty first, then format, so an empty number gets only the first toast.
        if (!RegexValidateUtil.isChinaPhoneLegal(phone)) {
            ToastUtil.showToast("请输入正确的手机号")
            return false
        }

        smsCodeMap.clear()
        smsCodeMap["mobile"] = SimpleEncryptUtil.encrypt(phone)
        toGetSmsCode.value = true
        return true
    }

    fun phoneLogin(phone: String, smsCode: String): Boolean {
        if (phone.isEmpty()) {
            ToastUtil.showToast("请输入手机号")
            return false
        }

        if (!RegexValidateUtil.isChinaPhoneLegal(phone)) {
            ToastUtil.showToast("请输入正确的手机号")
            return false
        }

        if (smsCode.isEmpty()) {
            ToastUtil.showToast("请输入验证码")
            return false
        }

        map.clear()
        map["mobile"] = SimpleEncryptUtil.encrypt(phone)
        // The code goes in as typed; only the phone number is encrypted.
        map["smscode"] = smsCode
        // setValue must run on the main thread; the map is already filled, so the switchMap reads
        // these values.
        toPhoneLogin.value = true
        return true
    }

}
