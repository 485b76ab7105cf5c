/*
 * Runs the launch screen in order: first-run consent, device identifier reporting, an optional
 * splash ad, and then hand-off to the main screen. initView shows an agreement dialog that cannot
 * be cancelled until SpFirst records consent, and both that path and the returning-user path end
 * in init(). init reports identifiers through AdViewModel and, when ads are enabled, requests ad
 * data. The result of that request, observed in initResponseListener, decides between showSplashAd
 * and toMain. Every ad outcome ends in toMain, which navigates and then finishes this activity
 * after a short delay.
 */
package com.lanrotro.core.splash

import android.Manifest
import android.os.Build
import android.os.Handler
import android.provider.Settings
import android.telephony.TelephonyManager
import android.widget.FrameLayout
import androidx.annotation.RequiresApi
import androidx.lifecycle.ViewModelProvider
import com.norsanor.commonmodule.dialog.AgreeDialog
import com.norsanor.commonmodule.local.sp.SpTime
import com.norsanor.commonmodule.network.ad.AdManager
import com.norsanor.commonmodule.network.ad.AdViewModel
import com.norsanor.commonmodule.util.DeviceUtil
import com.lanrotro.advertisement.AdManage
import com.lanrotro.advertisement.callback.SplashAdCallBack
import com.lanrotro.advertisement.config.AdConfig
import com.lanrotro.basicmodule.base.BaseActivity
import com.lanrotro.basicmodule.base.app.ApplicationHelper
import com.lanrotro.basicmodule.db.first.SpFirst
import com.lanrotro.basicmodule.router.RouterHelper
import com.ralneza.basicmodule.utils.DpAndPx
import com.lanrotro.basicmodule.utils.ScreenUtil
import com.lanrotro.basicmodule.widgets.dialog.DialogHelper
import com.lanrotro.core.R
import com.lanrotro.log.KLog
import com.lanrotro.umeng.UmengHelper
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.RuntimePermissions

@RuntimePermissions
class SplashActivity : BaseActivity() {
    private lateinit var mAdViewModel: AdViewModel

    override fun setupPresenterOrViewModel() {
        super.setupPresenterOrViewModel()
        // The ViewModel must be assigned before init() or initResponseListener reads it; otherwise
        // the lateinit access throws.
        mAdViewModel = ViewModelProvider(this).get(AdViewModel::class.java)
    }

    override fun useLoadingDialog(): Boolean = false

    override fun initSuperData() {

    }

    override fun initView() {
        isBytedance = true
        if (!SpFirst.isKnow()) {
            showDisclaimerDialog()
            return
        }
        // Both branches run init(). The current time is saved only when SpTime reports that the
        // permission window is due.
        if (SpTime.isShowPermission()) {
            init()
            SpTime.saveTime()
        } else init()
    }
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Delegates to the two-argument handler generated for @RuntimePermissions, which routes
        // the result to getDeviceId, onPermissionDenied or onPermissionNeverAskAgain.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * On agreement, consent and time are stored and app-wide setup runs before init(), so the ad
     * request starts after that setup.
     */
    private fun showDisclaimerDialog() {
        val dialog = AgreeDialog()
        dialog.setCancelable(false)
        dialog.mOnAgreeListener = object : AgreeDialog.OnAgreeListener {
            override fun agree() {
                SpFirst.saveIKnow(true)
                SpTime.saveTime()
                ApplicationHelper.initAppInActivity()
                init()
            }
        }
        DialogHelper.show(dialog, this)
    }

    /**
     * When ads are on, navigation waits for the getAdResult observer rather than happening here.
     */
    fun init() {
        getDeviceId_2()
        if (AdConfig.OPEN_AD) mAdViewModel.getAd() else toMain()
    }

