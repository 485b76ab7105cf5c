/*
 * Drives the user's "mine" screen, which shows the cached name and avatar, the VIP banner, the
 * cache size, the version name and a row of entries that open other screens. initData sends the
 * MineViewModel requests, and initResponseListener observes their LiveData results to update
 * views, show dialogs and write user and pay-image data back into UserCenter. The payment path
 * runs from the VIP banner click through payWayResult to the pay pages. A separate pay-config
 * dialog opens a web pay page with request code 10003, and onActivityResult then queries the order
 * by the remembered goodsId, whose paid status refreshes download counts and user info. Each click
 * handler blocks repeats with its own flag that is cleared 600 ms later.
 */
package com.ralneza.mod_mine.mine

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.ralneza.basicmodule.UserCenter
import com.ralneza.basicmodule.base.BaseActivity
import com.ralneza.basicmodule.base.mvvm.BaseMvvmFragment
import com.ralneza.basicmodule.event.CloseAdEvent
import com.ralneza.basicmodule.event.EventBusHelper
import com.ralneza.basicmodule.event.NoticeEvent
import com.ralneza.basicmodule.router.RouterHelper
import com.ralneza.basicmodule.update.UpdateHelper
import com.ralneza.basicmodule.utils.DataCleanManagerUtils
import com.lanrotro.basicmodule.utils.ToastUtil
import com.ralneza.basicmodule.utils.image.ImageLoaderUtils
import com.ralneza.basicmodule.widgets.dialog.DialogHelper
import com.lanrotro.basicmodule.widgets.dialog.common.CommonDialog
import com.ralneza.commonmodule.ad.AdViewModel
import com.ralneza.mod_common.ad.AdManager
import com.ralneza.mod_common.bean.AdBean
import com.ralneza.mod_mine.R
import com.ralneza.mod_mine.databinding.FragmentMineBinding
import com.ralneza.mod_mine.pay.VipPayWayDialog
import com.umeng.socialize.utils.ContextUtil
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 文件描述：我的
 */
class MineFragment: BaseMvvmFragment<FragmentMineBinding,MineViewModel>() {

    // 是否主动检查版本
    private var isCheckVersion = false

    /**
     * A new dialog is built each time payConfigResult emits a non-null config; being lateinit, it
     * must not be read before that first emission.
     */
    private lateinit var payDialog: VipPayWayDialog

    /**
     * Holds the goods_id of the option last confirmed in the pay dialog, so that onActivityResult
     * can query that order once the web pay page returns; it stays empty until the first
     * confirmation.
     */
    private var goodsId = ""

    /**
     * Scoped to this fragment and used here only to report the game center click.
     */
    private lateinit var adViewModel: AdViewModel

