package com.norsanor.commonmodule.network

import com.lanrotro.basicmodule.http.RetrofitUtils

/**
 * Wraps the Retrofit CommonService behind one shared instance; each suspend method forwards its
 * parameter map unchanged to the matching service call and returns that call's BaseResult.
 */
class CommonRemoteRepository {
    /**
     * Built on first use, so the Retrofit proxy is created only when a request is made.
     */
    private val mService by lazy {
        RetrofitUtils.retrofitCoroutine.create(CommonService::class.java)
    }

    suspend fun videoTrail(map: HashMap<String, Any>) = mService.videoTrail(map)

    suspend fun videoCheck(map: HashMap<String, Any>) = mService.videoCheck(map)

    suspend fun videoUseRecord(map: HashMap<String, Any>) = mService.videoUseRecord(map)

    suspend fun receiveTrail(map: HashMap<String, Any>) = mService.receiveTrail(map)

    companion object {
        @Volatile
        private var netWorkRepository: CommonRemoteRepository? = null

        val instance: CommonRemoteRepository
            get() {
                // Volatile plus the second null check inside synchronized keep racing first
                // callers from creating two repositories.
                if (netWorkRepository == null) {
                    synchronized(this) {
                        if (netWorkRepository == null) {
                            netWorkRepository = CommonRemoteRepository()
                        }
                    }
                }
                return netWorkRepository!!
            }
    }
}
