/*
 * Sends signed requests to the ad backend in viewModelScope. getAd caches the ad list in AdManager
 * for isShow, and appAnalysis saves device identifiers in DeviceIdManager and reports them.
 * showStatistics counts an ad display using those saved identifiers, so appAnalysis should come
 * first. Network errors are caught and dropped.
 */
package com.norsanor.commonmodule.network.ad

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrotro.basicmodule.base.mvvm.BaseViewModel
import com.lanrotro.basicmodule.http.RetrofitUtils
import com.ralneza.basicmodule.utils.ChannelHelper
import com.lanrotro.basicmodule.utils.DeviceIdManager
import com.lanrotro.basicmodule.utils.MD5Util
import com.ralneza.basicmodule.utils.VersionUtils
import kotlinx.coroutines.launch

class AdViewModel : BaseViewModel() {

    /**
     * Shared request body for getAd. It is cleared before each call so keys from an earlier
     * request never carry over.
     */
    private val map = HashMap<String, Any>()

    /**
     * Always receives true when getAd finishes, whether it succeeded or failed, so observers learn
     * only that loading has ended.
     */
    val getAdResult = MutableLiveData<Boolean>()

    fun getAd(){
        map.clear()
        map["appid"] = 3
        map["channel"] = ChannelHelper.getChannel()
        map["version_code"] = VersionUtils.getVersionCode()
        viewModelScope.launch {
            try {
                val service = RetrofitUtils.getService(AdService::class.java)
                val signMap = MD5Util.sign(map)
                val data = service.adShow(signMap)
                // The cached list is replaced only on ret 200 with a non-empty list; otherwise the
                // previous entries stay in place.
                if (data.ret == 200) {
                    if (data.data != null && data.data!!.isNotEmpty()) {
                        AdManager.mAdList.clear()
                        AdManager.mAdList.addAll(data.data!!)
                    }
                }
            } catch (e: Exception) {
            } finally {
                //无论成功失败都通知结果
                getAdResult.postValue(true)
            }
        }
    }

    fun appAnalysis(
        uniquePsuedoID: String,
        umengId: String,
        androidId: String,
        deviceId: String
    ) {
        // Stored first so that later showStatistics calls send the same identifiers.
        DeviceIdManager.UNIQUE_PSUEDO_ID = uniquePsuedoID
        DeviceIdManager.UMENG_ID = umengId
        DeviceIdManager.ANDROID_ID = androidId
        DeviceIdManager.DEVICE_ID = deviceId
        val map = HashMap<String, Any>()
        map["appid"] = 3
        map["channel"] = ChannelHelper.getChannel()
        map["version_code"] = VersionUtils.getVersionCode()

        map["uniquePsuedoID"] = uniquePsuedoID
        map["UmengId"] = umengId
        map["androidId"] = androidId
        map["deviceId"] = deviceId
        viewModelScope.launch {
            try {
                val service = RetrofitUtils.getService(AdService::class.java)
                // Signed with signToken, as in showStatistics, rather than the sign that getAd
                // uses.
                val signMap = MD5Util.signToken(map)
                service.appAnalysis(signMap).ret
            } catch (e: Exception) {
                //失败
            }
        }
    }

    /**
     * Reports one display of the ad adId. A failure is ignored, so the display goes uncounted and
     * is not retried.
     */
    fun showStatistics(adId: Int) {
        val map = HashMap<String, Any>()
        map["appid"] = 3
        map["adid"] = adId
        map["channel"] = ChannelHelper.getChannel()
        map["version_code"] = VersionUtils.getVersionCode()
        map["uniquePsuedoID"] = DeviceIdManager.UNIQUE_PSUEDO_ID
        map["UmengId"] = DeviceIdManager.UMENG_ID
        map["androidId"] = DeviceIdManager.ANDROID_ID
        map["deviceId"] = DeviceIdManager.DEVICE_ID
        viewModelScope.launch {
            try {
                val service = RetrofitUtils.getService(AdService::class.java)
                val signMap = MD5Util.signToken(map)
                service.showStatistics(signMap).ret
            } catch (e: Exception) {
            }
        }
    }
}
