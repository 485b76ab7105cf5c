/*
 * Runs the login screen and links the views, the third-party auth manager and LoginViewModel.
 * Phone and WeChat login first check the privacy checkbox. WeChat auth hands the account's id,
 * name and icon to the view model, which posts the request. Two observers handle the results and
 * share one rule: a response succeeds only when ret is 200, data is non-null and is_login is true.
 * On success the user is saved through SpUser, LoginStatusEvent(true) is posted and the screen
 * closes. The WeChat path also needs is_bind, or it opens BindPhoneActivity.
 */
package com.lanrotro.loginmodule.core.login

import android.content.Intent

import androidx.lifecycle.Observer

import com.lanrotro.basicmodule.base.mvvm.BaseMvvmActivity
import com.lanrotro.basicmodule.db.user.SpUser
import com.lanrotro.basicmodule.entity.UserInfoBean
import com.ralneza.basicmodule.event.EventBusHelper
import com.ralneza.basicmodule.event.LoginStatusEvent
import com.lanrotro.basicmodule.http.Result
import com.lanrotro.basicmodule.utils.statusbar.StatusBarHelper
import com.lanrotro.basicmodule.widgets.dialog.DialogHelper
import com.lanrotro.basicmodule.widgets.dialog.common.CommonDialog
import com.lanrotro.loginmodule.R
import com.lanrotro.loginmodule.core.bindphone.BindPhoneActivity
import com.lanrotro.loginmodule.core.phonelogin.PhoneLoginActivity
import com.lanrotro.loginmodule.databinding.ActivityLoginBinding
import com.lanrotro.umeng.LoginPlatform
import com.lanrotro.umeng.ThreePlatformAuthListener
import com.lanrotro.umeng.ThreePlatformUserInfoEntity
import com.lanrotro.umeng.UmThreePlatformAuthManager

/**
 *
 * @Description: 登录页面
 */
class LoginActivity : BaseMvvmActivity<ActivityLoginBinding, LoginViewModel>() {

    override fun getLayout(): Int {
        return R.layout.activity_login
    }

    override fun initSuperData() {
        StatusBarHelper.initWhiteStatusBar(this, getToolBar())
    }

    override fun initData() {
    }

    override fun initView() {
    }

    override fun initListener() {
        // One LoginListener instance serves all seven views and tells them apart by view id, so
        // each view here needs a matching id branch in LoginListener to do anything.
        LoginListener(this).apply {
            binding.tvRegister.setOnClickListener(this)
            binding.tvForgetPassword.setOnClickListener(this)
            binding.tvLogin.setOnClickListener(this)
            binding.llWechatLogin.setOnClickListener(this)
            binding.llPhoneLogin.setOnClickListener(this)
            binding.tvUserAgreement.setOnClickListener(this)
            binding.tvPrivacyAgreement.setOnClickListener(this)
        }
    }

    fun phoneLogin() {
        // When the box is unchecked, a dialog with only an acknowledge button is shown and the
        // method returns, so PhoneLoginActivity is never started.
        if (!binding.cbPrivacy.isChecked) {
            CommonDialog().apply {
                setContentText("您好，请您勾选同意下方的协议，才可手机登录哦～")
                    .setOnlyShowKnowButton()
            }.run {
                // Inside run, this is the dialog, and this@LoginActivity is the host passed to
                // DialogHelper.
                DialogHelper.show(this, this@LoginActivity)
            }
            return
        }
        PhoneLoginActivity.start(this)
    }

    fun wechatLogin() {
        // This is the same checkbox gate as phoneLogin. The auth manager is not created until it
        // passes.
        if (!binding.cbPrivacy.isChecked) {
            CommonDialog().apply {
                setContentText("您好，请您勾选同意下方的协议，才可微信登录哦～")
                    .setOnlyShowKnowButton()
            }.run {
                DialogHelper.show(this, this@LoginActivity)
            }
            return
        }
        // The auth result arrives later through the listener. Only onAuthComplete with a non-null
        // entity leads to a server request.
        UmThreePlatformAuthManager(this).login(LoginPlatform.WECHAT, object : ThreePlatformAuthListener {
            override fun onAuthComplete(entity: ThreePlatformUserInfoEntity?) {
                if (null != entity) {
                    // The spinner shown here is cleared by the wechatLoginData observer, which
                    // calls hideLoading on every emission.
                    showLoading()
                    viewModel.wechatLogin(entity.id, entity.name, entity.iconUrl)
                }
            }

            // Error and cancel need no cleanup, because showLoading has not been called on these
            // paths.
            override fun onAuthError() {
            }

            override fun onAuthCancel() {
            }
        })
    }

    override fun initResponseListener() {
        // Observing with the activity as lifecycle owner keeps the view model's switchMap source
        // active, so the request LiveData runs only while this screen is started.
        viewModel.loginData.observe(this, object : Observer<Result<UserInfoBean>> {
            override fun onChanged(result: Result<UserInfoBean>?) {
                // hideLoading runs before the null check, so a null emission still clears the
                // spinner.
                hideLoading()
                if (result == null) return

                // If ret is 200 but data.is_login is false, the code shows "login failed" and the
                // screen stays open. Any other ret shows the server's msg instead.
                if (result.ret == 200) {
                    if (result.data != null && result.data!!.is_login) {
                        SpUser.saveUserInfo(result.data!!)
                        showToast("登录成功")
                        EventBusHelper.post(LoginStatusEvent(true))
                        finish()
                        return
                    }
                    showToast("登录失败")
                    return
                } else {
                    showToast(result.msg)
                }
            }
        })

        viewModel.wechatLoginData.observe(this, object : Observer<Result<UserInfoBean>> {
            override fun onChanged(result: Result<UserInfoBean>?) {
                hideLoading()
                if (result == null) {
                    return
                }

                if (result.ret == 200) {
                    if (result.data != null && result.data!!.is_login) {
                        // When is_bind is false, the user info is not saved and no event is
                        // posted. BindPhoneActivity gets the user_id, and this screen stays open.
                        if (result.data!!.is_bind) {
                            SpUser.saveUserInfo(result.data!!)
                            showToast("登录成功")
                            EventBusHelper.post(LoginStatusEvent(true))
                            finish()
                        } else {
                            showToast("请先绑定手机")
                            BindPhoneActivity.start(this@LoginActivity, result.data!!.user_id)
                        }
                        return
                    }
                    showToast("登录失败")
                    return
                } else {
                    showToast(result.msg)
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The screen closes only when both the request code and the result code are 33. Any other
        // pair is ignored.
        if (requestCode == 33 && resultCode == 33) {
            finish()
        }
    }

    override fun initViewModel(): LoginViewModel {
        return LoginViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This releases the instance returned by getInstance() when the screen is destroyed.
        UmThreePlatformAuthManager.getInstance().release()
    }
}
