/*
 * checkVersion refills the shared map and sets the trigger. switchMap then issues a fresh signed
 * request for each trigger value, so each call makes a new request once checkVersionData is
 * observed.
 */
package com.lanrotro.basicmodule.update.http

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.lanrotro.basicmodule.base.mvvm.BaseViewModel
import com.lanrotro.basicmodule.http.Result
import com.lanrotro.basicmodule.http.RetrofitUtils
import com.lanrotro.basicmodule.utils.MD5Util
import com.ralneza.basicmodule.update.UpdateAppBean
import com.ralneza.basicmodule.utils.ChannelHelper
import com.ralneza.basicmodule.utils.VersionUtils

/**
 * Version check (V2.Update.Index): checkVersion() sends channel and version code, and the answer
 * arrives in checkVersionData.
 */
class UpdateAppViewModel : BaseViewModel() {
    private val map = HashMap<String, Any?>()
    private val toCheckVersion = MutableLiveData<Boolean>()
    val checkVersionData: LiveData<Result<UpdateAppBean>> = Transformations.switchMap(toCheckVersion) {
        // sign adds timestamp, nonce and sign to the map before it is sent.
        RetrofitUtils.getService(UpdateAppService::class.java).checkVersion(MD5Util.sign(map))
    }

    fun checkVersion() {
        map.clear()
        map["ext"] = ChannelHelper.getChannel()
        map["version"] = VersionUtils.getVersionCode()
        toCheckVersion.value = true
    }
}
