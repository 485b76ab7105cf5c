/*
 * Builds the settings screen: app version, cache size, and account actions that appear only for a
 * logged-in user. Every click goes to one SettingListener built with this activity, which has
 * public actions for clearing the cache, checking the version, cancelling the account and clearing
 * login state. Account cancellation runs through SettingViewModel and version checks through a
 * second UpdateAppViewModel. Both results arrive in the observers of initResponseListener, which
 * hide the loading indicator each action shows. A successful cancellation ends in
 * clearLoginStatus, which wipes local user data and moves to the login screen.
 */
package com.lanrotro.mymodule.core.setting

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.norsanor.commonmodule.local.sp.SpVip
import com.norsanor.commonmodule.local.sp.note.SpNote
import com.lanrotro.basicmodule.base.mvvm.BaseViewMvvmActivity
import com.lanrotro.basicmodule.db.user.SpUser
import com.ralneza.basicmodule.event.EventBusHelper
import com.ralneza.basicmodule.event.LoginStatusEvent
import com.lanrotro.basicmodule.router.RouterHelper
import com.lanrotro.basicmodule.update.UpdateHelper
import com.lanrotro.basicmodule.update.http.UpdateAppViewModel
import com.ralneza.basicmodule.utils.DataCleanManagerUtils
import com.ralneza.basicmodule.utils.VersionUtils
import com.lanrotro.basicmodule.utils.statusbar.StatusBarHelper
import com.lanrotro.mymodule.R
import com.lanrotro.mymodule.databinding.ActivitySettingBinding
import com.lanrotro.umeng.UmThreePlatformAuthManager

/**
 * 设置界面
 */
class SettingActivity : BaseViewMvvmActivity<ActivitySettingBinding, SettingViewModel>() {


    /**
     * This is separate from the base class's viewModel. Because it is lateinit, it must be
     * assigned in setupPresenterOrViewModel before checkVersion or initResponseListener touches
     * it, or the access throws.
     */
    private lateinit var updateAppViewModel :UpdateAppViewModel

    override fun getLayout(): Int {
        return R.layout.activity_setting
    }

    override fun initStatusBar() {
        //初始化透明状态栏
        StatusBarHelper.initWhiteStatusBar(this, getToolBar())
    }

    override fun setupPresenterOrViewModel() {
        super.setupPresenterOrViewModel()
        updateAppViewModel = ViewModelProvider(this)[UpdateAppViewModel::class.java]
    }

    override fun initView() {
        initTitle("设置")
        //当前版本
        val tvVersion = findViewById<TextView>(R.id.tv_version)
        // Puts the app's version name into the setting_version format string.
        val version = String.format(getString(R.string.setting_version), VersionUtils.getVersionName())
        tvVersion.text = version

        //缓存大小
        val tvCacheSize = findViewById<TextView>(R.id.tv_cache_size)
        tvCacheSize.text = DataCleanManagerUtils.getTotalCacheSize(this)
        // Login state is read once here, so the three account rows keep this visibility until the
        // screen is rebuilt.
        if (SpUser.checkLogin()){
            //已登录
            findViewById<TextView>(R.id.tv_logout).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_logout_account).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_profile_export).visibility = View.VISIBLE
        }else{
            findViewById<TextView>(R.id.tv_logout).visibility = View.GONE
            findViewById<TextView>(R.id.tv_logout_account).visibility = View.GONE
            findViewById<TextView>(R.id.tv_profile_export).visibility = View.GONE
        }
    }

    /**
     * 注销账号
     */
    fun logoutAccount() {
        showLoading()
        viewModel.cancelAccount()
    }

    override fun initListener() {
        // One listener instance serves every row and the logo, and it receives this activity so it
        // can act on it.
        val clickListener = SettingListener(this)
        findViewById<TextView>(R.id.tv_user_agreement).setOnClickListener(clickListener)
        findViewById<TextView>(R.id.tv_privacy_agreement).setOnClickListener(clickListener)
        findViewById<TextView>(R.id.tv_profile_export).setOnClickListener(clickListener)
        findViewById<TextView>(R.id.tv_update_app).setOnClickListener(clickListener)
        findViewById<FrameLayout>(R.id.fl_clear_cache).setOnClickListener(clickListener)
        findViewById<TextView>(R.id.tv_logout).setOnClickListener(clickListener)
        findViewById<TextView>(R.id.tv_logout_account).setOnClickListener(clickListener)
        //logo
        findViewById<ImageView>(R.id.iv_logo).setOnClickListener(clickListener)
    }

    /**
     * 清理缓存
     */
    fun clearCache() {
        DataCleanManagerUtils.clearAllCache(this)
        val tvCacheSize = findViewById<TextView>(R.id.tv_cache_size)
        // The size is recomputed after clearing, so the label shows what remains rather than the
        // old total.
        tvCacheSize.text = DataCleanManagerUtils.getTotalCacheSize(this)
    }

    /**
     * 检测版本更新
     */
    fun checkVersion() {
        showLoading()
        updateAppViewModel.checkVersion()
    }

    /**
     * 清除登录状态
     */
     fun clearLoginStatus() {
        //清除用户基本信息
        SpUser.clear()
        // The note and VIP stores are wiped along with the user store, so nothing from the
        // departed account carries over.
        SpNote.clear()
         SpVip.clear()
        //清除友盟三方登录
        UmThreePlatformAuthManager(this).deleteWechatOauth(this,null)
        //关闭界面
        finish()
        //跳转登录界面
        RouterHelper.start("/login/LoginActivity")
        //更新用户状态
        EventBusHelper.post(LoginStatusEvent(false))
    }

    override fun initResponseListener() {
        //注销用户
        viewModel.getCancelAccountResult().observe(this) { it ->
            hideLoading()
            // hideLoading() above runs first, so a null result still clears the indicator and is
            // otherwise ignored.
            if (it == null) return@observe
            // On ret 200 the toast is shown before clearLoginStatus() finishes this activity. Any
            // other code only shows the server's msg and leaves login state untouched.
            if (it.ret == 200) {
                showToast("账号注销成功")
                clearLoginStatus()
            } else {
                showToast(it.msg)
            }
        }
        updateAppViewModel.checkVersionData.observe(this) {
            hideLoading()
            if (it == null) return@observe
            if (it.ret == 200) {
                // A successful reply without data does nothing further. With data, type 0 means
                // the app is already current, and any other type is handed to UpdateHelper.
                if (it.data != null) {
                    val updateAppBean = it.data
                    if (updateAppBean!!.type == 0){
                        //当前已是最新版本
                        showToast("当前已是最新版本")
                    }else{
                        //有新版本
                        val update = UpdateHelper(this)
                        update.update(it.data!!)
                    }
                }
            } else {
                showToast(it.msg)
            }
        }
    }

    override fun initData() {

    }

    override fun initSuperData() {

    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // @JvmStatic exposes start(context) as a static method for Java callers.
            context.startActivity(Intent(context, SettingActivity::class.java))
        }
    }
}
