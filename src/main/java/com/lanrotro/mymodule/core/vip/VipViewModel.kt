/*
 * Loads the user's profile, VIP prices, VIP benefits, Alipay and WeChat prepay data, order status,
 * and a trial claim for a VIP screen. Each request method fills a parameter map, then sets a
 * Boolean trigger. The matching switchMap LiveData reacts by calling MyService with MD5Util.sign
 * of that map, so the map is read only when the switchMap function runs. Results reach the UI as
 * Result LiveData. The exception is receiveTrail, which runs in a coroutine and reports through
 * receiveTrailResult, showMsg and showLoading.
 */
package com.lanrotro.mymodule.core.vip

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope

import com.norsanor.commonmodule.bean.UserProfileBean
import com.norsanor.commonmodule.network.CommonRemoteRepository
import com.lanrotro.basicmodule.base.mvvm.BaseViewModel
import com.lanrotro.basicmodule.db.user.SpUser
import com.lanrotro.basicmodule.http.Result
import com.lanrotro.basicmodule.http.RetrofitUtils
import com.lanrotro.basicmodule.utils.MD5Util
import com.lanrotro.mymodule.R
import com.lanrotro.mymodule.core.entity.VipPriceBean
import com.lanrotro.mymodule.core.entity.VipRightBean
import com.lanrotro.mymodule.core.model.MyService
import com.lanrotro.mymodule.core.vip.entity.AlipayBean
import com.lanrotro.mymodule.core.vip.entity.OrderStatusBean
import com.lanrotro.mymodule.core.vip.entity.WechatPayWrapperBean

import kotlinx.coroutines.launch

class VipViewModel : BaseViewModel() {

    /**
     * Shared by getPersonalInfo and getVipPrice: each clears and refills it, and it is signed only
     * when the switchMap function runs, so the last refill before that run decides the request.
     */
    private val map = HashMap<String, Any>()
    private val toGetVipPrice = MutableLiveData<Boolean>()
    private val toGetVipRight = MutableLiveData<Boolean>()
    val receiveTrailResult = MutableLiveData<Boolean>()
    private val toGetPersonalInfo = MutableLiveData<Boolean>()
    /**
     * Held as nullable, so receiveTrail skips the request silently if getInstance returns null.
     */
    private val commonRepository : CommonRemoteRepository? by lazy {
        CommonRemoteRepository.instance
    }

    /**
     * 获取用户信息
     */
    fun getPersonalInfo() {
        // Clearing stops a leftover key from the other caller being signed into this request.
        map.clear()
        map["user_id"] = SpUser.getUserInfo().user_id
        map["token"] = SpUser.getUserInfo().token
        toGetPersonalInfo.value = true
    }

    /**
     * switchMap drops the previous service LiveData whenever the trigger fires again, so only the
     * newest request's result is emitted.
     */
    var personalInfoData: LiveData<Result<UserProfileBean>> =
        Transformations.switchMap(toGetPersonalInfo) {
            RetrofitUtils.getService(MyService::class.java)
                .getPersonalInfo(MD5Util.sign(map))
        }

    /**
     * 获取会员价格
     */
    fun getVipPrice() {
        map.clear()
        map["user_id"] = SpUser.getUserInfo().user_id
        map["token"] = SpUser.getUserInfo().token
        toGetVipPrice.value = true
    }

    //获取会员价格
    var vipPriceData: LiveData<Result<List<VipPriceBean>>> =
        Transformations.switchMap(toGetVipPrice) {
            RetrofitUtils.getService(MyService::class.java)
                .getVipPrice(MD5Util.sign(map))
        }

    /**
     * No parameters are needed, because the benefit list is built locally rather than fetched.
     */
    fun getVipRight() {
        toGetVipRight.value = true
    }