    private fun getDeviceId_2() {
        // Each identifier keeps whatever was read before a failure; the rest stay empty
        var uniquePsuedoId: String = ""
        var UmengId: String = ""
        var androidId: String = ""
        var deviceId: String = ""
        // The reads run in sequence, so an exception, such as a SecurityException from deviceId
        // without phone-state permission, skips every later read.
        try {
            uniquePsuedoId = DeviceUtil.getUniquePsuedoID()
            UmengId = UmengHelper.getUmengId(this)
            UmengHelper.getOaid(this)
            androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
            val tm = getSystemService(TELEPHONY_SERVICE) as TelephonyManager
            deviceId = tm.deviceId
        } catch (ex: Exception) {
        }
        KLog.d(TAG, "DeviceUtil=$uniquePsuedoId")
        KLog.d(TAG, "UmengId=$UmengId")
        KLog.d(TAG, "androidId=$androidId")
        KLog.d(TAG, "deviceId=$deviceId")
        if (mAdViewModel != null) mAdViewModel.appAnalysis(uniquePsuedoId, UmengId, androidId, deviceId)
    }

    @NeedsPermission(Manifest.permission.READ_PHONE_STATE)
    @RequiresApi(Build.VERSION_CODES.O)
    fun getPhoneDeviceId() {
        mAdViewModel.appAnalysis(DeviceUtil.getDeviceId(this),"1", DeviceUtil.getAndroidID(this), DeviceUtil.getDeviceId(this))
    }

    /**
     * Denial and never-ask-again both fall back to init(), which does not request the permission,
     * so no request loop forms.
     */
    @OnPermissionDenied(Manifest.permission.READ_PHONE_STATE)
    fun onPermissionDenied() {
        init()
    }

    @OnNeverAskAgain(Manifest.permission.READ_PHONE_STATE)
    fun onPermissionNeverAskAgain() {
        init()
    }

    /**
     * Only the first onError sets this flag, and nothing resets it. With it, error 1 schedules one
     * retry and error 2 goes to main.
     */
    var splashLoadErrored = false
    private var isBytedance: Boolean = true
    /**
     * The real height and screen width go to the ad manager as they are; the px2dip conversions
     * are only logged.
     */
    fun showSplashAd() {
        val dpHeight: Float = ScreenUtil.getRealHeight(this)
        val dpWidth: Float = ScreenUtil.getScreenWidth().toFloat()
        val px2dip = DpAndPx.px2dip(dpWidth)
        val px2dip1 = DpAndPx.px2dip(dpHeight)
        KLog.d("SplashAd", dpHeight)
        KLog.d("SplashAd", dpWidth)
        KLog.d("SplashAd", px2dip)
        KLog.d("SplashAd", px2dip1)
        AdManage.getInstance()?.showSplashAd(isBytedance,this,findViewById<FrameLayout>(R.id.fl_container),object : SplashAdCallBack {
            override fun onAdDismissed() {
                toMain()
            }

            override fun onError(errorMessage: String) {
                // Retry once after a short delay, then give up and go to the main screen
                if (splashLoadErrored) {
                    toMain()
                } else {
                    // The no-argument Handler binds to the calling thread's Looper, so onError
                    // must arrive on a thread that has one.
                    Handler().postDelayed({ showSplashAd() }, 500)
                }
                splashLoadErrored = true
            }

            override fun onAdClicked() {

            }

            override fun onAdShow() {

            }
        },dpWidth, dpHeight)
    }

    fun toMain() {
        RouterHelper.build("/home/MainActivity")
            .withTransition(R.anim.fade_in, R.anim.fade_out)
            .navigation()
        // The 500 ms delay lets navigation and the fade transition begin before this splash is
        // finished.
        GlobalScope.launch {
            delay(500)
            finish()
        }
    }
    override fun initData() {

    }
    override fun getLayout(): Int = R.layout.activity_splash
    override fun initListener() {

    }

    override fun initResponseListener() {
        // Each emission re-checks AdManager.isShow(1): true shows the splash ad, and anything else
        // goes straight to main.
        mAdViewModel.getAdResult.observe(this, {
            when (AdManager.isShow(1)) {
                true -> showSplashAd()
                else -> toMain()
            }
        })
    }
}
