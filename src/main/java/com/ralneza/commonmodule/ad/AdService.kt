package com.ralneza.commonmodule.ad

import com.ralneza.basicmodule.http.BaseResult
import com.ralneza.mod_common.bean.AdBean
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 广告接口: slot configuration and show/click statistics.
 */
interface AdService {

    //广告配置
    @POST("/?s=V1.Ad.Index")
    suspend fun getAdConfig(@Body map: HashMap<String, Any>): BaseResult<List<AdBean>>

    //广告展示统计
    @POST("/?s=V1.Ad.ShowStatistics")
    suspend fun statisticalFrequency(@Body map: HashMap<String, Any>): BaseResult<Any>

    //广告点击统计
    @POST("/?s=V1.Ad.ClickStatistics")
    suspend fun statisticalAdClick(@Body map: HashMap<String, Any>): BaseResult<Any>
}
