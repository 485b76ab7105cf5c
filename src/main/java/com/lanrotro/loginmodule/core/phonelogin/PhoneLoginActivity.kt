/*
 * Runs a two-stage SMS-code login screen. A tap sends the typed phone number through the view
 * model, and a ret 200 reply hides the phone inputs, shows the code inputs and starts a countdown.
 * Completing a four-character code sends the login request. A successful reply saves the user,
 * posts a LoginStatusEvent, sets result 33 and finishes. Loading shows only when the view model
 * accepts a request and hides on every reply.
 */
package com.lanrotro.loginmodule.core.phonelogin

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import com.lanrotro.basicmodule.base.mvvm.BaseMvvmActivity
import com.lanrotro.basicmodule.db.user.SpUser
import com.ralneza.basicmodule.event.EventBusHelper
import com.ralneza.basicmodule.event.LoginStatusEvent
import com.lanrotro.basicmodule.utils.CountDownTimerHelper
import com.lanrotro.basicmodule.utils.SoftKeyboardUtil
import com.lanrotro.basicmodule.utils.statusbar.StatusBarHelper
import com.lanrotro.basicmodule.widgets.MaxNumTextWatcher
import com.lanrotro.loginmodule.R
import com.lanrotro.loginmodule.databinding.ActivityPhoneLoginBinding
import com.tuo.customview.VerificationCodeView

/**
 * 手机验证码登录入口
 */
class PhoneLoginActivity : BaseMvvmActivity<ActivityPhoneLoginBinding, PhoneLoginViewModel>() {

    /**
     * Assigned twice in initView, so the later helper bound to tv_get_sms_code, the resend button
     * shown with the code inputs, is the one kept. It is started after a code is sent and released
     * in onDestroy.
     */
    private lateinit var countDownTimerHelper: CountDownTimerHelper

    companion object {
        @JvmStatic
        fun start(activity: Activity) {
            val intent = Intent(activity, PhoneLoginActivity::class.java)
            // Request code 33; a successful login also sets result code 33 before finishing.
            ActivityCompat.startActivityForResult(activity, intent, 33, null)
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_phone_login
    }

    override fun initSuperData() {
        StatusBarHelper.initWhiteStatusBar(this, getToolBar())
    }

    override fun initData() {

    }

    override fun initView() {
        initTitle("短信登录")

        countDownTimerHelper = CountDownTimerHelper(binding.tvGetSmsCode)

        countDownTimerHelper = CountDownTimerHelper(
            binding.tvGetSmsCode,
            CountDownTimerHelper.TYPE_ONLY_TEXT
        )
    }

    override fun initListener() {
        val listener = PhoneLoginListener(this)
        findViewById<TextView>(R.id.tv_phone_login).setOnClickListener(listener)

        findViewById<TextView>(R.id.tv_get_sms_code).setOnClickListener(listener)

        val etAccount = findViewById<EditText>(R.id.et_account)
        // Counts input against an 11-character limit, and each update enables the login button
        // only at exactly 11. For example, 10 digits leave it disabled.
        etAccount.addTextChangedListener(
            MaxNumTextWatcher(
                etAccount,
                11,
                object : MaxNumTextWatcher.OnInputNumListener {
                    override fun onInputNum(num: Int, maxNum: Int) {
                        findViewById<TextView>(R.id.tv_phone_login).isEnabled = num == 11
                    }

                    override fun onInputNumOut(maxNum: Int) {

                    }
                })
        )

        // Fires when the code view is filled; phoneLogin still checks that the length is 4 before
        // sending.
        findViewById<VerificationCodeView>(R.id.vcv_sms_code).setInputCompleteListener(object : VerificationCodeView.InputCompleteListener {
            override fun inputComplete() {
                phoneLogin()
            }

            override fun deleteContent() {

            }
        })
    }

    override fun initResponseListener() {
        // Loading is hidden before the null check, so even a null emission clears the indicator;
        // any ret other than 200 shows the server message.
        viewModel.phoneLoginData.observe(this, Observer { result->
            hideLoading()
            result ?: return@Observer
            when(result.ret){
                200->{
                    // ret 200 alone is not success: data must be present and is_login true,
                    // otherwise a generic failure toast is shown.
                    if(result.data != null && result.data!!.is_login) {
                        SpUser.saveUserInfo(result.data!!)

                        showToast("登录成功")

                        EventBusHelper.post(LoginStatusEvent(true))

                        setResult(33)
                        finish()
                    } else {
                        showToast("登录失败")
                    }
                }
                else -> showToast(result.msg)
            }
        })

        viewModel.smsCodeData.observe(this, Observer { result->
            hideLoading()
            result ?: return@Observer
            when(result.ret){
                200->{
                    showToast("验证码已发送，请查看手机")

                    countDownTimerHelper.start()

                    // INVISIBLE keeps the phone group's layout space while the code group is shown
                    // in its place.
                    binding.groupPhone.visibility = View.INVISIBLE
                    binding.groupSms.visibility = View.VISIBLE

                    binding.tvSmsBottom.text = "已发送验证码至${binding.etAccount.text.toString()}"
                }
                else -> showToast(result.msg)
            }
        })
    }

    fun getSmsCode(){
        // The view model returns false after showing its own validation toast, so loading appears
        // only for a request actually sent; the keyboard is hidden either way.
        if (viewModel.getSmsCode(getString(binding.etAccount))) {
            showLoading()
        }
        SoftKeyboardUtil.hideSoftInput(this)
    }

    fun phoneLogin() {
        // Requires exactly four characters; for example, three typed digits send nothing and show
        // no toast.
        if (binding.vcvSmsCode.inputContent.length == 4) {
            if (viewModel.phoneLogin(getString(binding.etAccount), binding.vcvSmsCode.inputContent)) {
                showLoading()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The lateinit helper must have been set by initView, or this access throws.
        countDownTimerHelper.release()
    }

    override fun initViewModel(): PhoneLoginViewModel {
        return PhoneLoginViewModel()
    }

}
