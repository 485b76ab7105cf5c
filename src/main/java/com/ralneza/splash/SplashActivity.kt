package com.ralneza.splash

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.example.lib_ad_ks.callback.KsSplashAdCallback
import com.example.lib_ad_ks.ks.KsAdPlug
import com.ralneza.basicmodule.base.mvvm.BaseMvvmActivity
import com.ralneza.commonmodule.ad.AdViewModel
import com.ralneza.main.MainActivity
import com.ralneza.mod_common.ad.AdManager
import com.ralneza.movies.databinding.ActivitySplashBinding

/**
 * Film player start: signs in the device's guest account, loads the ad slots, shows the splash ad
 * with a skip countdown when its slot is on (otherwise waits a moment), then opens MainActivity.
 */
class SplashActivity : BaseMvvmActivity<ActivitySplashBinding, SplashViewModel>() {

    private val adViewModel: AdViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[AdViewModel::class.java]
    }

    /** MainActivity is opened once, whichever of skip, countdown, ad end or timer comes first **/
    private var isJumped = false

    override fun getViewBinding(): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(layoutInflater)
    }

    override fun initSuperData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.splashSkip.visibility = View.GONE
    }

    override fun initListener() {
        binding.splashSkip.setOnClickListener { goMain() }
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // The ad slots are asked for as the signed-in user, so after the account call, whatever
        // its result.
        viewModel.createAccountResult.observe(this) { adViewModel.getAdConfig() }
        adViewModel.adConfigResult.observe(this) {
            AdManager.mAdList = ArrayList(it)
            showSplashAd()
        }
        adViewModel.netErrorResult.observe(this) { showSplashAd() }
        adViewModel.countdownResult.observe(this) {
            binding.splashSkip.text = "跳过 $it"
            if (it <= 0) goMain()
        }
        viewModel.finishAdResult.observe(this) { goMain() }
    }

    override fun initData() {
        viewModel.createAccount()
    }

    private fun showSplashAd() {
        val adPlug = KsAdPlug.getInstance()
        if (!AdManager.isShow(AdManager.AD_POS_SPLASH) || adPlug == null) {
            viewModel.createTimer(1000)
            return
        }
        adPlug.showSplashAd(this, binding.flAd, object : KsSplashAdCallback {
            override fun onError(code: Int, msg: String?) = goMain()
            override fun onAdClicked() {}
            override fun onAdShowError(code: Int, extra: String?) = goMain()
            override fun onAdShowStart() {
                binding.splashSkip.visibility = View.VISIBLE
                binding.splashSkip.text = "跳过 $SKIP_SECONDS"
                adViewModel.countdown(SKIP_SECONDS)
            }
            override fun onAdShowEnd() = goMain()
            override fun onSkippedAd() = goMain()
            override fun onDownloadTipsDialogShow() {}
            override fun onDownloadTipsDialogDismiss() {}
            override fun onDownloadTipsDialogCancel() {}
        })
    }

    private fun goMain() {
        if (isJumped || isFinishing) return
        isJumped = true
        adViewModel.closeCountDown()
        MainActivity.start(this)
        finish()
    }

    companion object {
        private const val SKIP_SECONDS = 5
    }
}