    //会员权益
    var vipRightData: LiveData<Result<ArrayList<VipRightBean>>> =
        Transformations.switchMap(toGetVipRight) {
            // A fresh LiveData is built on each trigger, already holding a fixed list of nine
            // benefits, so observers get it at once with no network call.
            MutableLiveData<Result<ArrayList<VipRightBean>>>().apply {
                val arrayList = arrayListOf<VipRightBean>()
                arrayList.add(VipRightBean("免广告", "免所有广告", "", R.mipmap.ic_vip_right_no_ad))
                arrayList.add(VipRightBean("美颜拍摄", "美颜提词拍摄", "", R.mipmap.ic_vip_right_camera))
                arrayList.add(VipRightBean("悬浮窗提词", "任意界面都能提词", "", R.mipmap.ic_vip_right_float_cue))
                arrayList.add(VipRightBean("提词板", "超大超清晰", "", R.mipmap.ic_vip_right_full_cue))
                arrayList.add(VipRightBean("台词设置", "多种功能设置", "", R.mipmap.ic_vip_right_note_setting))
                arrayList.add(VipRightBean("超长视频", "无限时长拍摄", "", R.mipmap.ic_vip_right_long_time))
                arrayList.add(VipRightBean("滚动播放", "无需手动翻台本", "", R.mipmap.ic_vip_right_scroll_note))
                arrayList.add(
                    VipRightBean(
                        "横竖屏切换",
                        "横竖屏随意拍摄",
                        "",
                        R.mipmap.ic_vip_right_orientation
                    )
                )
                arrayList.add(
                    VipRightBean(
                        "新增功能",
                        "后续更多功能",
                        "",
                        R.mipmap.ic_vip_right_orientation
                    )
                )
                // Wrapped as a Result with code 0 and an empty message, matching the shape of the
                // network-backed streams.
                value =
                    Result(arrayList, 0, "")
            }
        }

    //会员支付map
    private val alipayMap = HashMap<String, Any>()
    private val toAlipay = MutableLiveData<Boolean>()

    /**
     * paytype is passed through to the server unchanged; this map is separate from the other
     * request maps, so a payment cannot overwrite their parameters.
     */
    fun alipay(paytype: Int) {
        alipayMap.clear()
        alipayMap["user_id"] = SpUser.getUserInfo().user_id
        alipayMap["token"] = SpUser.getUserInfo().token
        alipayMap["paytype"] = paytype
        toAlipay.value = true
    }

    //支付宝支付结果
    var alipayResult: LiveData<Result<AlipayBean>> = Transformations.switchMap(toAlipay) {
        // The request runs only when toAlipay changes and alipayResult has an active observer.
        RetrofitUtils.getService(MyService::class.java)
            .alipay(MD5Util.sign(alipayMap))
    }

    //微信预支付map
    private val wechatPayMap = HashMap<String, Any>()
    private val toWechatPay = MutableLiveData<Boolean>()

    /**
     * Builds the same user_id, token and paytype keys as alipay, but in its own map for the WeChat
     * prepay call.
     */
    fun wechatPay(paytype: Int) {
        wechatPayMap.clear()
        wechatPayMap["user_id"] = SpUser.getUserInfo().user_id
        wechatPayMap["token"] = SpUser.getUserInfo().token
        wechatPayMap["paytype"] = paytype
        toWechatPay.value = true
    }

    //微信支付结果
    var wechatPayResult: LiveData<Result<WechatPayWrapperBean>> =
        Transformations.switchMap(toWechatPay) {
            RetrofitUtils.getService(MyService::class.java)
                .wechatPay(MD5Util.sign(wechatPayMap))
        }

    //订单结果map
    private val orderStatusMap = HashMap<String, Any>()
    private val toQueryOrderStatus = MutableLiveData<Boolean>()

    /**
     * goodsId is sent as goods_id together with the user credentials, so it can be called
     * repeatedly, for example to poll an order.
     */
    fun queryOrderStatus(goodsId: String) {
        orderStatusMap.clear()
        orderStatusMap["goods_id"] = goodsId
        orderStatusMap["user_id"] = SpUser.getUserInfo().user_id
        orderStatusMap["token"] = SpUser.getUserInfo().token
        toQueryOrderStatus.value = true
    }

    //订单结果
    var queryOrderStatusResult: LiveData<Result<OrderStatusBean>> =
        Transformations.switchMap(toQueryOrderStatus) {
            RetrofitUtils.getService(MyService::class.java)
                .queryOrderStatus(MD5Util.sign(orderStatusMap))
        }

    /**
     * The loading flag is raised before the coroutine starts and always lowered in finally,
     * whether the call succeeds, fails or throws.
     */
    fun receiveTrail() {
        showLoading.value = true
        viewModelScope.launch {
            try {
                // This local map is empty and shadows the shared field; signToken signs it for the
                // trial claim.
                val map = HashMap<String, Any>()
                val result = commonRepository?.receiveTrail(MD5Util.signToken(map))
                result?.let {
                    // Only a successful result sets receiveTrailResult; a failure shows the
                    // server's message instead, and a null result changes nothing but the loading
                    // flag.
                    if (result.isSuccess()){
                        receiveTrailResult.value = true
                    }else{
                        showMsg.value = result.msg
                    }
                }
            }catch (e : Exception){
                // Any exception from the call is replaced by one fixed message rather than the
                // exception's own text.
                showMsg.value = "网络请求异常"
            }finally {
                showLoading.value = false
            }
        }
    }
}
