/*
 * Fetches ad slot configuration through a coroutine Retrofit AdService that is created lazily on
 * first use.
 */
package com.ralneza.commonmodule.ad

import com.ralneza.basicmodule.http.IBaseResponse
import com.lanrotro.basicmodule.http.RetrofitUtils
import com.ralneza.mod_common.bean.AdBean

/**
 * 广告数据仓库，调用远程接口
 */
class AdRepository private constructor() {

    private val mService by lazy {
        RetrofitUtils.getServiceCoroutine(AdService::class.java)
    }

    suspend fun getAdConfig(map: HashMap<String, Any>): IBaseResponse<List<AdBean>> {
        return mService.getAdConfig(map)
    }

    companion object {
        /**
         * Each call builds a new repository with its own lazy service field.
         */
        fun getInstance(): AdRepository = AdRepository()
    }
}
