/*
 * Declares the Retrofit endpoints for this module; each one POSTs its map as the request body
 * through the configured converter and parses the reply into BaseResult of the declared type. Most
 * routes fix the server action in the s query parameter of a constant path, while getBasePayOrder
 * takes both path and action at run time. MineRepository is the only caller shown.
 */
package com.ralneza.mod_mine.http

import com.ralneza.basicmodule.bean.BaseConfigBean
import com.ralneza.basicmodule.bean.PayBean
import com.ralneza.basicmodule.bean.PayConfigBean
import com.ralneza.basicmodule.entity.VideoBean
import com.ralneza.basicmodule.http.BaseResult
import com.ralneza.basicmodule.update.UpdateAppBean
import com.ralneza.mod_mine.bean.BaseListBean
import com.ralneza.mod_mine.bean.BasePayConfig
import com.ralneza.mod_mine.bean.EquityGroupBean
import com.ralneza.mod_mine.bean.NoticeBean
import com.ralneza.mod_mine.bean.NoticeCountBean
import com.ralneza.mod_mine.bean.PayStatusBean
import com.ralneza.mod_mine.bean.UserInfoGroupBean
import com.ralneza.mod_mine.bean.VipPriceGroupBean

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every method here is suspend, so Retrofit runs the call and the method must be called from a
 * coroutine.
 */
interface MineService {

    /**消息通知**/
    @POST("/?s=V1.Notice.NoticeList")
    suspend fun noticeList(@Body map: HashMap<String, Any>): BaseResult<BaseListBean<NoticeBean>>

    /**消息详情**/
    @POST("/?s=V1.Notice.Detail")
    suspend fun noticeDetails(@Body map: HashMap<String, Any>): BaseResult<NoticeBean>

    /**删除提示**/
    @POST(MineAPI.NOTICE_DELETE)
    suspend fun deleteNotice(@Body map: HashMap<String, Any>): BaseResult<Any>

    /**消息状态**/
    @POST("/?s=V1.Notice.CheckNotice")
    suspend fun noticeStatus(@Body map: HashMap<String, Any>): BaseResult<NoticeCountBean>

    /**意见反馈**/
    @POST("/?s=V1.Feedback.AddFeedback")
    suspend fun updateFeedback(@Body map: HashMap<String, Any>): BaseResult<Any>

    /**收藏列表**/
    @POST("/?s=V1.Collect.VodList")
    suspend fun getCollectList(@Body map: HashMap<String, Any>): BaseResult<BaseListBean<VideoBean>>

    /**删除收藏**/
    @POST("/?s=V1.Collect.BatchDelCollect")
    suspend fun deleteCollect(@Body map: HashMap<String, Any>): BaseResult<Any>

    /**获取配置**/
    @POST("/?s=V1.Payway.PayConfig")
    suspend fun getPayConfig(@Body map: HashMap<String, Any>): BaseResult<PayConfigBean>

    /**获取订单**/
    @POST("{path}")
    suspend fun getBasePayOrder(
        @Path(value = "path", encoded = true) path: String,
        @Query("s") s: String,
        @Body map: HashMap<String, Any>
    ): BaseResult<PayBean>

    /**获取订单状态**/
    @POST("/?s=V1.Payway.Orderstatus")
    suspend fun getOrderStatus(@Body map: HashMap<String, Any>): BaseResult<PayStatusBean>


    /**获取版本**/
    @POST("/?s=V1.Update.Index")
    suspend fun getVersionInfo(@Body map: HashMap<String, Any>): BaseResult<UpdateAppBean>

    /**
     * The map sent here is whatever MineRepository.getUserInfo receives, and the reply is parsed
     * into UserInfoGroupBean.
     */
    @POST("/?s=V1.User.Profile")
    suspend fun getUserInfo(@Body map: HashMap<String, Any>): BaseResult<UserInfoGroupBean>

    /**
     * Shares the Payway action group with the price, status and trial routes below.
     */
    @POST("/?s=V1.Payway.Privilege")
    suspend fun getVipEquity(@Body map: HashMap<String, Any>): BaseResult<EquityGroupBean>

    @POST("/?s=V1.Payway.VipPrice")
    suspend fun getVipPrice(@Body map: HashMap<String, Any>): BaseResult<VipPriceGroupBean>

    /**
     * Posts to the same action as getOrderStatus, so both parse the same reply into PayStatusBean.
     */
    @POST("/?s=V1.Payway.Orderstatus")
    suspend fun getPayStatus(@Body map: HashMap<String, Any>): BaseResult<PayStatusBean>

    /**
     * Although this sits with the payment calls, it posts to the Home group's action and parses
     * the reply as BaseConfigBean from the basic module.
     */
    @POST("/?s=V1.Home.VersionControl")
    suspend fun getPayWay(@Body map: HashMap<String, Any>): BaseResult<BaseConfigBean>


    /**
     * Returns BasePayConfig from this module's bean package, which differs from the PayConfigBean
     * returned by getPayConfig.
     */
    @POST("/?s=V1.Payway.TrialTxt")
    suspend fun getBasePayConfig(@Body map: HashMap<String, Any>): BaseResult<BasePayConfig>

    /**
     * Returns the same PayBean type as getBasePayOrder, but always posts to a fixed action.
     */
    @POST("/?s=V1.Payway.TrialPay")
    suspend fun getBasePayUrl(@Body map: HashMap<String, Any>): BaseResult<PayBean>


}
