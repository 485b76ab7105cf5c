/*
 * Backs MyFragment. getPersonalInfo fills a shared map with the stored user id and token, then
 * sets a trigger that switchMap turns into a new profile request exposed as personalInfoData.
 * exportUserInfo refills the same map inside a coroutine, calls the repository and reports the
 * result, message and loading state through LiveData.
 */
package com.lanrotro.mymodule.core.my

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope

import com.norsanor.commonmodule.bean.UserProfileBean
import com.lanrotro.basicmodule.base.mvvm.BaseViewModel
import com.lanrotro.basicmodule.db.user.SpUser
import com.lanrotro.basicmodule.http.Result
import com.lanrotro.basicmodule.http.RetrofitUtils
import com.lanrotro.basicmodule.utils.MD5Util
import com.lanrotro.mymodule.core.model.MyRemoteRepository
import com.lanrotro.mymodule.core.model.MyService

import kotlinx.coroutines.launch

class MyViewModel : BaseViewModel() {

    private val repository: MyRemoteRepository by lazy {
        createRepository()
    }

    /**
     * Shared by both requests and cleared before each fill, so fields from one call don't carry
     * into the next.
     */
    private val map = hashMapOf<String, Any>()
    private val toGetPersonalInfo = MutableLiveData<Boolean>()
    val exportUserInfoResult: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * 1、个人信息
     */
    var personalInfoData: LiveData<Result<UserProfileBean>>

    init {
        // Each trigger value swaps in a new service call, signing the map as it stands when apply
        // runs. The Boolean input itself is ignored.
        personalInfoData = Transformations.switchMap(toGetPersonalInfo, object : Function<Boolean, LiveData<Result<UserProfileBean>>> {
            override fun apply(input: Boolean?): LiveData<Result<UserProfileBean>> {
                return RetrofitUtils.getService(MyService::class.java).getPersonalInfo(MD5Util.sign(map))
            }
        })
    }

    fun getPersonalInfo() {
        map.clear()
        map["user_id"] = SpUser.getUserInfo().user_id
        map["token"] = SpUser.getUserInfo().token

        // The map has to be filled before this line because the switchMap reads it. Setting value
        // directly needs the main thread.
        toGetPersonalInfo.value = true
    }

    fun exportUserInfo(email: String) {
        showLoading.postValue(true)
        viewModelScope.launch {
            map.clear()
            map["user_id"] = SpUser.getUserInfo().user_id
            map["token"] = SpUser.getUserInfo().token
            map["email"] = email

            try {
                val result = repository.exportUserInfo(MD5Util.sign(map))
                // Set directly because viewModelScope dispatches on the main thread, and the
                // message is posted whether or not the result succeeded.
                exportUserInfoResult.value = result.isSuccess()
                showMsg.postValue(result.msg)
            } catch (e: Exception) {
                showMsg.postValue("网络请求失败")

            } finally {
                showLoading.postValue(false)
            }
        }
    }


    private fun createRepository() = MyRemoteRepository.getInstance()
}
