/*
 * Runs the video detail screen: it plays either an online title or a downloaded group, lists its
 * episodes and tags, and limits free viewing. Online data comes through setNetVideoPlay, driven by
 * the view model's detailsResult. Local data comes through setLocalResources. Both fill
 * dramaResult, playPosition and videoHistory and set up the Jzvd player. During playback,
 * onProgress and the seek bar compare the played second with tryWatchTime and adSecond. They pause
 * the player and show pay overlays or the video-ad dialog. Pay results, returns from other
 * screens, download service events and rewarded-ad callbacks then change the same shared flags:
 * isItemCanClick, isBuy, isReword and isShowAdDialog.
 */
package com.ralneza.mod_player.details

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Typeface
import android.os.Bundle
import android.os.IBinder
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.SeekBar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import cn.jzvd.JZDataSource
import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd
import com.bumptech.glide.Glide
import com.example.lib_ad_ks.callback.KsInoFlowAdCallback
import com.example.lib_ad_ks.callback.KsRewordVideoAdCallback
import com.example.lib_ad_ks.ks.KsAdPlug
import com.ralneza.basicmodule.DownloadServiceData
import com.ralneza.basicmodule.UserCenter
import com.ralneza.basicmodule.base.mvvm.BaseMvvmActivity
import com.ralneza.basicmodule.bean.DownloadGroupBean
import com.ralneza.basicmodule.bean.DownloadingBean
import com.ralneza.basicmodule.bean.HistoryBean
import com.ralneza.basicmodule.event.CollectChangeEvent
import com.ralneza.basicmodule.event.DownloadStatusEvent
import com.ralneza.basicmodule.event.DownloadingEvent
import com.ralneza.basicmodule.event.EventBusHelper
import com.ralneza.basicmodule.router.RouterHelper
import com.ralneza.basicmodule.utils.DpAndPx
import com.lanrotro.basicmodule.utils.ScreenUtil
import com.ralneza.basicmodule.utils.ServiceUtils
import com.ralneza.basicmodule.utils.TimeUtils
import com.lanrotro.basicmodule.utils.ToastUtil
import com.ralneza.basicmodule.utils.decoration.ltemDecoration
import com.ralneza.basicmodule.utils.image.ImageLoaderUtils
import com.ralneza.basicmodule.widgets.dialog.DialogHelper
import com.lanrotro.basicmodule.widgets.dialog.common.CommonDialog
import com.ralneza.beizi.BeiZiAdPlug
import com.ralneza.callback.InfoFlowAdCallBack
import com.ralneza.mod_common.ad.AdManager
import com.ralneza.mod_common.bean.AdBean
import com.ralneza.mod_mine.download.service.DownloadBean
import com.ralneza.mod_mine.download.service.DownloadBinder
import com.ralneza.mod_mine.download.service.DownloadService
import com.ralneza.mod_mine.pay.VipPayWayDialog
import com.ralneza.mod_player.adapter.DramaAdapter
import com.ralneza.mod_player.adapter.MenuAdapter
import com.ralneza.mod_player.adapter.TagAdapter
import com.ralneza.mod_player.bean.DetailsBean
import com.ralneza.mod_player.bean.MenuBean
import com.ralneza.mod_player.bean.SourceBean
import com.ralneza.mod_player.bean.SourceChildBean
import com.ralneza.mod_player.databinding.ActivityMoviesDetailsBinding
import com.ralneza.mod_player.dialog.DownloadCountDialog
import com.ralneza.mod_player.dialog.DownloadDialog
import com.ralneza.mod_player.dialog.DramaDialog
import com.ralneza.mod_player.dialog.FeedbackDialog
import com.ralneza.mod_player.dialog.IntroductionDialog
import com.ralneza.mod_player.dialog.ReplaceDialog
import com.ralneza.mod_player.dialog.UrgeAdDialog
import com.ralneza.mod_player.dialog.UrgeToast
import com.ralneza.mod_player.dialog.VideoAdDialog
import com.ralneza.mod_player.utils.JZMediaExo
import com.ralneza.mod_player.widget.VideoPlayBottomView
import com.ralneza.mod_player.widget.VideoPlayView
import com.therouter.router.Autowired
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.RuntimePermissions

