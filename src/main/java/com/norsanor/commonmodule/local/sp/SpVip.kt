package com.norsanor.commonmodule.local.sp

import androidx.fragment.app.FragmentActivity
import com.lanrotro.basicmodule.base.BaseActivity
import com.lanrotro.basicmodule.utils.SharedPreferencesUtil
import com.norsanor.commonmodule.dialog.OpenVipDialog

/**
 * The user's VIP state as the server last reported it: user_type 0 = no VIP, 11/12/13 = higher
 * VIP, any other value = VIP (9 = trial VIP from a reward ad); on_trial and video_trial are 1
 * once the VIP trial / the 60 s audio trial has been used. The *AutoPay checks offer the open-VIP
 * dialog when the check fails.
 */
object SpVip {
    private const val USER_TYPE = "VIP_USER_TYPE"
    private const val TRY_VIP = "VIP_TRY_VIP"
    private const val AUDIO_TRIAL = "VIP_AUDIO_TRIAL"

    fun saveUserType(userType: Int) = SharedPreferencesUtil.getInstance().setInt(USER_TYPE, userType)

    fun saveTryVip(onTrial: Int) = SharedPreferencesUtil.getInstance().setInt(TRY_VIP, onTrial)

    fun saveAudioTrial(audioTrial: Int) = SharedPreferencesUtil.getInstance().setInt(AUDIO_TRIAL, audioTrial)

    fun clear() {
        SharedPreferencesUtil.getInstance().remove(USER_TYPE)
        SharedPreferencesUtil.getInstance().remove(TRY_VIP)
        SharedPreferencesUtil.getInstance().remove(AUDIO_TRIAL)
    }

    private fun getUserType() = SharedPreferencesUtil.getInstance().getInt(USER_TYPE, 0)

    /** 是否会员 **/
    fun checkVip(): Boolean = getUserType() != 0

    /** 是否高级会员 **/
    fun checkVipHigher(): Boolean = getUserType() in 11..13

    /** 60秒语音识别试用已用过 **/
    fun isAudioTrial(): Boolean = SharedPreferencesUtil.getInstance().getInt(AUDIO_TRIAL, 0) == 1

    fun checkVipAutoPay(activity: FragmentActivity): Boolean {
        if (checkVip()) return true
        showOpenVip(activity)
        return false
    }

    fun checkVipHigherAutoPay(activity: BaseActivity): Boolean {
        if (checkVipHigher()) return true
        showOpenVip(activity)
        return false
    }

    private fun showOpenVip(activity: FragmentActivity) {
        OpenVipDialog().show(activity.supportFragmentManager, "OpenVipDialog")
    }
}
