/*
 * Screen that binds a phone number to a user id and then logs in. BindPhoneListener routes button
 * clicks to getSmsCode or bindLogin. These show loading only when the view model accepted the
 * input and fired a request. The observers set up in initResponseListener hide loading and act on
 * each result. A successful SMS send starts the countdown on the code button. A successful bind
 * saves the user, posts a login event and returns result 33 to the caller.
 */
package com.lanrotro.loginmodule.core.bindphone

import android.app.Activity
import android.content.Intent

import androidx.core.app.ActivityCompat

import com.lanrotro.basicmodule.base.mvvm.BaseMvvmActivity
import com.lanrotro.basicmodule.db.user.SpUser
import com.ralneza.basicmodule.event.EventBusHelper
import com.ralneza.basicmodule.event.LoginStatusEvent
import com.lanrotro.basicmodule.utils.CountDownTimerHelper
import com.lanrotro.loginmodule.R
import com.lanrotro.loginmodule.databinding.ActivityBindPhoneBinding

class BindPhoneActivity : BaseMvvmActivity<ActivityBindPhoneBinding, BindPhoneViewModel>() {

    companion object {

        const val USER_ID = "USER_ID"

        @JvmStatic
        fun start(activity: Activity, userId: Int) {
            // Starts for result with request code 33, the same value passed to setResult after a
            // successful bind.
            ActivityCompat.startActivityForResult(activity, Intent(activity,
                    BindPhoneActivity::class.java)
                    .putExtra(USER_ID, userId),33,null)
        }
    }

    private var userId = 0
    private lateinit var countDownTimerHelper: CountDownTimerHelper

    override fun getLayout(): Int {
        return R.layout.activity_bind_phone
    }

    override fun initSuperData() {
        // Falls back to 0 when the extra is absent.
        userId = intent.getIntExtra(USER_ID, 0)
    }

    override fun initView() {
        initTitle("绑定手机号")

        // Created in initView because the SMS observer starts this timer and onDestroy releases
        // it.
        countDownTimerHelper = CountDownTimerHelper(binding.tvGetSmsCode,
                CountDownTimerHelper.TYPE_GREEN)
    }

    override fun initData() {

    }

    override fun initListener() {
        val listener=BindPhoneListener(this)
        binding.tvGetSmsCode.setOnClickListener(listener)
        binding.tvBindLogin.setOnClickListener(listener)
    }

    fun getSmsCode() {
        // After a failed check the view model shows its own toast and returns false, so loading
        // appears only when a request is really under way.
        if (viewModel.getSmsCode(getString(binding.etAccount))) {
            showLoading()
        }
    }

    fun bindLogin() {
        if (viewModel.bindLogin(userId, getString(binding.etAccount),
                        getString(binding.etSmsCode))) {
            showLoading()
        }
    }


    override fun initResponseListener() {
        viewModel.bindLoginData.observe(this) {
            hideLoading()
            // A null result only clears the loading state.
            if (it == null)return@observe
            // A ret of 200 means the server accepted the call. Any other value shows the server's
            // msg.
            if (it.ret == 200) {
                // Even a 200 reply counts as a failure unless is_login is true.
                if (it.data?.is_login == true) {
                    SpUser.saveUserInfo(it.data!!)
                    showToast("绑定登录成功")
                    EventBusHelper.post(LoginStatusEvent(true))
                    setResult(33)
                    finish()
                } else {
                    showToast("绑定登录失败")
                }
            } else {
                showToast(it.msg)
            }
        }

        viewModel.smsCodeData.observe(this){
            hideLoading()
            if (it == null)return@observe
            if (it.ret == 200) {
                showToast("验证码已发送，请查看手机")
                countDownTimerHelper.start()
                // Leaves the button unclickable after a code has been sent.
                binding.tvGetSmsCode.isEnabled = false
            } else {
                showToast(it.msg)
            }
        }
    }

    override fun initViewModel(): BindPhoneViewModel {
        return BindPhoneViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer is released after the base class's own teardown has run.
        countDownTimerHelper.release()
    }


}
