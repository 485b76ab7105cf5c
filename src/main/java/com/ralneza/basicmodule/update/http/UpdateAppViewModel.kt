/*
 * Runs a version check on request. checkVersion refills the shared map with the channel and
 * version code and then sets the trigger. The switchMap answers each trigger by posting the
 * MD5Util-signed map, and observers of checkVersionData receive the result.
 */
package com.ralneza.basicmodule.update.http

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.ralneza.basicmodule.base.mvvm.BaseViewModel
import com.lanrotro.basicmodule.http.RetrofitUtils
import com.lanrotro.basicmodule.http.Result
import com.ralneza.basicmodule.update.UpdateAppBean
import com.ralneza.basicmodule.utils.ChannelHelper
import com.lanrotro.basicmodule.utils.MD5Util
import com.ralneza.basicmodule.utils.VersionUtils
import java.util.HashMap

class UpdateAppViewModel : BaseViewModel() {
    private val map = HashMap<String, Any>()
    private val toCheckVersion = MutableLiveData<Boolean>()
    var checkVersionData: LiveData<Result<UpdateAppBean>> = Transformations.switchMap(toCheckVersion) {
        val service = RetrofitUtils.getService(UpdateAppService::class.java)
        service.checkVersion(MD5Util.sign(map))
    }

    fun checkVersion(): Boolean {
        val map = this.map
        // The map must be filled before the trigger below fires, because the switchMap reads it at
        // that moment.
        map.clear()
        map["ext"] = ChannelHelper.getChannel()
        map["version"] = VersionUtils.getVersionCode()

        // Setting value must happen on the main thread, and it returns true in every case.
        toCheckVersion.value = true
        return true
    }
}
