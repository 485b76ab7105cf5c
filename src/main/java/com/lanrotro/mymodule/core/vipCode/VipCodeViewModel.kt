/*
 * Submits a redemption code for the signed-in user and publishes the outcome. vipCode validates
 * the input, then inside viewModelScope builds the request map from the code and the stored user
 * credentials. It signs the map with MD5Util.sign and calls vipCodeWriteOff. The success flag and
 * the server message go to LiveData that the activity observes.
 */
package com.lanrotro.mymodule.core.vipCode

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lanrotro.basicmodule.base.mvvm.BaseViewModel
import com.lanrotro.basicmodule.db.user.SpUser
import com.lanrotro.basicmodule.http.RetrofitUtils
import com.lanrotro.basicmodule.utils.MD5Util
import com.lanrotro.mymodule.core.model.MyRemoteRepository
import com.lanrotro.mymodule.core.model.MyService

import kotlinx.coroutines.launch

class VipCodeViewModel : BaseViewModel() {
    private val repository by lazy { MyRemoteRepository.getInstance() }

    private val vipCodeResult = MutableLiveData<Boolean>()
    /**
     * Shared across calls and cleared before each request, so keys from an earlier submission
     * don't carry over.
     */
    private val map = HashMap<String, Any>()

    fun getVipCodeResult():MutableLiveData<Boolean> = vipCodeResult

    fun vipCode(code: String) {
        if (code.isEmpty()) {
            showMsg.value = "请输入兑换码"
            return
        }
        showLoading.postValue(true)
        viewModelScope.launch {//主线程
            try {
                map.clear()
                map["code"] = code
                map["user_id"] = SpUser.getUserInfo().user_id
                map["token"] = SpUser.getUserInfo().token

                val myService = RetrofitUtils.getServiceCoroutine(MyService::class.java)
                val resultHttpBean = myService.vipCodeWriteOff(MD5Util.sign(map))
                // Setting value directly is fine because viewModelScope runs on the main
                // dispatcher.
                vipCodeResult.value = resultHttpBean.isSuccess()
                showMsg.value = resultHttpBean.msg
            } catch (e: Exception) {
                // Any exception, network failures included, reports false with a generic retry
                // message.
                vipCodeResult.value = false
                showMsg.value = "兑换失败,请重试"
            } finally {
                showLoading.postValue(false)
            }
        }
    }
}
