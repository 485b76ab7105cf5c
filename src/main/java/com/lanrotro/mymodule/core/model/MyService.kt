/*
 * Declares this module's Retrofit endpoints, and each one POSTs its parameter map as the request
 * body to a path chosen by the s query value. There are two return styles. Suspend functions
 * return BaseResult and are awaited inside coroutines, as MyRemoteRepository does. The non-suspend
 * ones return LiveData<Result<…>>, which needs a call adapter on the Retrofit instance that can
 * produce LiveData. Callers pass maps already signed by MD5Util.sign.
 */
package com.lanrotro.mymodule.core.model

import androidx.lifecycle.LiveData

import com.norsanor.commonmodule.bean.UserProfileBean
import com.lanrotro.basicmodule.http.BaseResult
import com.lanrotro.basicmodule.http.Result
import com.lanrotro.mymodule.core.bean.NoticeBean
import com.lanrotro.mymodule.core.bean.NoticeListBean
import com.lanrotro.mymodule.core.entity.VipPriceBean
import com.lanrotro.mymodule.core.vip.entity.AlipayBean
import com.lanrotro.mymodule.core.vip.entity.OrderStatusBean
import com.lanrotro.mymodule.core.vip.entity.WechatPayWrapperBean

import retrofit2.http.Body
import retrofit2.http.POST

interface MyService {

    @POST("/?s=V2.User.Profile")
    fun getPersonalInfo(@Body map: HashMap<String, Any>): LiveData<Result<UserProfileBean>>

    @POST("/?s=V2.Notice.NoticeList")
    suspend fun getNoticeList(@Body map: HashMap<String, Any>): BaseResult<NoticeListBean>

    @POST("/?s=V2.Notice.Detail")
    suspend fun getNoticeDetail(@Body map: HashMap<String, Any>): BaseResult<NoticeBean>

    @POST("/?s=V2.Notice.Delete")
    suspend fun deleteNotice(@Body map: HashMap<String, Any>): BaseResult<Any>

    @POST("/?s=V2.Vipcode.WriteOff")
    suspend fun vipCodeWriteOff(@Body map: HashMap<String, Any>): BaseResult<Any>

    @POST("/?s=V2.Payway.VipPrice")
    fun getVipPrice(@Body map: HashMap<String, Any>): LiveData<Result<List<VipPriceBean>>>

    @POST("/?s=V2.Payway.Wechat")
    fun wechatPay(@Body map: HashMap<String, Any>): LiveData<Result<WechatPayWrapperBean>>

    @POST("/?s=V2.Payway.Alipay")
    fun alipay(@Body map: HashMap<String, Any>): LiveData<Result<AlipayBean>>

    @POST("/?s=V2.Payway.Orderstatus")
    fun queryOrderStatus(@Body map: HashMap<String, Any>): LiveData<Result<OrderStatusBean>>

    @POST("/?s=V2.User.ExportUserInfo")
    suspend fun userExportUserInfo(@Body map: HashMap<String, Any>): BaseResult<Any>


}