//详情页
@RuntimePermissions
class MoviesDetailsActivity : BaseMvvmActivity<ActivityMoviesDetailsBinding, MoviesDetailsViewModel>(),
    VideoControlsCallBack {

    /**
     * Set to true when the mid-play ad dialog is first shown, from either onProgress or the seek
     * bar. Nothing in this class sets it back to false, so that dialog opens at most once per
     * activity instance.
     */
    private var isShowAdDialog: Boolean = false                                     //视频弹出广告弹窗
    /**
     * Rebuilt each time an ad dialog is needed. Ad callbacks and onBackPressed test
     * ::videoAdDialog.isInitialized before touching it, because it stays unassigned until the
     * first such dialog.
     */
    lateinit var videoAdDialog: VideoAdDialog                                       //视频广告弹窗

    /**
     * Cleared when the mid-play ad dialog opens and set when the player's right buy button opens
     * the VIP page. userInfoResult shows a rewarded ad to a non-VIP user only while it is false.
     */
    var isOnlyView: Boolean = false

    /**
     * Holds -1 until downloadCountResult copies vod_ad_time into it. onProgress uses an exact
     * equality test, so while it is -1 that check never matches a played second, which is zero or
     * more.
     */
    private var adSecond: Int = -1                                                  //当前集数广告触发的时间   以秒为单位

    //分集
    lateinit var dramaAdapter: DramaAdapter
    var dramaDialog: DramaDialog? = null                                          //集数弹窗
    /**
     * Episodes of the current source. The download dialog is built from this list, download events
     * update its entries by url, and the history restore indexes it with history - 1.
     */
    var dramaResult: MutableList<SourceChildBean> = mutableListOf()     //单集

    //标签
    private lateinit var tagAdapter: TagAdapter

    //简介
    lateinit var introductionDialog: IntroductionDialog

    /**
     * Set by the connection callbacks. It mirrors whether downloadBinder was last delivered or
     * lost.
     */
    private var isConnection: Boolean = false                                       //服务连接
    private var downloadBinder: DownloadBinder? = null                              //下载服务绑定者
    /**
     * Result of bindService. onDestroy unbinds only when this is true, because unbinding a
     * connection that never bound throws IllegalArgumentException.
     */
    private var isBound = false
    private val connection = object : ServiceConnection {
        override fun onServiceDisconnected(name: ComponentName?) {
            isConnection = false
        }

        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // The cast assumes DownloadService returns a DownloadBinder from onBind; any other
            // binder type would throw ClassCastException here.
            downloadBinder = service as DownloadBinder
            isConnection = true
        }
    }

    //换源
    lateinit var replaceDialog: ReplaceDialog

    //弹出下载列表弹窗
    private lateinit var downloadDialog: DownloadDialog

    //反馈中心弹窗
    private lateinit var feedbackDialog: FeedbackDialog

    //催更
    private lateinit var urgeAdDialog: UrgeAdDialog
    private lateinit var urgeDialog: UrgeAdDialog

    //支付
    lateinit var payDialog: VipPayWayDialog

    //视频逻辑
    private var isScreen: Boolean = false                                             //是否全屏

    /**
     * The remaining and played milliseconds are refreshed by onProgress and by seek previews. They
     * are written into the HistoryBean saved on close or back.
     */
    private var videoSurplus: Long = 0L                                               //剩余时间
    private var videoYet: Long = 0L                                                   //已播放时间
    /**
     * A resume point in milliseconds, taken from view history. onVideoPrepared seeks to it once
     * and then zeroes it, so later prepares start from the beginning.
     */
    private var videoSeek: Long = 0L                                                  //跳转时间
    private var videoTitle: String = ""                                               //视频标题

    private var videoThumb: String = ""                                                //视频缩略图

    var localPath: String = ""

    /**
     * Read by getOrderStatus after returning from payment, both in onActivityResult and in the
     * onResume confirmation dialog.
     */
    var goodsId: String = ""                                                          //商品id
    /**
     * Filled by RouterHelper.inject from the route extra "id". Anything that reads videoId,
     * starting with initData, needs that injection to have run first.
     */
    @Autowired(name = "id") @JvmField
    var videoId: Int = 0                                                              //影片id
    /**
     * Copied from vod_ispay. Only the values 1 and 2 match a try-watch branch in onProgress and
     * the seek handler.
     */
    private var videoType: Int = 0                                                    //视频类型
    /**
     * The price string picked by user type: vod_price for user_type 0, vod_vipprice otherwise. It
     * is passed to the pay dialog as sponsor.
     */
    private var videoPrice: String = "0"
    /**
     * Try-watch limit in seconds, compared with position / 1000. For example, with vod_trysee 300,
     * a position of 300,400 ms gives playSecond 300, and the pay overlay appears.
     */
    private var tryWatchTime: Int = 0                                                 //可观看时间
    private var isCollect: Boolean = false                                            //是否收藏
    /**
     * Stays 0 until payStatusResult reports status 1. The videoType 2 paywall fires only while
     * this is 0.
     */
    private var isBuy: Int = 0                                                        //是否购买

    private lateinit var mTopInAnim: Animation                                        //顶部移进动画
    private lateinit var mTopOutAnim: Animation                                       //顶部移出动画
    private lateinit var mBottomInAnim: Animation                                     //底部移进动画
    private lateinit var mBottomOutAnim: Animation                                    //底部移出动画

    private lateinit var showAnimation: Animation                                     //显示动画
    private lateinit var dismissAnimation: Animation                                  //隐藏动画

    /**
     * A 0-based index into dramaAdapter.data. videoHistory is kept as the same episode plus one.
     */
    private var playPosition: Int = 0                                                 //当前正在播放的集数

    private var isShowMenu: Boolean = false                                           //菜单是否正在显示
    private var isPlaying: Boolean = false                                            //影片是否在播放
    /**
     * Turned off by every paywall branch. While off, episode taps are ignored, downloads are
     * refused and the paywall branches stop re-running.
     */
    var isItemCanClick: Boolean = true                                                //当前剧集是否可以点击播放

    /**
     * Set only by onRewardVerify and cleared when an ad starts. onPageDismiss grants the reward
     * only when it is true, so closing an ad early does nothing.
     */
    private var isReword: Boolean = false                                             //激励视频是否观看完毕

    /**
     * 1-based episode number saved in HistoryBean. setNetVideoPlay and setLocalResources read it
     * back as history - 1.
     */
    var videoHistory: Int = 1                                                         //播放记录

    override fun getViewBinding(): ActivityMoviesDetailsBinding {
        return ActivityMoviesDetailsBinding.inflate(layoutInflater)
    }

    /**
     * Runs TheRouter injection so that videoId holds the routed id before initData passes it on.
     */
    override fun initSuperData() {
        RouterHelper.inject(this)
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Chooses the rewarded-ad type in userInfoResult. The first non-VIP result uses 2, which opens
     * the video-ad dialog after the reward. Later results use 3, which resumes playback.
     */
    var isAgainAd: Boolean = false                                                    //是否再次请求广告

    override fun initData() {
        // This activity is passed as context, lifecycle owner and callback. The overrides
        // setNetResources and setLocalResources carry out the online and local setups.
        VideoPlayHelper().initVideoResource(this, this, videoId, this)                //初始化视频
    }

    //广告
    private fun initAds() {
        // Finds the ad entry whose number is 5. If several match, the loop keeps the last one.
        if (AdManager.isShow(5)) {
            lateinit var item: AdBean
            for (i in AdManager.mAdList.indices) {
                if (AdManager.mAdList[i].number == 5) {
                    item = AdManager.mAdList[i]
                }
            }
            //保存广告次数
            if (UserCenter.isNeedSaveDetailsFLowAdCount() && item.show_num > 0) {
                UserCenter.saveDetailsFLowAdCount(item.show_num)
            } else if (item.show_num == 0) {
                UserCenter.saveDetailsFLowAdCount(0)
            }

            binding.ivAd.click {
            }
            // Either a static image goes into ivAd, or the flow-ad container is shown and filled
            // by the SDK.
            if (UserCenter.isNeedShowDetailsFLowBaseAd()) {
                binding.ivAd.visibility = View.VISIBLE
                Glide.with(this).load(item.ad_image).into(binding.ivAd)
            } else {
                binding.flAd.visibility = View.VISIBLE
                //广告宽度
                val adView = ScreenUtil.getScreenWidth().toFloat() - DpAndPx.dip2px(30f)
                //广告宽度转换为dp
                val adWidth = DpAndPx.px2dip(adView)
                //计算广告高度
                val adHeight = adWidth

                //请求快手广告
                if (UserCenter.readFirstAd() != 1) {
                    showKsInfoFlowAd(binding.flAd, adWidth, adHeight)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        //设置字体
        val typeface = Typeface.createFromAsset(assets, "din_regular.ttf")
        binding.tvBottomProgress.setTypeface(typeface, Typeface.BOLD);
        binding.tvBottomProgress.setTextSize(25f)
        binding.tvBottomDuration.setTextSize(15f)

        //初始化动画
        initMenuAnim()

        //标签Adapter
        tagAdapter = TagAdapter()
        // Tags scroll horizontally. The decoration adds 4 dp on two sides of each chip.
        binding.rvTag.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false))
        binding.rvTag.setAdapter(tagAdapter)
        binding.rvTag.addItemDecoration(
            ltemDecoration(
                DpAndPx.dp2px(4f), DpAndPx.dp2px(4f), DpAndPx.dp2px(0f), DpAndPx.dp2px(0f)
            )
        )

        //集数Adapter
        dramaAdapter = DramaAdapter(false)
        // The inline episode strip scrolls horizontally with 6 dp spacing. The same adapter data
        // feeds onNextVideo, onItemClick and the download dialog.
        binding.rvDrama.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false))
        binding.rvDrama.setAdapter(dramaAdapter)
        binding.rvDrama.addItemDecoration(ltemDecoration(DpAndPx.dp2px(0f), DpAndPx.dp2px(6f), DpAndPx.dp2px(0f), DpAndPx.dp2px(0f)))
    }

    override fun initListener() {
        //视频监听
        binding.videoPlayView.setChangeListener(object : VideoPlayView.OnChangeListener {
            override fun onProgress(progress: Int, position: Long, duration: Long) {
                // Whole seconds played. For example, 95,400 ms becomes 95, so the limit is reached
                // within the second that crosses it.
                val playSecond: Long = position / 1000
                //判断，
                // 如果当前播放时长已超过可观看的时间，并且是可以点击播放的（目前当前集可以点击播放：刚刚进入该界面，或者点击切换剧集可以观看）
                if (playSecond >= tryWatchTime && isItemCanClick) {
                    //如果当前是电影类型，并且不是vip用户
                    if (videoType == 1 && UserCenter.getUser().user_type == 0) {
                        // Jzvd screen 1 is the fullscreen state, so the overlay inside the player
                        // is used. Otherwise the page overlay clPayShadow covers the normal layout
                        // and the top and bottom bars are hidden.
                        if (binding.videoPlayView.screen == 1) {
                            binding.videoPlayView.shadowView.visibility = View.VISIBLE
                            binding.videoPlayView.backButton.visibility = View.GONE
                            binding.videoPlayView.titleTextView.visibility = View.GONE
                        } else {
                            binding.clPayShadow.visibility = View.VISIBLE
                            binding.topView.visibility = View.GONE
                            binding.bottomView.visibility = View.GONE
                            binding.tvBuyLeft.visibility = View.VISIBLE
                        }
                        // Pausing through Jzvd stops the stream. Clearing isItemCanClick keeps
                        // this branch from firing again on later progress ticks.
                        Jzvd.goOnPlayOnPause()
                        binding.videoPlayView.loadingProgressBar.visibility = View.GONE
                        isItemCanClick = false
                    }
                    //如果是正片或者vip类型，并且目前用户没有购买
                    if (videoType == 2 && isBuy == 0) {
                        if (binding.videoPlayView.screen == 1) {
                            binding.videoPlayView.shadowView.visibility = View.VISIBLE
                            binding.videoPlayView.buyLeft.visibility = View.VISIBLE
                            binding.videoPlayView.backButton.visibility = View.GONE
                            binding.videoPlayView.titleTextView.visibility = View.GONE
                        } else {
                            binding.clPayShadow.visibility = View.VISIBLE
                            binding.tvBuyLeft.visibility = View.VISIBLE
                            binding.topView.visibility = View.GONE
                            binding.bottomView.visibility = View.GONE
                            binding.videoPlayView.backButton.visibility = View.GONE
                            //如果vip类型用户，不能购买vip
                            if (UserCenter.getUser().user_type == 0) {
                                binding.tvBuyRight.visibility = View.VISIBLE
                            } else {
                                binding.tvBuyRight.visibility = View.GONE
                            }
                        }
                        Jzvd.goOnPlayOnPause()
                        binding.videoPlayView.loadingProgressBar.visibility = View.GONE
                        isItemCanClick = false
                    }
                }
                // The bottom bar gets its progress before the remaining time is recomputed. For
                // example, a position of 30,000 ms out of a 120,000 ms duration leaves
                // videoSurplus at 90,000.
                binding.bottomView.updateProgress(position, progress, duration)
                this@MoviesDetailsActivity.videoYet = position
                this@MoviesDetailsActivity.videoSurplus = duration - position

                if (AdManager.isShow(7)) {
                    // Equality fires only on the exact second. For example, with adSecond 600, the
                    // tick at 600,200 ms opens the dialog, and isShowAdDialog blocks the ticks
                    // that follow.
                    if (playSecond == adSecond.toLong() && !isShowAdDialog) {
                        isShowAdDialog = true
                        videoAdDialog = VideoAdDialog.newInstance(false)
                        isOnlyView = false
                        DialogHelper.show(videoAdDialog, this@MoviesDetailsActivity)
                        //暂停视频播放
                        Jzvd.goOnPlayOnPause()
                        //观看广告事件回调交给外部
                        //前往开通会员
                        videoAdDialog.onGotoVipClick = {
                            showLoading()
                            viewModel.getPayConfig()
                        }
                        videoAdDialog.onBackClick = {
                            finish()
                        }
                        videoAdDialog.onViewAdClick = {
                            isReword = false
                        }
                    }
                }
            }

            // Tapping the video toggles the overlay bars. Showing them starts the view model
            // countdown, whose dismissResult hides them again. Hiding them cancels that countdown.
            override fun onClickUiToggle() {
                if (isShowMenu) {
                    hideMenu()
                    viewModel.cancelCountDown()
                } else {
                    showMenu()
                    viewModel.countDownDismiss()
                }
                isShowMenu = !isShowMenu
            }

            override fun onStartBtnStateChange(isStart: Boolean) {
                isPlaying = isStart
                binding.bottomView.updateStartState(isStart)
            }

            // selectIndex is the 1-based number of the selected episode, used only in the log. The
            // bottom bar is switched to its completed state.
            override fun onAutoComplete() {
                showMenu()
                //播放结束
                var selectIndex = 1
                dramaAdapter.data.forEachIndexed { i, it ->
                    if (it.isSelect) {
                        selectIndex = i + 1
                    }
                }
                Log.e("log", "我看完了第${selectIndex}集")
                binding.bottomView.setAutoComplete()
            }

            // Leaving fullscreen moves a locked paywall from the player's overlay to the page
            // overlay. For type 1 the purchase button stays hidden.
            override fun onScreenExit() {
                showMenu()
                if (!isItemCanClick) {
                    if (videoType == 1) {
                        binding.clPayShadow.visibility = View.VISIBLE
                        binding.tvBuyLeft.visibility = View.GONE
                    }
                    if (videoType == 2) {
                        binding.clPayShadow.visibility = View.VISIBLE
                        binding.tvBuyLeft.visibility = View.VISIBLE
                        binding.videoPlayView.backButton.visibility = View.GONE
                        binding.videoPlayView.shadowView.visibility = View.GONE
                        //如果vip类型用户，不能购买vip
                        if (UserCenter.getUser().user_type == 0) {
                            binding.tvBuyRight.visibility = View.VISIBLE
                        } else {
                            binding.tvBuyRight.visibility = View.GONE
                        }
                    }
                }
                isScreen = false
            }

            override fun onVideoError() {
                binding.videoPlayView.replayTextView.visibility = View.VISIBLE
            }

            // Runs when the player is ready. A pending resume point from history is applied here,
            // because seeking before preparation has no media to act on.
            override fun onVideoPrepared() {
                if (videoSeek > 0) {
                    binding.videoPlayView.mediaInterface.seekTo(videoSeek)
                    videoSeek = 0
                }
            }

            override fun onNextVideo() {
                // Stops at the last episode. playPosition is 0-based and indexes
                // dramaAdapter.data directly.
                if (playPosition >= dramaAdapter.data.size - 1) {
                    return
                }
                // Example: with 5 episodes and playPosition 3, the index becomes 4 and episode 5
                // plays. A later call returns at the guard.
                playPosition++
                val s = JZDataSource(dramaAdapter.data[playPosition].url, dramaAdapter.data[playPosition].title)
                s.looping = false
                // changeUrl swaps the source inside the existing player without releasing it,
                // unlike setVideoDrama.
                binding.videoPlayView.changeUrl(s, 0)

                // Only one episode is marked selected at a time. The whole range is then redrawn,
                // because the previous selection could be anywhere.
                dramaAdapter.data.forEach {
                    if (it.isSelect) {
                        it.isSelect = false
                    }
                }
                dramaAdapter.data[playPosition].isSelect = true
                // Keeps the 1-based history in step with the 0-based index. For example,
                // playPosition 4 is saved as videoHistory 5.
                videoHistory = playPosition + 1
                dramaAdapter.notifyItemRangeChanged(0, dramaAdapter.data.size)
            }

            // The player's own left buy button fetches the pay configuration. The page's tvBuyLeft
            // asks for the pay way instead.
            override fun onLeftBuyClick() {
                showLoading()
                viewModel.getPayConfig()
            }

            override fun onRightBuyClick() {
                // Opens the VIP page with request code 10006. onActivityResult then refreshes user
                // info if the result code matches. isOnlyView stops userInfoResult from showing a
                // rewarded ad on the way back.
                RouterHelper.build("/mine/VipPayActivity").withInt("id", videoId)
                    .navigation(this@MoviesDetailsActivity, 10006)
                isOnlyView = true
            }
        })

        //关闭按钮
        binding.topView.onFinishClick = {
            viewModel.saveViewInfo(HistoryBean(videoId, videoTitle, videoThumb, videoSurplus, videoHistory, videoYet))
            finish()
        }

        //底部启动按钮
        binding.bottomView.onStartPlayClick = {
            binding.videoPlayView.startButton.performClick()
        }

        //底部控制栏全屏
        binding.bottomView.onScreenClick = {
            if (binding.videoPlayView.jzDataSource != null) {
                // Fullscreen is allowed only once a data source is set. isScreen makes back
                // presses return to normal size instead of closing.
                binding.videoPlayView.gotoFullscreen()
                isScreen = true
            }
        }

        //进度条监听
        binding.bottomView.setOnSeekBarChangeListener(object : VideoPlayBottomView.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, isFromUser: Boolean) {
                val videoPlayView = binding.videoPlayView
                if (videoPlayView.duration != 0L) {
                    // The bar works in percent. For example, progress 50 of a 120,000 ms duration
                    // gives time 60,000 and playSecond 60.
                    val time = (progress / 100.0f * videoPlayView.duration).toLong()
                    val playSecond: Long = time / 1000
                    // A drag past the limit triggers the paywall right away and returns before the
                    // preview text updates, so the locked time is never shown.
                    if (playSecond >= tryWatchTime && isItemCanClick) {
                        binding.llBottomProgress.visibility = View.GONE
                        if (videoType == 1 && UserCenter.getUser().user_type == 0) {
                            if (binding.videoPlayView.screen == 1) {
                                binding.videoPlayView.shadowView.visibility = View.VISIBLE
                                binding.videoPlayView.backButton.visibility = View.GONE
                                binding.videoPlayView.titleTextView.visibility = View.GONE
                            } else {
                                binding.clPayShadow.visibility = View.VISIBLE
                                binding.topView.visibility = View.GONE
                                binding.bottomView.visibility = View.GONE
                                binding.tvBuyLeft.visibility = View.VISIBLE
                            }
                            isItemCanClick = false
                            binding.videoPlayView.loadingProgressBar.visibility = View.GONE
                            Jzvd.goOnPlayOnPause()
                            return
                        } else if (videoType == 2) {
                            if (binding.videoPlayView.screen == 1) {
                                binding.videoPlayView.shadowView.visibility = View.VISIBLE
                                binding.videoPlayView.buyLeft.visibility = View.VISIBLE
                                binding.videoPlayView.backButton.visibility = View.GONE
                                binding.videoPlayView.titleTextView.visibility = View.GONE
                            } else {
                                binding.clPayShadow.visibility = View.VISIBLE
                                binding.tvBuyLeft.visibility = View.VISIBLE
                                binding.topView.visibility = View.GONE
                                binding.bottomView.visibility = View.GONE
                                //如果vip类型用户，不能购买vip
                                if (UserCenter.getUser().user_type == 0) {
                                    binding.tvBuyRight.visibility = View.VISIBLE
                                } else {
                                    binding.tvBuyRight.visibility = View.GONE
                                }
                            }
                            isItemCanClick = false
                            binding.videoPlayView.loadingProgressBar.visibility = View.GONE
                            Jzvd.goOnPlayOnPause()
                            return
                        }
                    }

                    binding.tvBottomProgress.text = TimeUtils.setVideoTime(time)
                    binding.tvBottomDuration.text = TimeUtils.setVideoTime(videoPlayView.duration)
                    this@MoviesDetailsActivity.videoYet = time
                    this@MoviesDetailsActivity.videoSurplus = videoPlayView.duration - time

                    // Uses at-least rather than exact equality, so dragging beyond the ad second
                    // also opens the dialog. cancelSeekPress ends the drag state first.
                    if (AdManager.isShow(7)) {
                        if (playSecond >= adSecond && !isShowAdDialog) {
                            binding.bottomView.cancelSeekPress()
                            binding.llBottomProgress.visibility = View.GONE
                            isShowAdDialog = true
                            videoAdDialog = VideoAdDialog.newInstance(false)
                            isOnlyView = false
                            //暂停视频播放
                            Jzvd.goOnPlayOnPause()
                            DialogHelper.show(videoAdDialog, this@MoviesDetailsActivity)
                            //观看广告事件回调交给外部
                            //前往开通会员
                            videoAdDialog.onGotoVipClick = {
                                showLoading()
                                viewModel.getPayConfig()
                            }
                            videoAdDialog.onBackClick = {
                                finish()
                            }
                            videoAdDialog.onViewAdClick = {
                                isReword = false
                            }
                        }
                    }
                }
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {
                Log.e("log", "接触屏幕")
                // Dragging is ignored while paused, and so is the paired setup. The release
                // handler still runs in full.
                if (!isPlaying) {
                    return
                }
                val videoPlayView = binding.videoPlayView
                // Stops the auto-hide countdown and the player's progress timer, so neither hides
                // the bars nor moves the thumb during the drag.
                viewModel.cancelCountDown()
                videoPlayView.cancelProgressTimer()
                // Walks up every ancestor so that no scrolling parent steals the horizontal drag.
                var vpdown = videoPlayView.getParent()
                while (vpdown != null) {
                    vpdown.requestDisallowInterceptTouchEvent(true)
                    vpdown = vpdown.getParent()
                }
                if (binding.llBottomProgress.visibility != View.VISIBLE) {
                    binding.llBottomProgress.visibility = View.VISIBLE
                }
            }

            override fun onStopTrackingTouch(p0: SeekBar?) {
                Log.e("log", "离开屏幕")
                val videoPlayView = binding.videoPlayView
                viewModel.countDownDismiss()
                videoPlayView.startProgressTimer()
                var vpup = videoPlayView.getParent()
                while (vpup != null) {
                    vpup.requestDisallowInterceptTouchEvent(false)
                    vpup = vpup.getParent()
                }
                // Seeks only in the playing or paused states. A release during preparation or
                // after an error just restores the timers.
                if (videoPlayView.state != JzvdStd.STATE_PLAYING && videoPlayView.state != JzvdStd.STATE_PAUSE) return
                val seekBar = p0
                // Example: progress 25 on a 200,000 ms video gives a seek to 50,000 ms.
                // seekToManulPosition keeps the percent for the player.
                val time = (seekBar!!.progress * videoPlayView.duration / 100.0f).toLong()
                videoPlayView.seekToManulPosition = seekBar.progress
                videoPlayView.mediaInterface.seekTo(time)
                if (binding.llBottomProgress.visibility == View.VISIBLE) {
                    binding.llBottomProgress.visibility = View.GONE
                }
            }
        })

        //集数点击播放
        dramaAdapter.onItemClick = {
            if (isItemCanClick) {
                if (!dramaAdapter.data[it].isSelect) {
                    dramaAdapter.data.forEach { item2 ->
                        item2.isSelect = false
                    }
                    dramaAdapter.data[it].isSelect = true
                    dramaAdapter.notifyItemRangeChanged(0, dramaAdapter.data.size)
                    setVideoDrama(dramaAdapter.data[it])
                    // Index it is 0-based. The stored history is 1-based, so tapping the third
                    // item saves 3.
                    videoHistory = it + 1
                    playPosition = it
                }
            }
        }

        //弹出集数列表
        binding.tvAll.click {
            // Opens the download dialog built from dramaResult, which also lists every episode.
            showDownloadDialog()
        }

        //弹出简介
        binding.tvIntroduction.click {
            // introductionDialog is assigned only in setNetVideoPlay. The local path hides this
            // button.
            introductionDialog.show(supportFragmentManager, null)
        }

        // The page's purchase button asks for the pay way. payWayResult then routes to one of two
        // pay pages.
        binding.tvBuyLeft.click {
            showLoading()
            viewModel.getPayWay()
        }
        binding.tvBuyRight.click {
            RouterHelper.build("/mine/VipPayActivity").withInt("id", videoId)
                .navigation(this@MoviesDetailsActivity, 10006)
        }
        binding.ivBuyBack.click {
            finish()
        }
        // An empty listener makes the overlay consume taps, so touches don't reach the player or
        // buttons under it.
        binding.clPayShadow.click { }
        binding.ivBanner.click {
            viewModel.getPayWay()
        }
    }

    /**
     * Observers for view model results. Most of them end the loading state that the matching
     * request started.
     */
    override fun initResponseListener() {
        super.initResponseListener()

        viewModel.dismissResult.observe(this) {
            hideMenu()
            isShowMenu = false
        }
        viewModel.videoDramaResult.observe(this) {
        }
        viewModel.detailsResult.observe(this) {
            hideLoading()
            setNetVideoPlay(it)
        }
        viewModel.collectVideoResult.observe(this) {
            hideLoading()
            isCollect = it.isCollect
            // it.index is the menu position passed into collectVideo, so the same item updates its
            // selector state and label.
            menuAdapter.data[it.index].isSelect = isCollect
            menuAdapter.data[it.index].title = if (isCollect) "已收藏" else "收藏"
            menuAdapter.notifyItemChanged(it.index)
            EventBusHelper.post(CollectChangeEvent(videoId))
        }
        viewModel.urgeResult.observe(this) {
            hideLoading()
            UrgeToast(this@MoviesDetailsActivity).show(2000)
        }
        viewModel.feedbackResult.observe(this) {

        }
        viewModel.closeLoadingResult.observe(this) {
            hideLoading()
        }
        viewModel.downloadCountResult.observe(this) {
            val count: Int
            // Picks the VIP or the normal daily download quota from user_type 1. The same response
            // also supplies the ad trigger second.
            if (UserCenter.getUser().user_type == 1) {
                count = it.vip_download_num
            } else {
                count = it.user_download_num
            }
            UserCenter.setDefaultDownloadCount(count, AdManager.isShow(4))
            adSecond = it.vod_ad_time
        }
        viewModel.payConfigResult.observe(this) {
            hideLoading()
            if (it == null) {
                ToastUtil.showToast("获取支付方式失败")
                return@observe
            }
            // Adds this title's price and id to the pay configuration, marks it as a film purchase
            // and shows the pay dialog.
            it.sponsor = videoPrice
            it.movieId = videoId
            it.isPayMovie = true
            payDialog = VipPayWayDialog(it)
            // After an order is created: opens the pay URL; onResume then asks whether payment
            // finished and checks the order by goodsId.
            payDialog.onConfirmClick = OpenPayUrlAction(this)
            DialogHelper.show(payDialog, this)
        }
        viewModel.payStatusResult.observe(this) {
            hideLoading()
            // Status 1 marks the title as bought. In fullscreen the player overlay is removed and
            // playback restarts. In the normal layout the page overlay hides and playback resumes.
            // The message is shown in every case.
            if (it.status == 1) {
                isBuy = 1
                if (isScreen) {
                    binding.videoPlayView.shadowView.visibility = View.GONE
                    binding.videoPlayView.backButton.visibility = View.VISIBLE
                    binding.videoPlayView.titleTextView.visibility = View.VISIBLE
                    binding.videoPlayView.startButton.performClick()

                } else {
                    binding.clPayShadow.visibility = View.GONE
                    Jzvd.goOnPlayOnResume()
                }
            }
            ToastUtil.showToast(it.msg)
        }
        viewModel.payWayResult.observe(this) {
            hideLoading()
            // switch 1 opens the basic pay page without a request code. Any other value opens the
            // VIP page with request code 10006.
            if (it.`switch` == 1) {
                RouterHelper.build("/mine/BasePayActivity").withInt("id", videoId).navigation()
            } else {
                RouterHelper.build("/mine/VipPayActivity").withInt("id", videoId)
                    .navigation(this@MoviesDetailsActivity, 10006)
            }
        }
        // Reached after returning from the VIP page. The new user_type is saved first, so later
        // checks in this class read the updated value.
        viewModel.userInfoResult.observe(this) {
            hideLoading()
            val user = UserCenter.getUser()
            user.user_type = it.user_type
            UserCenter.saveUser(user)
            if (it.user_type == 0) {
                if (!isOnlyView) {
                    // Types 2 and 3 in onPageDismiss read neither the episode argument nor the
                    // position.
                    showKsRewordVideoAd(if (isAgainAd) 3 else 2, SourceChildBean("", "", false, -2, 0), 0)
                    isAgainAd = true
                }
            } else {
                // A user who is now VIP resumes playback right away.
                hideLoading()
                binding.videoPlayView.startButton.performClick()
            }
        }
        viewModel.showMsg.observe(this) {
            hideLoading()
        }
    }

    //网络加载
    override fun setNetResources(videoId: Int) {
        // Requests the details, starts and binds the download service, sets up the ad area and
        // fetches the download quota. Loading stays on until detailsResult arrives.
        Log.e("log", "加载在线数据")
        viewModel.getVideoDetails(videoId)
        //初始化下载服务
        initDownloadService()
        initAds()
        viewModel.getDownloadCount()
        if (UserCenter.readMinePayImageUrl().isNotEmpty())
            ImageLoaderUtils.loadImageCenterCropWithRadius(
                binding.ivBanner,
                UserCenter.readDetailsPayImageUrl(),
                15,
                com.ralneza.mod_base_res.R.color.transparent,
                com.ralneza.mod_base_res.R.color.transparent
            )
        showLoading()
    }

    //设置网络视频URL数据
    private fun setNetVideoPlay(item: DetailsBean) {
        // An empty episode list shows an error toast, and the page stays blank.
        if (item.episode.isEmpty()) {
            ToastUtil.showToast("视频资源错误")
            return
        }
        videoTitle = item.vod_name
        videoThumb = item.vod_pic
        binding.topView.setTitle(item.vod_name)
        binding.tvVideoTitle.text = item.vod_name
        isCollect = item.is_collect == 1
        isBuy = item.is_buy

        viewModel.countDownDismiss()

        setMenuData(item)

        introductionDialog = IntroductionDialog(item)

        //设置标签
        tagAdapter.setList(item.vod_type.split(","))
        //设置集数
        dramaResult = item.episode[0].url_list
        // The first episode of the first source starts out selected.
        item.episode[0].url_list[0].isSelect = true

        dramaAdapter.setList(item.episode[0].url_list)

        // Each server-provided label or tip replaces the default text only when it is not empty,
        // both on the page and in the player overlay.
        if (item.btn1.isNotEmpty()) {
            binding.tvBuyLeft.text = item.btn1
            binding.videoPlayView.buyLeft.text = item.btn1
        }
        if (item.btn2.isNotEmpty()) {
            binding.tvBuyRight.text = item.btn2
            binding.videoPlayView.buyRight.text = item.btn2
        }
        if (item.tips.isNotEmpty()) {
            binding.tvBuyContent.text = item.tips
            binding.videoPlayView.buyContext.text = item.tips
        }

        //如果是收费类型，并且目前是普通用户，并且不能进行试看
        if (item.vod_ispay == 1 && UserCenter.getUser().user_type == 0 && item.vod_trysee == 0) {
            binding.clPayShadow.visibility = View.VISIBLE
            binding.bottomView.visibility = View.GONE
            binding.topView.visibility = View.GONE

            binding.videoPlayView.loadingProgressBar.visibility = View.GONE
            binding.videoPlayView.loadingText.visibility = View.GONE

            isItemCanClick = false
            return
        }
        //如果是正片类型，并且不能进行试看
        if (item.vod_ispay == 2 && item.vod_trysee == 0) {
            binding.clPayShadow.visibility = View.VISIBLE
            binding.tvBuyLeft.visibility = View.VISIBLE
            binding.bottomView.visibility = View.GONE
            binding.topView.visibility = View.GONE

            binding.videoPlayView.loadingProgressBar.visibility = View.GONE
            binding.videoPlayView.loadingText.visibility = View.GONE

            isItemCanClick = false

            //如果vip类型用户，不能购买vip
            if (UserCenter.getUser().user_type == 0) {
                binding.tvBuyRight.visibility = View.VISIBLE
            } else {
                binding.tvBuyRight.visibility = View.GONE
            }
            return
        }

        // These values are set only after both locks are passed, so they apply only to playable
        // titles.
        tryWatchTime = item.vod_trysee                                                 //可观看时间
        videoType = item.vod_ispay                                                  //影片类型
        videoPrice =
            if (UserCenter.getUser().user_type == 0) item.vod_price else item.vod_vipprice       //用户类型对应的价格
        //出始化视频播放资源
        var s = JZDataSource(dramaResult[0].url, dramaResult[0].title)
        // For this id, episodes whose titles match a finished download's childName get their url
        // replaced by the local filePath. The starting source is then rebuilt from the first
        // entry.
        val readDownloadInfo = DownloadServiceData.readDownloadFinish()
        for (i in readDownloadInfo.indices) {
            if (videoId == readDownloadInfo[i].id) {
                readDownloadInfo[i].array.forEach {
                    for (j in dramaResult.indices) {
                        if (it.childName == item.episode[0].url_list[j].title) {
                            dramaResult[j].url = it.filePath
                        }
                    }
                }
                s = JZDataSource(dramaResult[0].url, dramaResult[0].title)
            }
        }
        playPosition = 0
        s.looping = false
        // The history for this id overrides the start. For example, history 3 plays
        // dramaResult[2], moves the selection there and queues the seek to yet.
        val readViewHistory = UserCenter.readViewHistory()
        if (readViewHistory.isNotEmpty()) {
            readViewHistory.forEach {
                if (it.id == videoId) {
                    s = JZDataSource(dramaResult[it.history - 1].url, dramaResult[it.history - 1].title)
                    dramaResult[0].isSelect = false
                    dramaResult[it.history - 1].isSelect = true
                    videoSeek = it.yet
                    playPosition = it.history - 1
                    videoHistory = it.history
                }
            }
        }
        Jzvd.setVideoImageDisplayType(0)
        // JZMediaExo is the media engine class given to the player. startVideoAfterPreloading
        // begins loading right away.
        binding.videoPlayView.setUp(s, 0, JZMediaExo::class.java)
        Glide.with(binding.videoPlayView).load(item.vod_pic).into(binding.videoPlayView.posterImageView)
        binding.videoPlayView.startVideoAfterPreloading()

        //标记已下载的集数
        val readDownloadInfoAll = DownloadServiceData.readDownloadFinish()
        for (i in dramaResult.indices) {
            readDownloadInfoAll.forEach {
                if (it.url == dramaResult[i].url) {
                    dramaResult[i].downloadStatus = 1
                }
            }
        }
    }

    //设置网络换源数据
    fun setVideoSource(item: SourceBean) {
        // Releasing the previous players first avoids two streams sharing the player slot.
        // Clearing the bottom bar drops the old progress.
        Jzvd.releaseAllVideos()
        binding.bottomView.clearProgress()

        val s = JZDataSource(item.url_list[0].url, item.url_list[0].title)
        s.looping = false
        binding.videoPlayView.setUp(s, 0, JZMediaExo::class.java)
        binding.videoPlayView.startVideoAfterPreloading()
        //设置集数
        dramaResult = item.url_list
        dramaAdapter.setList(item.url_list)
        dramaAdapter.data[0].isSelect = true
        playPosition = 0
        videoHistory = 1
    }

    //切换集数
    fun setVideoDrama(item: SourceChildBean) {
        // The current video is released before the url check, so an empty url leaves the player
        // stopped and only shows a toast.
        Jzvd.releaseAllVideos()
        binding.bottomView.clearProgress()
        //出始化视频播放资源
        if (item.url.isEmpty()) {
            ToastUtil.showToast("加载失败,请重试")
            return
        }
        val s = JZDataSource(item.url, item.title)
        s.looping = false
        binding.videoPlayView.setUp(s, 0, JZMediaExo::class.java)
        binding.videoPlayView.startVideoAfterPreloading()
    }

    //本地视频数据加载
    override fun setLocalResources(item: DownloadGroupBean) {
        Log.e("Log", "加载本地数据")
        videoTitle = item.title
        videoThumb = item.thumb
        binding.topView.setTitle(item.title)
        binding.tvVideoTitle.text = item.title
        isCollect = false

        viewModel.countDownDismiss()

        //设置集数
        binding.tvIntroduction.visibility = View.GONE
        // Needs at least one item. With an empty array, the index 0 access on the next line
        // throws.
        dramaResult = item.array.map {
            SourceChildBean(it.childName, it.filePath, false, 1)
        }.toMutableList()
        dramaResult[0].isSelect = true

        //出始化视频播放资源
        val source = JZDataSource(item.array[0].filePath, item.title + item.array[0].childName)
        Jzvd.setVideoImageDisplayType(0)
        binding.videoPlayView.setUp(source, 0, JZMediaExo::class.java)
        binding.videoPlayView.startVideoAfterPreloading()
        //设置列表
        dramaAdapter.setList(dramaResult)
        playPosition = 0
        source.looping = false
        val readViewHistory = UserCenter.readViewHistory()
        if (readViewHistory.isNotEmpty()) {
            // Restores the episode played, its selection, resume position, playPosition and
            // videoHistory from history for this id, using the same 1-based numbering as online
            // playback.
            readViewHistory.forEach {
                if (it.id == videoId) {
                    var s = JZDataSource(dramaResult[it.history - 1].url, dramaResult[it.history - 1].title)
                    // changeUrl replaces the first episode already set up, so playback starts from
                    // the restored one.
                    binding.videoPlayView.changeUrl(s, 0)
                    dramaResult[0].isSelect = false
                    dramaResult[it.history - 1].isSelect = true
                    videoSeek = it.yet
                    playPosition = it.history - 1
                    videoHistory = it.history
                }
            }
        }
    }

    //出始化悬浮Bar
    private lateinit var menuAdapter: MenuAdapter
    private fun initMenuAnim() {
        // Guarded by the first animation field, so a repeated call doesn't reload the resources.
        if (this::mTopInAnim.isInitialized) {
            return
        }

        mTopInAnim = AnimationUtils.loadAnimation(this, com.ralneza.mod_player.R.anim.slide_top_in)
        mTopOutAnim = AnimationUtils.loadAnimation(this, com.ralneza.mod_player.R.anim.slide_top_out)
        mBottomInAnim = AnimationUtils.loadAnimation(this, com.ralneza.mod_player.R.anim.slide_bottom_in)
        mBottomOutAnim = AnimationUtils.loadAnimation(this, com.ralneza.mod_player.R.anim.slide_bottom_out)
        showAnimation = AnimationUtils.loadAnimation(this, com.ralneza.mod_player.R.anim.gradient_in)
        dismissAnimation = AnimationUtils.loadAnimation(this, com.ralneza.mod_player.R.anim.gradient_out)
    }

    /**
     * Each bar is animated only when it is GONE, so a repeated call doesn't restart the fade on a
     * bar that is already shown.
     */
    private fun showMenu() {
        if (binding.bottomView.visibility == View.GONE) {
            binding.bottomView.startAnimation(showAnimation)
            binding.bottomView.visibility = View.VISIBLE
        }
        if (binding.topView.visibility == View.GONE) {
            binding.topView.startAnimation(showAnimation)
            binding.topView.visibility = View.VISIBLE
        }
    }

    /**
     * The mirror of showMenu: only visible bars fade out.
     */
    private fun hideMenu() {
        if (binding.bottomView.visibility == View.VISIBLE) {
            binding.bottomView.startAnimation(dismissAnimation)
            binding.bottomView.visibility = View.GONE
        }
        if (binding.topView.visibility == View.VISIBLE) {
            binding.topView.startAnimation(dismissAnimation)
            binding.topView.visibility = View.GONE
        }
    }

    /**
     * Builds the five-item menu in a one-row grid. The item order fixes the indexes that the click
     * handler switches on.
     */
    private fun setMenuData(item: DetailsBean) {
        menuAdapter = MenuAdapter()
        binding.rvItem.setLayoutManager(GridLayoutManager(this, 5))
        binding.rvItem.setAdapter(menuAdapter)
        //设置Menu
        val itemName = arrayOf("催更", "换源", "下载", if (isCollect) "已收藏" else "收藏", "反馈")
        val icons = arrayOf(
            com.ralneza.mod_player.R.mipmap.ic_update,
            com.ralneza.mod_player.R.mipmap.ic_replace,
            com.ralneza.mod_player.R.mipmap.ic_download,
            com.ralneza.mod_player.R.drawable.selector_collect,
            com.ralneza.mod_player.R.mipmap.ic_feedback,
        )
        item.episode[0].isSelect = true
        val movies = mutableListOf<MenuBean>()
        for (i in itemName.indices) {
            movies.add(MenuBean(itemName[i], icons[i]))
        }
        // Index 3 is the collect entry. Its selected state drives the selector_collect icon.
        movies[3].isSelect = isCollect
        menuAdapter.setList(movies)

        menuAdapter.onItemClick = {
            when (it) {
                0 -> {
                    //催更
                    if (AdManager.isShow(4)) {
                        urgeAdDialog = UrgeAdDialog()
                        urgeAdDialog.onViewAdClick = {
                            viewModel.urgeCorrection(videoId)
                        }
                        urgeAdDialog.onSponsorClick = {
                        }
                        DialogHelper.show(urgeAdDialog, this)
                    } else {
                        showLoading()
                        viewModel.urgeCorrection(videoId)
                    }
                }
                1 -> {
                    //换源
                    replaceDialog = ReplaceDialog(item.episode)
                    replaceDialog.setOnItemClickListener(ReplaceDialogItemClick(this, item))
                    DialogHelper.show(replaceDialog, this)
                }
                2 -> {
                    //下载
                    showDownloadDialog()
                }

                // Sends the opposite of the current state with the menu index. collectVideoResult
                // uses that index to update the item.
                3 -> {
                    showLoading()
                    viewModel.collectVideo(videoId, !isCollect, it)
                }
                4 -> {
                    //反馈（选择具体的反馈类型）
                    val feedbacks = mutableListOf<MenuBean>()
                    feedbacks.add(MenuBean("播放卡顿", 0, true))
                    feedbacks.add(MenuBean("片源错误", 0))
                    feedbacks.add(MenuBean("字幕有问题", 0))
                    feedbacks.add(MenuBean("音画不同步", 0))
                    feedbacks.add(MenuBean("进度拖动失败", 0))
                    feedbacks.add(MenuBean("无法播放", 0))
                    feedbackDialog = FeedbackDialog(feedbacks)
                    feedbackDialog.setOnSubmitClickListener(FeedbackSubmitClick(this))
                    DialogHelper.show(feedbackDialog, this)
                }
            }
        }
    }

    //初始化下载服务
    private fun initDownloadService() {
        // Starts the service only when it is not already running and binds to it either way. Being
        // started keeps it alive after this screen unbinds.
        val serviceIntent = Intent(this, DownloadService::class.java)
        if (!ServiceUtils().isServiceWork(this, "com.ralneza.mod_mine.download.service.DownloadService")) {
            startService(serviceIntent)
        }
        //绑定服务
        isBound = bindService(serviceIntent, connection, BIND_AUTO_CREATE)
    }

    private lateinit var downloadCountDialog: DownloadCountDialog
    /**
     * A new dialog is built on every call from dramaResult, so it shows the current source and
     * download states. position then indexes dramaAdapter.data.
     */
    private fun showDownloadDialog() {
        downloadDialog = DownloadDialog(dramaResult)
        downloadDialog.setOnItemClickListener(object : DownloadDialog.OnItemClickListener {
            override fun onClick(position: Int) {
                if (!isItemCanClick) {
                    ToastUtil.showToast("该集当前不可下载哦~")
                    return
                }
                val item = dramaAdapter.data[position]
                // The download status picks the action. 0 means not downloaded and starts the
                // quota checks, 1 means finished, and 2 through 6 mean in progress.
                when (item.downloadStatus) {
                    0 -> {
                        if (AdManager.isShow(4)) {
                            //是否有观看广告获得的下载次数
                            if (UserCenter.getDownloadCount() > 0) {
                                val bean = DownloadBean(videoId, item.title, "/Movies", item.url)
                                onDownloadPermissionWithPermissionCheck(position, bean)
                                //每下载一部电影，使用一次激励下载次数
                                UserCenter.setDownloadCount(UserCenter.getDownloadCount() - 1)
                                //更新本日下载几部电影
                                UserCenter.setTodayDownloadCount()
                            } else {
                                // With no earned downloads, an ad is offered only while today's
                                // total is under the default quota. For example, 2 used out of 3
                                // shows the dialog, and 3 out of 3 shows the toast.
                                if (UserCenter.getTodayDownloadCount() < UserCenter.getDefaultDownloadCount()) {
                                    downloadCountDialog = DownloadCountDialog()
                                    downloadCountDialog.onViewAdClick = {
                                        showKsRewordVideoAd(1, item, position)
                                    }
                                    downloadCountDialog.onSponsorClick = ShowLoadingAndPayAction(this@MoviesDetailsActivity)
                                    DialogHelper.show(downloadCountDialog, this@MoviesDetailsActivity)
                                } else {
                                    ToastUtil.showToast("今天的下载次数已用完,请明天再来吧~")
                                }
                            }
                        } else {
                            // With the ad gate off, only the daily quota is checked before
                            // downloading.
                            if (UserCenter.getTodayDownloadCount() < UserCenter.getDefaultDownloadCount()) {
                                val bean = DownloadBean(videoId, item.title, "/Movies", item.url)
                                onDownloadPermissionWithPermissionCheck(position, bean)
                                //每下载一部电影，使用一次激励下载次数
                                UserCenter.setDownloadCount(UserCenter.getDownloadCount() - 1)
                                //更新本日下载几部电影
                                UserCenter.setTodayDownloadCount()
                            } else {
                                ToastUtil.showToast("今天的下载次数已用完,请明天再来吧~")
                            }
                        }
                    }
                    1 -> {
                        ToastUtil.showToast("该视频已下载完成,可在下载中心查看")
                    }

                    2, 3, 4, 5, 6 -> {
                        ToastUtil.showToast("该视频正在下载中,可在下载中心查看")
                    }
                }
            }
        })
        // The dialog's VIP button opens the VIP page with request code 10006.
        downloadDialog.onSponsorClick = {
            RouterHelper.build("/mine/VipPayActivity").withInt("id", videoId)
                .navigation(this@MoviesDetailsActivity, 10006)
        }
        DialogHelper.show(downloadDialog, this)
    }

    //允许权限
    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun onDownloadPermission(position: Int, bean: DownloadBean) {
        DownloadServiceData.saveDownloadInfo(
            DownloadingBean(videoId, -1, videoTitle, bean.url, videoThumb, bean.name, 0L, 0L, 3, 0, position)
        )
        bean.name = videoTitle + bean.name
        downloadBinder?.getInstance()?.startDownload(bean)
        //开始下载
        showLoading()
    }

    //仅第一次权限拒绝时调用
    @OnPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun onDownloadPermissionDenied() {
        ToastUtil.showToast("需要储存权限,请到设置页面打开存储权限哦")
    }

    //永久拒绝权限时调用
    @OnNeverAskAgain(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun onDownloadNeverAskAgain() {
        ToastUtil.showToast("需要储存权限,请到设置页面打开存储权限哦")
    }

    //权限允许方法
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result to the generated PermissionsDispatcher helper, which calls
        // onDownloadPermission or one of the denial handlers.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    //返回键监听
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            // In fullscreen, back only returns to normal size. Otherwise the history is saved and
            // the screen closes.
            if (isScreen) {
                binding.videoPlayView.gotoNormalScreen()
            } else {
                viewModel.saveViewInfo(
                    HistoryBean(videoId, videoTitle, videoThumb, videoSurplus, videoHistory, videoYet)
                )
                finish()
            }
            false
        } else super.onKeyDown(keyCode, event)
    }

    /**
     * EventBus progress event on the main thread. The matching episode is found by url, and the
     * open download dialog refreshes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDownloadEvent(event: DownloadingEvent) {
        dramaResult.forEachIndexed { index, sourceChildBean ->
            if (event.url == sourceChildBean.url) {
                dramaResult[index].downloadProgress = event.downloadPercent
            }
        }
        // downloadDialog exists only after showDownloadDialog has run once, so the check prevents
        // an uninitialized access.
        if (this::downloadDialog.isInitialized) {
            downloadDialog.updateDownloadProgress(dramaResult)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDownloadStatus(event: DownloadStatusEvent) {
        dramaResult.forEachIndexed { index, sourceChildBean ->
            if (event.url == sourceChildBean.url) {
                dramaResult[index].downloadStatus = event.status
                // Status 0 is reported as a failure toast naming the title and episode.
                if (event.status == 0) {
                    ToastUtil.showToast("${videoTitle}${sourceChildBean.title}下载失败")
                }
            }
        }
        // Ends both the activity's loading state and the view model's, whatever the status.
        hideLoading()
        viewModel.closeLoading()
        if (::downloadDialog.isInitialized) downloadDialog.updateDownloadProgress(dramaResult)
    }

    /**
     * Shows the flow ad in the container. An error falls back to showBzInfoFlowAd, and dismissing
     * the download tips or disliking hides the container.
     */
    private fun showKsInfoFlowAd(container: ViewGroup, adWidth: Int, adHeight: Int) {
        KsAdPlug.getInstance()?.showInfoFlowAd(
            this,
            container,
            adWidth,
            adHeight,
            object : KsInoFlowAdCallback {
                override fun onAdShow() {

                }

                override fun onAdClicked() {

                }

                override fun onError(errorCode: Int, errorMessage: String?) {
                    Log.e("log", "快手信息流加载失败：$errorMessage code=$errorCode")
                    showBzInfoFlowAd(container, adWidth, adHeight)
                }

                override fun onDownloadTipsDialogShow() {
                }

                override fun onDownloadTipsDialogDismiss() {
                    container.visibility = View.GONE
                }

                override fun onDislikeClicked() {
                    container.visibility = View.GONE
                }
            })
    }

    /**
     * Shows a rewarded video. The type picks the reward applied on dismissal: 0 requests an
     * update, 1 grants downloads and starts one, 2 opens the video-ad dialog in its after-reward
     * mode, and 3 resumes playback. A load error retries with showCheapKsRewordVideoAd.
     */
    fun showKsRewordVideoAd(type: Int, item: SourceChildBean, position: Int) {
        KsAdPlug.getInstance()?.showRewordVideoAd(this, this, object : KsRewordVideoAdCallback {
            override fun onAdClicked() {
            }

            override fun onPageDismiss() {
                if (!isReword) {
                    return
                }
                // Closes any open ad dialog before the reward is applied, so it doesn't stay over
                // the resumed content.
                if (this@MoviesDetailsActivity::videoAdDialog.isInitialized) {
                    videoAdDialog.dismissAllowingStateLoss()
                }
                showLoading()
                when (type) {
                    0 -> {
                        viewModel.urgeCorrection(videoId)
                    }

                    1 -> {
                        // Grants three downloads and uses one at once. For example, a count of 0
                        // becomes 3 and then 2, and today's total goes up by one.
                        UserCenter.setDownloadCount(UserCenter.getDownloadCount() + 3)
                        val bean = DownloadBean(videoId, item.title, "/Movies", item.url)
                        onDownloadPermissionWithPermissionCheck(position, bean)
                        UserCenter.setDownloadCount(UserCenter.getDownloadCount() - 1)
                        UserCenter.setTodayDownloadCount()
                    }

                    2 -> {
                        videoAdDialog = VideoAdDialog.newInstance(true)
                        videoAdDialog.onGotoVipClick = ShowLoadingAndPayAction(this@MoviesDetailsActivity)
                        videoAdDialog.onViewAdClick = {
                            isReword = false
                        }
                        videoAdDialog.onBackClick = {
                            finish()
                        }
                        DialogHelper.show(
                            videoAdDialog,
                            this@MoviesDetailsActivity
                        )
                    }

                    3 -> {
                        hideLoading()
                        videoAdDialog.dismissAllowingStateLoss()
                        binding.videoPlayView.startButton.performClick()
                    }
                }
            }

            override fun onVideoPlayStart() {
                isReword = false
            }

            override fun onVideoPlayEnd() {
            }

            override fun onVideoPlayError(code1: Int, code2: Int) {
                hideLoading()
                UserCenter.readFirstAd()
            }

            override fun onVideoSkipToEnd(time: Long) {
            }

            override fun onRewardVerify() {
                isReword = true
            }

            override fun onRewardStepVerify(code1: Int, code2: Int) {
            }

            override fun onExtraRewardVerify(code2: Int) {
            }

            override fun onError(errorCode: Int, errorMessage: String?) {
                showCheapKsRewordVideoAd(type, item, position)
            }
        })
    }

    //低价激励视频
    fun showCheapKsRewordVideoAd(type: Int, item: SourceChildBean, position: Int) {
        // Same type dispatch as showKsRewordVideoAd, for the cheaper video. Its failure handler is
        // the last step.
        KsAdPlug.getInstance()?.showCheapRewordVideo(this, this, object : KsRewordVideoAdCallback {
            override fun onAdClicked() {
            }

            override fun onPageDismiss() {
                if (!isReword) {
                    return
                }
                if (this@MoviesDetailsActivity::videoAdDialog.isInitialized) {
                    videoAdDialog.dismissAllowingStateLoss()
                }
                showLoading()
                when (type) {
                    0 -> {
                        viewModel.urgeCorrection(videoId)
                    }

                    1 -> {
                        UserCenter.setDownloadCount(UserCenter.getDownloadCount() + 3)
                        val bean = DownloadBean(videoId, item.title, "/Movies", item.url)
                        onDownloadPermissionWithPermissionCheck(position, bean)
                        UserCenter.setDownloadCount(UserCenter.getDownloadCount() - 1)
                        UserCenter.setTodayDownloadCount()
                    }

                    2 -> {
                        videoAdDialog = VideoAdDialog.newInstance(true)
                        videoAdDialog.onGotoVipClick = ShowLoadingAndPayAction(this@MoviesDetailsActivity)
                        videoAdDialog.onBackClick = {
                            finish()
                        }
                        videoAdDialog.onViewAdClick = {
                            isReword = false
                        }
                        DialogHelper.show(videoAdDialog, this@MoviesDetailsActivity)
                    }

                    3 -> {
                        hideLoading()
                        videoAdDialog.dismissAllowingStateLoss()
                        binding.videoPlayView.startButton.performClick()
                    }
                }
            }

            override fun onVideoPlayStart() {
                isReword = false
            }

            override fun onVideoPlayEnd() {
            }

            override fun onVideoPlayError(code1: Int, code2: Int) {
                hideLoading()
                UserCenter.readFirstAd()
            }

            override fun onVideoSkipToEnd(time: Long) {
            }

            override fun onRewardVerify() {
                isReword = true
            }

            override fun onRewardStepVerify(code1: Int, code2: Int) {
            }

            override fun onExtraRewardVerify(code2: Int) {
            }

            // If the cheap video also fails, the video-ad dialog (when this path made one) is shown
            // again so the user can retry or choose another option.
            override fun onError(errorCode: Int, errorMessage: String?) {
                hideLoading()
                ToastUtil.showToast("激励视频加载失败，请重试！")
                if (this@MoviesDetailsActivity::videoAdDialog.isInitialized) {
                    DialogHelper.show(videoAdDialog, this@MoviesDetailsActivity)
                }
            }
        })
    }


    /**
     * Second flow-ad source, reached when the first one reports an error. It fills the same
     * container.
     */
    private fun showBzInfoFlowAd(container: ViewGroup, adWidth: Int, adHeight: Int) {
        BeiZiAdPlug.getInstance()?.showSmallInfoFLowAd(
            this,
            container,
            0,
            object : InfoFlowAdCallBack {
                override fun onAdClicked() {

                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code and the result code must both match. For 10003 the order by goodsId is
        // checked. For 10006 the user info is refreshed, and userInfoResult decides what to do
        // next.
        if (requestCode == 10003 && resultCode == 10003) {
            showLoading()
            viewModel.getOrderStatus(goodsId)
            return
        }
        if (requestCode == 10006 && resultCode == 10006) {
            showLoading()
            viewModel.getUserInfo()
            return
        }
    }

    override fun onBackPressed() {
        Log.e("log", "最外层")
        // Jzvd handles back first, for example to leave its fullscreen. Only an unhandled press
        // reaches the checks below.
        if (Jzvd.backPress()) {
            return
        }
        if (isScreen) {
            binding.videoPlayView.gotoNormalScreen()
        } else {
            // If the video-ad dialog is showing, back closes the screen, as the dialog's own back
            // button does.
            if (::videoAdDialog.isInitialized && videoAdDialog.dialog != null && videoAdDialog.dialog!!.isShowing) {
                finish()
                return
            }
            Log.e("log", "普通状态的返回")
        }
    }

    /**
     * When true, the next onResume asks whether payment finished. The flag is then reset, so the
     * question appears once per trip away.
     */
    var isGotoPay: Boolean = false


    override fun onResume() {
        super.onResume()
        if (isGotoPay) {
            val dialog = CommonDialog()
            dialog.setTipsText("支付结果")
            dialog.setContentText("是否已经完成支付?")
            dialog.setPositiveText("我已支付")
            dialog.setNegativeText("还未支付")
            dialog.setOnNegativeClickListener {
                dialog.dismiss()
            }
            // Confirming sends the order check. payStatusResult then unlocks playback when status
            // is 1.
            dialog.setOnPositiveClickListener {
                showLoading()
                viewModel.getOrderStatus(goodsId)
            }
            DialogHelper.show(dialog, this)
            isGotoPay = false
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses playback whenever the screen leaves the foreground. onPayStatus or the user
        // resumes it.
        Jzvd.goOnPlayOnPause()
    }

    override fun onDestroy() {
        // Unbinds before super.onDestroy while the connection is still registered, then releases
        // all players.
        if (isBound) unbindService(connection)
        super.onDestroy()
        Jzvd.releaseAllVideos()
    }

    override fun playStart() {
    }

    //防重复点击
    private inline fun View.click(interval: Long = 600L, crossinline action: (View) -> Unit) {
        var isClickable = true
        setOnClickListener {
            if (isClickable) {
                isClickable = false
                action(it)
                postDelayed({ isClickable = true }, interval)
            }
        }
    }

}
