/*
 * Cancels the signed-in account: cancelAccount fills the map with the stored user id and token and
 * sets the trigger, and switchMap turns it into the signed request whose Result the activity
 * observes through getCancelAccountResult.
 */
package com.lanrotro.mymodule.core.setting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.lanrotro.basicmodule.base.mvvm.BaseViewModel
import com.lanrotro.basicmodule.db.user.SpUser
import com.lanrotro.basicmodule.http.Result
import com.lanrotro.basicmodule.http.RetrofitUtils
import com.lanrotro.basicmodule.utils.MD5Util

class SettingViewModel : BaseViewModel() {

    private val map = HashMap<String, Any>()

    private val toCancelAccount = MutableLiveData<Boolean>()

    private val cancelAccountResult: LiveData<Result<Any>> = Transformations.switchMap(toCancelAccount) {
        RetrofitUtils.getService(SettingService::class.java).cancelAccount(MD5Util.sign(map))
    }

    fun getCancelAccountResult(): LiveData<Result<Any>> = cancelAccountResult

    fun cancelAccount() {
        map.clear()
        map["user_id"] = SpUser.getUserInfo().user_id
        map["token"] = SpUser.getUserInfo().token
        toCancelAccount.value = true
    }
}
