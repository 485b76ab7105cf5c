/*
 * Handles the server calls behind the user-centre screens: notice counts, feedback, payment
 * configuration, orders and status, the version check, VIP privileges and prices, and the user
 * profile. Each public method builds a HashMap of request fields, often adding the current user's
 * user_id and token from UserCenter. It runs the map through ParamUtil.sign and passes the result
 * to one MineRepository call inside launchOnlyResult. On success the response, or one field of it,
 * goes into a matching LiveData that the view observes. On error its errMsg goes to the inherited
 * showMsg. The methods share only the repository and these holders, so no call order is required.
 */
package com.ralneza.mod_mine.mine

import androidx.lifecycle.MutableLiveData

import com.ralneza.basicmodule.UserCenter
import com.ralneza.basicmodule.base.mvvm.BaseViewModel
import com.ralneza.basicmodule.bean.BaseConfigBean
import com.ralneza.basicmodule.bean.PayBean
import com.ralneza.basicmodule.bean.PayConfigBean
import com.ralneza.basicmodule.update.UpdateAppBean
import com.ralneza.basicmodule.utils.ParamUtil
import com.ralneza.mod_mine.bean.BasePayConfig
import com.ralneza.mod_mine.bean.EquityGroupBean
import com.ralneza.mod_mine.bean.NoticeCountBean
import com.ralneza.mod_mine.bean.PayStatusBean
import com.ralneza.mod_mine.bean.UserInfoBean
import com.ralneza.mod_mine.bean.UserInfoGroupBean
import com.ralneza.mod_mine.bean.VipPriceBean
import com.ralneza.mod_mine.bean.VipPriceGroupBean
import com.ralneza.mod_mine.http.MineRepository

import java.util.HashMap

class MineViewModel : BaseViewModel() {
    /**
     * The repository comes from MineRepository.getInstance() on first access, not when the view
     * model is built.
     */
    internal val repository : MineRepository by lazy { MineRepository.getInstance() }
    var noticeCountResult = MutableLiveData<NoticeCountBean>()
    /**
     * In this class it only ever receives true; a failed submission shows up through showMsg
     * instead.
     */
    var feedbackResult = MutableLiveData<Boolean>()
    //cl支付相关
    val payConfigResult = MutableLiveData<PayConfigBean>()
    val clPayPathResult = MutableLiveData<PayBean>()
    /**
     * Both getOrderStatus and getPayStatus write here, so an observer cannot tell which request
     * produced a given value.
     */
    val payStatusResult = MutableLiveData<PayStatusBean>()
    //获取版本信息
    val versionResult = MutableLiveData<UpdateAppBean>()
    //会员特权
    val equityResult = MutableLiveData<EquityGroupBean>()
    /**
     * Holds only the price list taken from the response, not the whole response object.
     */
    val priceResult = MutableLiveData<List<VipPriceBean>>()
    //用户信息
    val userInfoResult = MutableLiveData<UserInfoBean>()
    /**
     * This and imageResult are filled from the same getPayWay response; the isPay argument decides
     * which one gets it.
     */
    val payWayResult = MutableLiveData<BaseConfigBean>()
    val imageResult = MutableLiveData<BaseConfigBean>()
    //基础支付配置
    val basePayConfigResult = MutableLiveData<BasePayConfig>()
    /**
     * Filled by getBasePayUrl with the response to the user-specific request.
     */
    val basePayUrlResult = MutableLiveData<PayBean>()

    /**
     * Sends user_id and token so the server can answer for the signed-in user; the result lands in
     * noticeCountResult.
     */
    fun getNoticeStatus() {
        launchOnlyResult(
            block = {
                repository.getNoticeStatus(HashMap<String, Any>().let{
                    it["user_id"] = UserCenter.getUser().user_id
                    it["token"] = UserCenter.getUser().token
                    // sign runs last, after every field is put, so it receives the complete map.
                    // The let block returns its result, and that result, not the raw map, is what
                    // the repository gets.
                    ParamUtil.sign(it)
                })
            },
            success = {
                noticeCountResult.value = it
            },
            error = {
                showMsg.value = it.errMsg
            },
            isShowDialog = false,
            isShowErrorToast = true)
    }

    /**
     * The three arguments are sent as given, beside user_id. Unlike most other requests here, no
     * token is added.
     */
    fun updateFeedback(type : Int, content : String, phone : String) {
        launchOnlyResult(
            block = {
                repository.updateFeedback(HashMap<String, Any>().let{
                    it["user_id"] = UserCenter.getUser().user_id
                    it["type"] = type
                    it["content"] = content
                    it["phone"] = phone
                    ParamUtil.sign(it)
                })
            },
            success = {
                feedbackResult.value = true
            },
            error = {
                showMsg.value = it.errMsg
            },
            isShowDialog = false,
            isShowErrorToast = true)
    }

    /**
     * The map is left empty, so the request carries only what sign produces from an empty map.
     */
    fun getPayConfig() {
        launchOnlyResult(
            block = {
                repository.getPayConfig(HashMap<String, Any>().let {
                    ParamUtil.sign(it)
                })
            },
            success = {
                payConfigResult.value = it
            },
            error = {
                showMsg.value = it.errMsg
            },
            isShowDialog = false,
            isShowErrorToast = true)
    }

