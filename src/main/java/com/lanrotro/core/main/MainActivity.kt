/*
 * Hosts the main screen: a ViewPager2 that cannot be swiped, linked to a TabLayout of four tabs
 * whose custom views are built per position. On data setup it requests a version check, and the
 * observer set in initResponseListener starts an update when the result qualifies. It also shows a
 * one-time guide dialog tracked in SpGuide and may show an interstitial ad. Exiting by back press
 * needs two presses within two seconds, which the isExit flag and a delayed reset coordinate.
 */
package com.lanrotro.core.main

import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.norsanor.commonmodule.dialog.GuideDialog
import com.norsanor.commonmodule.local.sp.guide.SpGuide
import com.norsanor.commonmodule.network.ad.AdManager
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lanrotro.advertisement.AdManage
import com.lanrotro.advertisement.callback.BaseAdCallBack
import com.lanrotro.advertisement.callback.RewardVideoAdCallBack
import com.lanrotro.basicmodule.base.BaseActivity
import com.lanrotro.basicmodule.http.Result
import com.ralneza.basicmodule.update.UpdateAppBean
import com.lanrotro.basicmodule.update.UpdateHelper
import com.lanrotro.basicmodule.update.http.UpdateAppViewModel
import com.lanrotro.basicmodule.utils.statusbar.StatusBarHelper
import com.lanrotro.basicmodule.widgets.dialog.DialogHelper
import com.lanrotro.core.R
import com.lanrotro.core.databinding.TabLayoutBinding

/**
 * 主页
 */
class MainActivity : BaseActivity() {

    /**
     * Created on first access and scoped to this activity through ViewModelProvider, so it
     * outlives configuration changes.
     */
    private val updateAppViewModel: UpdateAppViewModel by lazy {
        ViewModelProvider(this)[UpdateAppViewModel::class.java]
    }

    override fun initStatusBar() {
        StatusBarHelper.initWhiteStatusBar(this, getToolBar())
    }

    override fun getLayout(): Int = R.layout.activity_main

    override fun initView() {
        findViewById<ViewPager2>(R.id.view_pager).apply {
            // 设置页面缓存数量
            offscreenPageLimit = 2
            adapter = MainAdapter(this@MainActivity)
            // 设置页面不可滑动
            isUserInputEnabled = false
        }
        // The arguments turn on autoRefresh, which rebuilds the tabs when the adapter's data
        // changes, and turn off smoothScroll, so a tab click jumps straight to its page.
        TabLayoutMediator(
            findViewById(R.id.tab_layout),
            findViewById(R.id.view_pager),
            true,
            false
        ) { tab: TabLayout.Tab, position: Int ->
            tab.customView = getTabItemLayout(position)
        }.attach()
    }

    /**
     * 获取底部Tab View
     */
    private fun getTabItemLayout(position: Int): View {
        val binding: TabLayoutBinding = TabLayoutBinding.inflate(LayoutInflater.from(this))
        binding.apply {
            tabText.text = getTabTitle(position)
            tabImg.setImageResource(getTabIcon(position))
        }
        return binding.root
    }

    private fun getTabTitle(position: Int): String {
        // Only positions 0 to 3 are mapped; if the adapter reports a fifth page, building its tab
        // throws IndexOutOfBoundsException.
        return when (position) {
            0 -> getString(R.string.tab_label_index)
            1 -> getString(R.string.tab_label_tool)
            2 -> getString(R.string.tab_label_video)
            3 -> getString(R.string.tab_label_my)
            else -> throw IndexOutOfBoundsException()
        }
    }

    private fun getTabIcon(position: Int): Int {
        // Uses the same four positions as getTabTitle, so the two methods must change together.
        return when (position) {
            0 -> R.drawable.main_tab_index
            1 -> R.drawable.main_tab_tool
            2 -> R.drawable.main_tab_video
            3 -> R.drawable.main_tab_profile
            else -> throw IndexOutOfBoundsException()
        }
    }

    override fun initListener() {
    }

    override fun initResponseListener() {
        updateAppViewModel.checkVersionData.observe(
            this,
            Observer { result: Result<UpdateAppBean>? ->
                hideLoading()
                // A null result ends handling, but only after the loading indicator is hidden.
                result ?: return@Observer
                // An update starts only when ret is 200, data is present, and type is 1 or 2; for
                // example, ret 200 with type 0 does nothing.
                if (result.ret == 200 && result.data != null) {
                    if ((result.data?.type == 1 || result.data?.type == 2))
                        UpdateHelper(this).update(result.data!!)
                }
            }
        )
    }

    override fun initSuperData() {
    }

    override fun initData() {
        // Starts the request whose result arrives through checkVersionData, which
        // initResponseListener observes.
        updateAppViewModel.checkVersion()
        // The flag is saved as soon as show is requested, so the guide appears only once even if
        // the user never acts on it; it also cannot be cancelled.
        if (!SpGuide.isGuide()) {
            val dialog = GuideDialog().apply {
                setCancelable(false)
            }
            DialogHelper.show(dialog, this)
            SpGuide.saveGuideKnow(true)
        }

        // The new interstitial is requested only when AdManager.isShow returns true for 2.
        AdManager.isShow(2).let {
            if (it) {
                showAdNew()
            }
        }
    }


    /**
     * 双击退出
     */
    private var isExit = false
    /**
     * The window, in milliseconds, in which a second back press exits.
     */
    private val EXIT_TIME: Long = 2000
    override fun onBackPressed() {
        when {
            isExit -> super.onBackPressed()
            else -> {
                showToast(getString(R.string.press_again_to_exit_application))
                isExit = true
                // The no-argument Handler posts to the current thread's looper. For example, a
                // press at 0 s shows the toast, a press at 1.5 s exits, and a press at 2.5 s
                // instead shows the toast again.
                Handler().postDelayed(
                    {
                        isExit = false
                    },
                    EXIT_TIME
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()

    }

    //显示插屏广告
    fun showAd() {
        // Nothing happens if AdManage.instance is null; all callbacks are empty, so show, click
        // and error results are not acted on.
        AdManage.instance?.showInsertAd(this, "", object : BaseAdCallBack {
            override fun onAdShow() {

            }

            override fun onAdClicked() {

            }

            override fun onError(errorMessage: String) {

            }
        })
    }

    fun showAdNew() {
        // Same as showAd but goes through showNewInsertAd; this is the call initData makes.
        AdManage.instance?.showNewInsertAd(this, "", object : BaseAdCallBack {
            override fun onAdShow() {

            }

            override fun onAdClicked() {

            }

            override fun onError(errorMessage: String) {

            }
        })
    }

    //激励广告
    fun showRewardAd() {
        // The reward callback is empty, so no reward is granted here.
        AdManage.instance?.showRewardVideoAd(this, "", object : RewardVideoAdCallBack {
            override fun onReward() {

            }

            override fun onAdShow() {

            }

            override fun onAdClicked() {

            }

            override fun onError(errorMessage: String) {

            }
        })
    }
}
