/*
 * Hosts the home screen: it requests a config, builds the tab pager from the result and, for users
 * whose user_type is 0, tries to show an interstitial ad. Loading is shown in initData and hidden
 * when configResult arrives. The ad path first tries the Ks insert ad; if that reports a load or
 * playback error, a BeiZi info-flow ad is requested and wrapped in an InsertAdDialog, which its
 * own close callback dismisses. MineViewModel's payWayResult is stored into UserCenter whenever it
 * is emitted.
 */
package com.ralneza.mod_home.home

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.example.lib_ad_ks.callback.KsInsertAdCallback
import com.example.lib_ad_ks.ks.KsAdPlug
import com.ralneza.basicmodule.UserCenter
import com.ralneza.basicmodule.base.mvvm.BaseMvvmFragment
import com.ralneza.basicmodule.router.RouterHelper
import com.ralneza.basicmodule.utils.DpAndPx
import com.lanrotro.basicmodule.utils.ScreenUtil
import com.ralneza.basicmodule.widgets.dialog.DialogHelper
import com.ralneza.beizi.BeiZiAdPlug
import com.ralneza.callback.DialogInfoFlowAdCallback
import com.ralneza.mod_common.ad.AdManager
import com.ralneza.mod_home.R
import com.ralneza.mod_home.databinding.FragmentHomeBinding
import com.ralneza.mod_home.dialog.InsertAdDialog
import com.ralneza.mod_home.helper.TabPageHelper
import com.ralneza.mod_mine.mine.MineViewModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HomeFragment : BaseMvvmFragment<FragmentHomeBinding, HomeViewModel>() {
    /**
     * Assigned in setupPresenterOrViewModel; being lateinit, that must run before
     * initResponseListener observes it, or the access throws.
     */
    private lateinit var mineViewModel: MineViewModel

    override fun setupPresenterOrViewModel() {
        super.setupPresenterOrViewModel()
        mineViewModel = ViewModelProvider(this).get(MineViewModel::class.java)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_home
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initData() {
        // Paired with hideLoading in the configResult observer, so the spinner stays up until the
        // config is delivered.
        showLoading()
        viewModel.getConfig()
    }

    override fun initSuperData() {

    }

    override fun initListener() {
        // Each view ignores repeated taps for 600 ms after navigating
        var isSearchSingleClick = false
        binding.clSearch.setOnClickListener {
            // The flag is a local captured by this lambda, so it persists across taps; MainScope
            // runs on the main thread, so the check and set do not race, and delay suspends
            // instead of blocking the UI.
            MainScope().launch {
                if (isSearchSingleClick) {
                    return@launch
                }
                RouterHelper.build("/home/SearchActivity").navigation()
                // Set only after navigation is requested, so the 600 ms window starts from the
                // first accepted tap.
                isSearchSingleClick = true
                delay(600)
                isSearchSingleClick = false
            }
        }

        var isHistorySingleClick = false
        binding.ivHistory.setOnClickListener {
            MainScope().launch {
                if (isHistorySingleClick) {
                    return@launch
                }
                RouterHelper.build("/home/HistoryActivity").navigation()
                isHistorySingleClick = true
                delay(600)
                isHistorySingleClick = false
            }
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.configResult.observe(this) {
            hideLoading()
            // An empty config builds no tabs but still falls through to the ad check below.
            if (it.isNotEmpty()) {
                TabPageHelper(this).init(binding.tabLayout, binding.viewPager, it)
            }
            // Only user_type 0 reaches the ad flow; any other value skips ads entirely.
            if (UserCenter.getUser().user_type == 0) {
                initAdConfig()
            }
        }
        mineViewModel.payWayResult.observe(this) {
            hideLoading()
            UserCenter.savePayImageUrl(it.vod_ad, it.person_ad)
        }
    }

    private fun initAdConfig() {
        if (AdManager.isShow(2)) {
            showKsInsertAd()
        }
    }

    private fun showKsInsertAd() {
        // Re-checks the same AdManager flag already tested in initAdConfig.
        if (AdManager.isShow(2)) {
            KsAdPlug.getInstance()?.showInsertAd(
                requireContext(),
                requireActivity(),
                object : KsInsertAdCallback {
                    override fun onVideoPlayStart() {
                    }

                    override fun onVideoPlayEnd() {

                    }

                    override fun onAdClicked() {

                    }

                    override fun onAdShow() {
                    }

                    override fun onAdClosed() {
                    }

                    override fun onSkippedAd() {
                    }

                    override fun onPageDismiss() {
                    }

                    // Both failure callbacks fall back to the BeiZi ad; closing, skipping or
                    // finishing the Ks ad does not.
                    override fun onVideoPlayError(code: Int, errorMsg: Int) {
                        showBzInsertAd()
                    }

                    override fun onError(code: Int, msg: String?) {
                        showBzInsertAd()
                    }
                })
        }
    }

    private fun showBzInsertAd() {
        // Shared between onAdLoaded and onAdClosed; it stays null if no view ever loads, so a
        // close callback then does nothing.
        var insertAdDialog: InsertAdDialog? = null
        // The requested width is the screen width passed through px2dip, minus 40; if px2dip
        // yields 360 for the screen, the ad is asked for at 320.
        BeiZiAdPlug.getInstance()?.showDialogInfoFlowAd(
            requireContext(),
            DpAndPx.px2dip(ScreenUtil.getScreenWidth().toFloat()) - 40,
            object : DialogInfoFlowAdCallback {
                override fun onAdLoaded(adView: View?) {
                    adView?.let {
                        insertAdDialog = InsertAdDialog(it)
                        // The dialog was assigned on the line above, and this fragment is passed
                        // to DialogHelper.show.
                        DialogHelper.show(insertAdDialog!!, this@HomeFragment)
                    }
                }

                override fun onAdError(message: String) {
                    Log.e("log", "beizi 插屏广告加载失败 msg=$message")
                }

                override fun onAdClosed(adView: View?) {
                    // dismissAllowingStateLoss avoids the IllegalStateException a plain dismiss
                    // throws after the fragment's state is saved.
                    insertAdDialog?.dismissAllowingStateLoss()
                }
            })
    }
}