    override fun setupPresenterOrViewModel() {
        super.setupPresenterOrViewModel()
        // Passing this as owner ties the AdViewModel's lifetime to the fragment rather than to the
        // host activity.
        adViewModel = ViewModelProvider(this)[AdViewModel::class.java]
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMineBinding {
        // Inflates with the fragment's own layoutInflater, so the passed inflater and container
        // are not used.
        return FragmentMineBinding.inflate(layoutInflater)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_mine
    }

    override fun initData() {
        // None of these calls returns data directly; each result arrives through the matching
        // observer registered in initResponseListener.
        viewModel.getNoticeStatus()
        viewModel.getVersionInfo()
        viewModel.getUserInfo()
        // Called with false here, while the VIP banner click passes true.
        viewModel.getPayWay(false)

        binding.tvCache.text = DataCleanManagerUtils.getTotalCacheSize(requireContext())

        // The !! throws if the fragment is detached, because context is then null.
        val packageManager = context?.packageManager!!
        // Flags 0 asks for no extra package details; only versionName is read, even though the
        // variable is called currentVersionCode.
        val packageInfo = packageManager.getPackageInfo(ContextUtil.getPackageName(), 0)
        val currentVersionCode = packageInfo.versionName
        binding.tvVersionText.text = "版本号${currentVersionCode}"
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Reads the locally saved user, so the name and avatar show the last stored state;
        // userInfoResult later saves fresh data but does not redraw these views.
        binding.tvNickname.text = UserCenter.getUser().user_name
        if (UserCenter.getUser().avatar.isNotEmpty()){
            ImageLoaderUtils.loadImage(binding.ivAvatar, UserCenter.getUser().avatar)
        }
        // 加载图片
        if (UserCenter.readMinePayImageUrl().isNotEmpty()){
            ImageLoaderUtils.loadImageCenterCropWithRadius(binding.ivGotoVip,
                UserCenter.readMinePayImageUrl(), 15,
                com.ralneza.mod_base_res.R.color.transparent, com.ralneza.mod_base_res.R.color.transparent)
        }else{
            Log.e("log","图片为空")
        }
    }

    override fun initListener() {
        // 下载（600ms 内重复点击无效）
        var isDownloadClick = false
        // The flag is a local captured by this lambda, so each entry has its own. A tap at 0 ms
        // navigates and sets it, a tap at 300 ms returns early, and a tap at 700 ms goes through
        // again because the coroutine cleared the flag after delay(600).
        binding.llDownload.setOnClickListener {
            MainScope().launch {
                if (isDownloadClick) return@launch
                RouterHelper.build("/mine/MyDownloadActivity").navigation()
                isDownloadClick = true
                delay(600)
                isDownloadClick = false
            }
        }

        // 收藏
        var isCollectClick = false
        binding.llCollect.setOnClickListener {
            MainScope().launch {
                if (isCollectClick) return@launch
                RouterHelper.build("/mine/CollectActivity").navigation()
                isCollectClick = true
                delay(600)
                isCollectClick = false
            }
        }

        // 通知
        var isNoticeClick = false
        binding.llNotice.setOnClickListener {
            MainScope().launch {
                if (isNoticeClick) return@launch
                RouterHelper.build("/mine/NoticeActivity").navigation(context, 10001)
                isNoticeClick = true
                delay(600)
                isNoticeClick = false
            }
        }

        // 反馈
        var isFeedbackClick = false
        binding.llFeedback.setOnClickListener {
            MainScope().launch {
                if (isFeedbackClick) return@launch
                RouterHelper.build("/mine/FeedbackActivity").navigation()
                isFeedbackClick = true
                delay(600)
                isFeedbackClick = false
            }
        }

        // 充值会员
        var isVipClick = false
        binding.ivGotoVip.setOnClickListener {
            MainScope().launch {
                if (isVipClick) return@launch
                // The loading indicator is hidden by the payWayResult observer once the pay-way
                // answer arrives.
                showLoading()
                viewModel.getPayWay(true)
                isVipClick = true
                delay(600)
                isVipClick = false
            }
        }

        // 清除缓存
        var isCacheClick = false
        binding.llCache.setOnClickListener {
            MainScope().launch {
                if (isCacheClick) return@launch
                // A fresh dialog is built on every click, and both button callbacks close over
                // this instance.
                val commonDialog = CommonDialog()
                commonDialog.setTipsText("温馨提示")
                commonDialog.setContentText("确认清除缓存?")
                commonDialog.setPositiveText("确认")
                commonDialog.setNegativeText("取消")
                commonDialog.setOnNegativeClickListener {
                    commonDialog.dismissAllowingStateLoss()
                }
                commonDialog.setOnPositiveClickListener {
                    commonDialog.dismissAllowingStateLoss()
                    DataCleanManagerUtils.clearAllCache(requireContext())
                    // The size is measured again after clearing, so the label shows what remains
                    // rather than a fixed value.
                    binding.tvCache.text = DataCleanManagerUtils.getTotalCacheSize(requireContext())
                }
                DialogHelper.show(commonDialog, this@MineFragment)
                isCacheClick = true
                delay(600)
                isCacheClick = false
            }
        }

        // 版本检测
        var isVersionClick = false
        binding.llVersion.setOnClickListener {
            MainScope().launch {
                if (isVersionClick) return@launch
                showLoading()
                // Marks this check as user-started so that a "latest version" result shows its
                // dialog; the automatic check in initData leaves the flag false and stays silent.
                isCheckVersion = true
                viewModel.getVersionInfo()
                isVersionClick = true
                delay(600)
                isVersionClick = false
            }
        }

        // 游戏中心
        var isGameCenterClick = false
        binding.llGameCenter.setOnClickListener {
            MainScope().launch {
                if (isGameCenterClick) return@launch
                var adBean: AdBean? = null
                // Takes the first ad whose number is 6, the same number initGameCenter checks. If
                // none matches, adBean stays null, its type is null and no branch of the when
                // runs.
                for (i in AdManager.mAdList.indices) {
                    if (AdManager.mAdList[i].number == 6) {
                        adBean = AdManager.mAdList[i]
                        break
                    }
                }
                adViewModel.statisticalClick(adBean?.id.toString(), "2")
                // Type 1 opens the in-app H5 page, type 2 hands the URL to any app that handles
                // ACTION_VIEW, and type 3 opens the web game page; all three use request code
                // 10004.
                when (adBean?.type) {
                    1 -> {
                        RouterHelper.build("/basic_module/H5Activity")
                            .withString("url", adBean?.ad_url)
                            .withString("id",  adBean?.classname)
                            .withString("method", adBean?.methodname)
                            .withString("adId", adBean?.id.toString())
                            .navigation(this@MineFragment, 10004)
                    }
                    2 -> {
                        val intent = Intent()
                        intent.action = Intent.ACTION_VIEW
                        intent.data = Uri.parse(adBean?.ad_url)
                        startActivityForResult(intent, 10004)
                    }
                    3 -> {
                        RouterHelper.build("/basic_moduleWebGameActivity")
                            .withString("url", adBean?.ad_url)
                            .withString("id", adBean?.id.toString())
                            .withString("method", adBean?.adname)
                            .navigation(this@MineFragment, 10004)
                    }
                }
                isGameCenterClick = true
                delay(600)
                isGameCenterClick = false
            }
        }
    }

    override fun initResponseListener() {
        viewModel.noticeCountResult.observe(this){ result ->
            if (result.num>0){
                binding.tvNoticeCount.visibility = View.VISIBLE
            }else{
                binding.tvNoticeCount.visibility = View.GONE
            }
        }
        viewModel.payConfigResult.observe(this){ result ->
            hideLoading()
            // A null config is treated as a failure: the user sees a toast and no dialog is built.
            if (result == null){
                ToastUtil.showToast("获取支付方式失败")
                return@observe
            }
            payDialog = VipPayWayDialog(result)
            // On confirm, the dialog closes and goods_id is saved before the web pay page opens
            // with code 10003, which onActivityResult matches to trigger the order query.
            payDialog.onConfirmClick = {
                payDialog.dismissAllowingStateLoss()
                // 跳转支付页面
                goodsId = it.goods_id
                RouterHelper.build("/basic_moduleWebPayActivity")
                    .withString("title", it.title)
                    .withString("url", it.url)
                    .navigation(this, 10003)
            }
            DialogHelper.show(payDialog, this)
        }
        viewModel.payStatusResult.observe(this){
            if (it.status == 1){
                EventBusHelper.post(CloseAdEvent())
                // On status 1 the default download count is set to 30 and the remaining count is
                // default minus today's count; if the default reads back as 30 and 4 were used
                // today, 26 remain. The message toast is shown for any status.
                UserCenter.setDefaultDownloadCount(30,AdManager.isShow(4))
                UserCenter.setDownloadCount(UserCenter.getDefaultDownloadCount() - UserCenter.getTodayDownloadCount())
                viewModel.getUserInfo()
            }
            ToastUtil.showToast(it.msg)
        }
        viewModel.userInfoResult.observe(this){
            // Copies the four fields onto the stored user and saves it, leaving any other stored
            // fields unchanged; user_id is converted to Long.
            val user = UserCenter.getUser()
            user.user_type = it.user_type
            user.user_name = it.user_name
            user.avatar = it.avatar
            user.user_id = it.user_id.toLong()
            UserCenter.saveUser(user)
        }
        viewModel.versionResult.observe(this){ result ->
            hideLoading()
            val commonDialog = CommonDialog()
            // Type 0 hides the update badge and shows the dialog only for a user-started check,
            // then clears the flag. Types 1 and 2 pass the result to UpdateHelper. Any other type
            // only hides the loading indicator.
            when (result.type) {
                0 -> {
                    binding.tvVersionCount.visibility = View.GONE
                    commonDialog.setTipsText("版本检测")
                    commonDialog.setContentText("当前已是最新版本")
                    commonDialog.setNegativeText("知道了")
                    commonDialog.setOnlyShowKnowButton()
                    if (isCheckVersion){
                        DialogHelper.show(commonDialog, this)
                        isCheckVersion = false
                    }
                }
                1, 2 -> {
                    // 更新
                    val updateHelper = UpdateHelper(activity as BaseActivity)
                    updateHelper.update(result)
                }
            }
        }
        // Saves the banner image URLs, then routes on the switch value: 1 opens BasePayActivity
        // and anything else opens VipPayActivity.
        viewModel.payWayResult.observe(this){
            hideLoading()
            // 保存图片链接
            UserCenter.savePayImageUrl(it.vod_ad,it.person_ad)
            if (it.switch ==1){
                RouterHelper.build("/mine/BasePayActivity").navigation()
            }else{
                RouterHelper.build("/mine/VipPayActivity").navigation()
            }
        }

        // Saves the URLs first so the banner reloads from what UserCenter now returns.
        viewModel.imageResult.observe(this){
            UserCenter.savePayImageUrl(it.vod_ad,it.person_ad)
            ImageLoaderUtils.loadImageCenterCropWithRadius(binding.ivGotoVip,
                UserCenter.readMinePayImageUrl(), 15,
                com.ralneza.mod_base_res.R.color.transparent, com.ralneza.mod_base_res.R.color.transparent)
        }
    }

    private fun initGameCenter(){
        // Visibility follows AdManager.isShow(6), which matches the ad number the game center
        // click looks up.
        if (AdManager.isShow(6)){
            binding.llGameCenter.visibility = View.VISIBLE
        }else{
            binding.llGameCenter.visibility = View.GONE
        }
    }

    /**
     * Delivered on the main thread and re-requests the notice count, so the badge observer updates
     * the view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNoticeEvent(event: NoticeEvent) {
        viewModel.getNoticeStatus()
    }

    // 支付页面返回后查询订单状态
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both requestCode and resultCode must be 10003; every other result, including 10004 from
        // the game center, is ignored here.
        if (requestCode == 10003 && resultCode == 10003){
            viewModel.getOrderStatus(goodsId)
        }
    }

    override fun initSuperData() {

    }

    /**
     * Returning true opts the fragment into EventBus, which onNoticeEvent depends on to receive
     * NoticeEvent.
     */
    override fun useEventBus(): Boolean {
        return true
    }

}