    /**
     * The method name is prefixed with "V1.", so method "pay" is sent as "V1.pay". The result goes
     * to clPayPathResult.
     */
    fun getPayOrder(payType : Int, method : String, movieId : Int) {
        launchOnlyResult(
            block = {
                repository.getBasePayOrder("", "V1.$method", HashMap<String, Any>().let {
                    it["paytype"] = payType
                    it["user_id"] = UserCenter.getUser().user_id
                    it["token"] = UserCenter.getUser().token
                    // A negative movieId, such as -1, leaves "id" out of the request entirely.
                    // Zero or above is sent.
                    if (movieId >= 0) it["id"] = movieId
                    ParamUtil.sign(it)
                })
            },
            success = {
                clPayPathResult.value = it
            },
            error = {
                showMsg.value = it.errMsg
            },
            isShowDialog = false,
            isShowErrorToast = true)
    }

    /**
     * Builds the same fields as getPayStatus but goes to a different repository call. Both feed
     * payStatusResult.
     */
    fun getOrderStatus(goodsId : String) {
        launchOnlyResult(
            block = {
                repository.getOrderStatus(HashMap<String, Any>().let {
                    it["goods_id"] = goodsId
                    it["user_id"] = UserCenter.getUser().user_id
                    it["token"] = UserCenter.getUser().token
                    ParamUtil.sign(it)
                })
            },
            success = {
                payStatusResult.value = it
            },
            error = {
                showMsg.value = it.errMsg
            },
            isShowDialog = false,
            isShowErrorToast = true)
    }

    /**
     * From here on, success uses postValue rather than setting value. postValue may be called from
     * any thread and is delivered later on the main thread. If several posts happen before
     * delivery, only the last one is seen.
     */
    fun getVersionInfo() {
        launchOnlyResult(
            block = {
                repository.getVersionInfo(HashMap<String, Any>().let {
                    ParamUtil.sign(it)
                })
            },
            success = {
                versionResult.postValue(it)
            },
            error = {
                showMsg.value = it.errMsg
            },
            isShowDialog = false,
            isShowErrorToast = true)
    }

    /**
     * Only the profile field of the response is posted, so observers of userInfoResult never see
     * the rest of the reply.
     */
    fun getUserInfo() {
        launchOnlyResult(
            block = {
                repository.getUserInfo(HashMap<String, Any>().let {
                    it["user_id"] = UserCenter.getUser().user_id
                    it["token"] = UserCenter.getUser().token
                    ParamUtil.sign(it)
                })
            },
            success = {
                userInfoResult.postValue(it.profile)
            },
            error = {
                showMsg.value = it.errMsg
            },
            isShowDialog = false,
            isShowErrorToast = true
        )
    }

    /**
     * Signs an empty map, so no user fields are sent. The whole response is posted to
     * equityResult.
     */
    fun getVipEquity() {
        launchOnlyResult(
            block = {
                val params = HashMap<String, Any>()
                repository.getVipEquity(ParamUtil.sign(params))
            },
            success = {
                equityResult.postValue(it)
            },
            error = {
                showMsg.value = it.errMsg
            },
            isShowDialog = false,
            isShowErrorToast = true
        )
    }

    /**
     * Also signs an empty map. Only the price list is posted, matching priceResult's type.
     */
    fun getVipPrice() {
        launchOnlyResult(
            block = {
                val params = HashMap<String, Any>()
                repository.getVipPrice(ParamUtil.sign(params))
            },
            success = {
                priceResult.postValue(it.price)
            },
            error = {
                showMsg.value = it.errMsg
            },
            isShowDialog = false,
            isShowErrorToast = true
        )
    }

    fun getPayStatus(goodsId : String) {
        launchOnlyResult(
            block = {
                repository.getPayStatus(HashMap<String, Any>().let {
                    it["goods_id"] = goodsId
                    it["user_id"] = UserCenter.getUser().user_id
                    it["token"] = UserCenter.getUser().token
                    ParamUtil.sign(it)
                })
            },
            success = {
                payStatusResult.value = it
            },
            error = {
                showMsg.value = it.errMsg
            },
            isShowDialog = false,
            isShowErrorToast = true)
    }

    /**
     * The same server call serves two purposes. With isPay true the reply goes to payWayResult,
     * otherwise to imageResult, and only one of the two changes per call.
     */
    fun getPayWay(isPay : Boolean) {
        launchOnlyResult(
            block = {
                repository.getPayWay(HashMap<String, Any>().let {
                    ParamUtil.sign(it)
                })
            },
            success = {
                if (isPay) payWayResult.postValue(it)
                else imageResult.postValue(it)
            },
            error = {
                showMsg.value = it.errMsg
            },
            isShowDialog = false,
            isShowErrorToast = true)
    }

    /**
     * Signs an empty map and posts the whole BasePayConfig to basePayConfigResult.
     */
    fun getBasePayConfig() {
        launchOnlyResult(
            block = {
                repository.getBasePayConfig(HashMap<String, Any>().let {
                    ParamUtil.sign(it)
                })
            },
            success = {
                basePayConfigResult.postValue(it)
            },
            error = {
                showMsg.value = it.errMsg
            },
            isShowDialog = false,
            isShowErrorToast = true)
    }

    /**
     * Unlike getBasePayConfig, this request carries user_id and token read from UserCenter when
     * the block runs.
     */
    fun getBasePayUrl() {
        launchOnlyResult(
            block = {
                repository.getBasePayUrl(HashMap<String, Any>().let {
                    it["user_id"] = UserCenter.getUser().user_id
                    it["token"] = UserCenter.getUser().token
                    ParamUtil.sign(it)
                })
            },
            success = {
                basePayUrlResult.postValue(it)
            },
            error = {
                showMsg.value = it.errMsg
            },
            isShowDialog = false,
            isShowErrorToast = true)
    }
}
