/*
 * Plays a short video episode by episode: it loads the details for videoId, builds an episode list
 * from the first source, and either plays the current episode or shows a pay shadow with purchase
 * buttons, depending on checkCanPlay. ShortVideoViewModel supplies the details.
 * MoviesDetailsViewModel handles the pay config, order status, collecting, correction urges,
 * feedback and viewing history, and each of these comes back through an observer registered in
 * initResponseListener. The next button, auto-completion and the chapter dialog all change the
 * shared chapterIndex and episodesBean, and each reruns the same can-play branch. Payment opens an
 * external URL, and onResume then asks the user whether they paid and queries the order status by
 * goodsId.
 */
package com.ralneza.mod_shortvideo.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewParent
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.SeekBar
import androidx.lifecycle.ViewModelProvider
import cn.jzvd.JZDataSource
import cn.jzvd.Jzvd
import com.bumptech.glide.Glide
import com.ralneza.basicmodule.UserCenter
import com.ralneza.basicmodule.base.mvvm.BaseMvvmActivity
import com.ralneza.basicmodule.bean.HistoryBean
import com.ralneza.basicmodule.event.CollectChangeEvent
import com.ralneza.basicmodule.event.EventBusHelper
import com.ralneza.basicmodule.router.RouterHelper
import com.lanrotro.basicmodule.utils.ToastUtil
import com.ralneza.basicmodule.widgets.dialog.DialogHelper
import com.lanrotro.basicmodule.widgets.dialog.common.CommonDialog
import com.ralneza.mod_mine.pay.VipPayWayDialog
import com.ralneza.mod_player.R
import com.ralneza.mod_player.bean.MenuBean
import com.ralneza.mod_player.bean.SourceBean
import com.ralneza.mod_player.bean.SourceChildBean
import com.ralneza.mod_player.details.MoviesDetailsViewModel
import com.ralneza.mod_player.dialog.FeedbackDialog
import com.ralneza.mod_player.dialog.UrgeToast
import com.ralneza.mod_player.utils.JZMediaExo
import com.ralneza.mod_player.widget.VideoPlayBottomView
import com.ralneza.mod_player.widget.VideoPlayView
import com.ralneza.mod_shortvideo.bean.VideoDetailsBean
import com.ralneza.mod_shortvideo.databinding.ActivityVideoPlayBinding
import com.ralneza.mod_shortvideo.dialog.ChapterChoiceDialog
import com.ralneza.mod_shortvideo.dialog.VideoIntroDialog
import com.ralneza.mod_shortvideo.model.ShortVideoViewModel
import com.therouter.router.Autowired
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * desc : 短视频详情界面
 */
class VideoPlayActivity : BaseMvvmActivity<ActivityVideoPlayBinding, ShortVideoViewModel>() {

    /**
     * Filled in by RouterHelper.inject in initSuperData and sent to getVideoDetail in initData; it
     * is also the movie id for pay, collect, urge, feedback and history calls.
     */
    @Autowired
    @JvmField
    var videoId = 0

    /**
     * Created in setupPresenterOrViewModel; every listener and observer that touches it assumes
     * that step has already run, since a lateinit read before assignment throws.
     */
    lateinit var moviesViewModel: MoviesDetailsViewModel

    private lateinit var introDialog: VideoIntroDialog
    /**
     * Stays null until videoDetailsResult delivers. checkPayWay, initVideoPlay, the intro click
     * and the collect observer all dereference it with !!, so they rely on the details having
     * loaded.
     */
    private var detailsBean: VideoDetailsBean? = null

    /**
     * Episode currently shown or locked. Every switch path sets it together with chapterIndex
     * before calling checkCanPlay.
     */
    private var episodesBean: SourceChildBean? = null
    /**
     * Flipped after hide/show in onClickUiToggle; starts false, so the first tap calls showMenu.
     */
    private var isShowMenu = false//是否显示菜单
    private var mTopInAnim: Animation? = null
    private var mTopOutAnim: Animation? = null
    private var mBottomInAnim: Animation? = null
    private var mBottomOutAnim: Animation? = null
    private var startTime: Long = 0L
    /**
     * Updated on every onProgress as duration minus position, e.g. duration 60000 and position
     * 15000 give 45000; history saves use the last reported values.
     */
    private var videoSurplus: Long = 0L
    private var videoYet: Long = 0L
    private var titleStr = ""
    var episodeList: ArrayList<SourceChildBean> = ArrayList()
    /**
     * Zero-based index into episodeList; history records store it plus one, so the first episode
     * is saved as 1.
     */
    @JvmField var chapterIndex = 0
    private var localUrl = ""
    /**
     * Set by checkPayWay to the price shown on tvBuyLeft, then copied into the pay config as
     * sponsor.
     */
    private var videoPrice = "0"
    /**
     * Set when the external pay page is opened and consumed once by onResume, which resets it.
     */
    var isGotoPay = false
    var goodsId = ""

    override fun setupPresenterOrViewModel() {
        super.setupPresenterOrViewModel()
        // Scoped to this activity, so it lives alongside the base view model and survives
        // configuration changes.
        moviesViewModel = ViewModelProvider(this)[MoviesDetailsViewModel::class.java]
    }

    override fun initSuperData() {
        RouterHelper.inject(this)
    }


    override fun initData() {
        startTime = System.currentTimeMillis()
        viewModel.getVideoDetail(videoId)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initMenuAnim()
        binding.bottomView.hideScreen()
    }

    override fun initListener() {
        // Debounce: each click launches a MainScope coroutine, and the flag makes any click whose
        // coroutine starts within 600 ms of an earlier one return at once.
        var isSingleClick = false
        binding.tvNext.setOnClickListener {
            MainScope().launch {
                if (isSingleClick) return@launch
                // Hidden on every accepted click, even when there is no next episode.
                binding.tvNext.visibility = View.GONE
                // Advances only when a later episode exists, e.g. size 10 with chapterIndex 9
                // gives 9 > 9, which is false, so the last episode stays.
                if (episodeList.size - 1 > chapterIndex) {
                    chapterIndex++
                    episodesBean = episodeList[chapterIndex]
                    // A locked episode shows the pay shadow instead of playing.
                    if (checkCanPlay()) {
                        initVideoPlay()
                        binding.clPayShadow.visibility = View.GONE
                    } else {
                        checkPayWay()
                        binding.clPayShadow.visibility = View.VISIBLE
                    }
                }
                isSingleClick = true
                delay(600)
                isSingleClick = false
            }
        }

        var isSingleClickBuyBack = false
        binding.ivBuyBack.setOnClickListener {
            MainScope().launch {
                if (isSingleClickBuyBack) return@launch
                finish()
                isSingleClickBuyBack = true
                delay(600)
                isSingleClickBuyBack = false
            }
        }

        var isSingleClickBuyLeft = false
        binding.tvBuyLeft.setOnClickListener {
            MainScope().launch {
                if (isSingleClickBuyLeft) return@launch
                showLoading()
                // The result arrives in payConfigResult, which hides the loading view and shows
                // the pay-way dialog.
                moviesViewModel.getPayConfig()
                isSingleClickBuyLeft = true
                delay(600)
                isSingleClickBuyLeft = false
            }
        }

        var isSingleClickBuyRight = false
        binding.tvBuyRight.setOnClickListener {
            MainScope().launch {
                if (isSingleClickBuyRight) return@launch
                // Request code 10006 is matched in onActivityResult, which also requires the
                // result code 10006 before playing.
                RouterHelper.build("/mine/VipPayActivity").withInt("id", videoId)
                    .navigation(this@VideoPlayActivity, 10006)
                isSingleClickBuyRight = true
                delay(600)
                isSingleClickBuyRight = false
            }
        }

        // Bridges player events into the bottom bar and keeps videoYet and videoSurplus current
        // for history saves.
        binding.videoPlayView.setChangeListener(object : VideoPlayView.OnChangeListener {
            override fun onProgress(progress: Int, position: Long, duration: Long) {
                binding.bottomView.updateProgress(position, progress, duration)
                videoYet = position
                videoSurplus = duration - position
            }

            override fun onClickUiToggle() {
                // Toggles the top and bottom bars, then flips the flag so the next tap does the
                // opposite.
                if (isShowMenu) hideMenu() else showMenu()
                isShowMenu = !isShowMenu
            }

            override fun onStartBtnStateChange(isStart: Boolean) {
                binding.bottomView.updateStartState(isStart)
            }

            override fun onAutoComplete() {
                // Same advance rule as the next button, but it also moves the isSelect flag to the
                // new episode when it can play.
                if (episodeList.size - 1 > chapterIndex) {
                    chapterIndex++
                    episodesBean = episodeList[chapterIndex]
                    if (checkCanPlay()) {
                        initVideoPlay()
                        binding.clPayShadow.visibility = View.GONE
                        episodeList.forEach { bean ->
                            bean.isSelect = false
                        }
                        episodeList[chapterIndex].isSelect = true
                    } else {
                        // A locked episode is set up without being started, so its poster sits
                        // behind the visible pay shadow.
                        checkPayWay()
                        episodesBean?.let {
                            val dataSource = JZDataSource(it.url, it.title)
                            dataSource.looping = false
                            binding.videoPlayView.setUp(dataSource, 0, JZMediaExo::class.java)
                            Glide.with(binding.videoPlayView).load(it.url)
                                .into(binding.videoPlayView.posterImageView)
                            binding.clPayShadow.visibility = View.VISIBLE
                        }
                    }
                }
                // Runs whether or not a next episode existed.
                binding.bottomView.setAutoComplete()
            }

            override fun onLeftBuyClick() {

            }

            override fun onRightBuyClick() {

            }

            override fun onScreenExit() {

            }

            override fun onNextVideo() {

            }

            override fun onVideoError() {

            }

            override fun onVideoPrepared() {

            }
        })
        binding.topView.onFinishClick = {
            finish()
        }

        binding.topView.onEpisodesClick = {
            showChapterChoiceDialog(episodeList)
        }

        // Throws if tapped before the details have loaded, because of the !!.
        binding.topView.onIntroClick = {
            showIntroDialog(detailsBean!!)
        }

        // Only forwards to the player's start button when checkCanPlay passes; otherwise it just
        // logs.
        binding.bottomView.onStartPlayClick = {
            if (checkCanPlay())
                binding.videoPlayView.startButton.performClick()
            else
                Log.e("log", "需要付费")
        }

        //手动拖动进度条更改播放进度
        binding.bottomView.setOnSeekBarChangeListener(object :
            VideoPlayBottomView.OnSeekBarChangeListener {
            // Stops the progress timer so it cannot overwrite the bar while the user drags, and
            // tells every ancestor not to intercept touches so a scrolling parent does not steal
            // the drag.
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                binding.videoPlayView.apply {
                    cancelProgressTimer()
                    var p: ViewParent? = parent
                    while (p != null) {
                        p.requestDisallowInterceptTouchEvent(true)
                        p = p.parent
                    }
                }
            }

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

            }

            // Restarts the timer and releases touch interception on the whole parent chain before
            // seeking.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                binding.videoPlayView.apply {
                    startProgressTimer()
                    var p: ViewParent? = parent
                    while (p != null) {
                        p.requestDisallowInterceptTouchEvent(false)
                        p = p.parent
                    }
                    // 5: playing, 6: paused
                    if (state == 5 || state == 6) {
                        // Progress is treated as a percentage of duration, e.g. progress 25 and
                        // duration 200000 give 50000.
                        val time = (seekBar!!.progress * duration / 100.0f).toLong()
                        val progress = seekBar.progress
                        seekToManulPosition = progress
                        mediaInterface.seekTo(time)
                    }
                }
            }
        })
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.videoDetailsResult.observe(this) { videoDetailsBean ->
            detailsBean = videoDetailsBean
            // Picks the episode at chapterIndex from the first source's url_list; this throws if
            // episode or url_list is too short for the index.
            episodesBean =
                (videoDetailsBean.episode[0] as SourceBean).url_list[chapterIndex]

            binding.tvBuyContent.text = videoDetailsBean.tips
            binding.topView.setTitle(videoDetailsBean.vod_name)
            titleStr = videoDetailsBean.vod_name
            binding.topView.setData()
            // Appends every episode of the first source and marks the one at chapterIndex as
            // selected, which the chapter dialog uses.
            for ((i, p) in (videoDetailsBean.episode[0] as SourceBean).url_list.withIndex()) {
                if (i == chapterIndex) p.isSelect = true
                episodeList.add(p)
            }
            // Initialises introDialog here so the collect observer can call changeCollect even if
            // the intro was never opened.
            introDialog = VideoIntroDialog(detailsBean!!)
            if (checkCanPlay()) {
                //得到视频地址启动预加载功能
                initVideoPlay()
            } else {
                // Called before the shadow is shown so the buy buttons and videoPrice match the
                // video's pay mode.
                checkPayWay()
                episodesBean?.let {
                    val dataSource = JZDataSource(it.url, it.title)
                    dataSource.looping = false
                    binding.videoPlayView.setUp(dataSource, 0, JZMediaExo::class.java)
                    Glide.with(binding.videoPlayView).load(it.url)
                        .into(binding.videoPlayView.posterImageView)
                    binding.clPayShadow.visibility = View.VISIBLE
                }
            }
        }

        moviesViewModel.payConfigResult.observe(this) { payConfigBean ->
            hideLoading()
            // A null config shows a toast and stops, so no dialog opens.
            if (payConfigBean == null) {
                ToastUtil.showToast("获取支付方式失败")
                return@observe
            }
            // Marks this config as a single-movie purchase at the price chosen by checkPayWay.
            payConfigBean.apply {
                sponsor = videoPrice
                movieId = videoId
                isPayMovie = true
            }

            val tipsDialog = VipPayWayDialog(payConfigBean)
            // On confirm, stores goods_id for the later status query, sets isGotoPay so onResume
            // asks about the result, and opens the pay URL with an ACTION_VIEW intent.
            tipsDialog.onConfirmClick = {
                tipsDialog.dismissAllowingStateLoss()
                goodsId = it.goods_id
                isGotoPay = true
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it.url))
                startActivity(intent)
            }
            DialogHelper.show(tipsDialog, this)
        }

        moviesViewModel.payStatusResult.observe(this) { payStatusBean ->
            hideLoading()
            // Status 1 clears is_pay on every episode and on the current one, so checkCanPlay then
            // passes for all later switches. The message toast shows whatever the status is.
            if (payStatusBean.status == 1) {
                //隐藏支付界面
                binding.clPayShadow.visibility = View.GONE
                episodeList.forEach { bean ->
                    bean.is_pay = 0
                }
                episodesBean!!.is_pay = 0
                initVideoPlay()
            }
            ToastUtil.showToast(payStatusBean.msg)
        }

        moviesViewModel.collectVideoResult.observe(this) { isCollect ->
            hideLoading()
            // Mirrors the new state into detailsBean so the next collect click in showIntroDialog
            // requests the opposite state.
            detailsBean!!.apply {
                is_collect = if (isCollect.isCollect) 1 else 0
            }
            introDialog.changeCollect(isCollect.isCollect)
            // Posts CollectChangeEvent with videoId after the dialog has been updated.
            EventBusHelper.post(CollectChangeEvent(videoId))
        }

        moviesViewModel.urgeResult.observe(this) {
            hideLoading()
            UrgeToast(this).show(2000)
        }

        moviesViewModel.feedbackResult.observe(this) {
            if (it) {
                ToastUtil.showToast("反馈成功,感谢您的支持~")
            }
        }
    }


    /**
     * Returns early without an episode. Otherwise it sets up a non-looping source, starts playback
     * through startVideoAfterPreloading, and saves history with the last position and remaining
     * time that onProgress reported.
     */
    private fun initVideoPlay() {
        episodesBean ?: return
        val dataSource = JZDataSource(episodesBean!!.url, episodesBean!!.title)
        dataSource.looping = false
        binding.videoPlayView.apply {
            setUp(dataSource, 0, JZMediaExo::class.java)
            Glide.with(this).load(localUrl).into(posterImageView)
            startVideoAfterPreloading()
        }
        moviesViewModel.saveViewInfo(
            HistoryBean(
                videoId,
                detailsBean!!.vod_name,
                detailsBean!!.vod_pic,
                videoSurplus,
                chapterIndex + 1,
                videoYet,
                1
            )
        )
    }


    override fun getViewBinding() = ActivityVideoPlayBinding.inflate(layoutInflater)

    /**
     * The null check makes the four animations load only once.
     */
    private fun initMenuAnim() {
        if (mTopInAnim != null) {
            return
        }
        mTopInAnim = AnimationUtils.loadAnimation(this, R.anim.slide_top_in)
        mTopOutAnim = AnimationUtils.loadAnimation(this, R.anim.slide_top_out)
        mBottomInAnim = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_in)
        mBottomOutAnim = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_out)
    }

    /**
     * Animates only bars that are currently GONE, so repeated calls replay nothing.
     */
    private fun showMenu() {
        if (binding.bottomView.visibility == View.GONE) {
            binding.bottomView.startAnimation(mBottomInAnim)
            binding.bottomView.visibility = View.VISIBLE
        }
        if (binding.topView.visibility == View.GONE) {
            binding.topView.startAnimation(mTopInAnim)
            binding.topView.visibility = View.VISIBLE
        }
    }

    /**
     * Mirror of showMenu: only bars that are currently VISIBLE are animated out.
     */
    private fun hideMenu() {
        if (binding.bottomView.visibility == View.VISIBLE) {
            binding.bottomView.startAnimation(mBottomOutAnim)
            binding.bottomView.visibility = View.GONE
        }
        if (binding.topView.visibility == View.VISIBLE) {
            binding.topView.startAnimation(mTopOutAnim)
            binding.topView.visibility = View.GONE
        }
    }

    /**
     * After returning from the pay page, asks once whether payment finished. The positive button
     * queries the order status, which payStatusResult then handles. On this path playback is not
     * resumed; on every other resume it is.
     */
    override fun onResume() {
        super.onResume()
        if (isGotoPay) {
            val commonDialog = CommonDialog()
            commonDialog.setTipsText("支付结果")
            commonDialog.setContentText("是否已经完成支付?")
            commonDialog.setPositiveText("我已支付")
            commonDialog.setNegativeText("还未支付")
            commonDialog.setOnNegativeClickListener {
                commonDialog.dismissAllowingStateLoss()
            }
            commonDialog.setOnPositiveClickListener {
                showLoading()
                moviesViewModel.getOrderStatus(goodsId)
            }
            DialogHelper.show(commonDialog, this)
            isGotoPay = false
        } else {
            Jzvd.goOnPlayOnResume()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses the shared player along with the activity.
        Jzvd.goOnPlayOnPause()
    }

    private fun showIntroDialog(detailsBean: VideoDetailsBean) {
        // Builds a fresh dialog on every open and replaces the field, so changeCollect reaches the
        // latest one.
        introDialog = VideoIntroDialog(detailsBean)

        introDialog.onUpdateClick = {
            showLoading()
            moviesViewModel.urgeCorrection(videoId)
        }

        // Requests the opposite of the current state: is_collect 0 asks to collect, any other
        // value asks to uncollect.
        introDialog.onCollectClick = {
            showLoading()
            val isCollect = detailsBean.is_collect == 0
            moviesViewModel.collectVideo(videoId, isCollect, chapterIndex)
        }

        introDialog.onFeedbackClick = {
            val list = arrayListOf(
                MenuBean("播放卡顿", 0, true),
                MenuBean("片源错误", 0),
                MenuBean("字幕有问题", 0),
                MenuBean("音画不同步", 0),
                MenuBean("进度拖动失败", 0),
                MenuBean("无法播放", 0)
            )
            val feedbackDialog = FeedbackDialog(list)
            feedbackDialog.setOnSubmitClickListener(object : FeedbackDialog.OnSubmitClickListener {
                override fun onClick(type: Int, content: String) {
                    // Adds one to the type the dialog reports before sending it with videoId and
                    // the typed content.
                    moviesViewModel.feedback(type + 1, videoId, content)
                }
            })
            DialogHelper.show(feedbackDialog, this)
        }

        DialogHelper.show(introDialog, this)
    }

    private fun showCollectDialog() {

    }

    /**
     * Gives the dialog the shared episode list, the current episode and the playing index. A
     * choice then updates both chapterIndex and episodesBean, runs the same play-or-lock branch as
     * auto-completion, and saves history.
     */
    private fun showChapterChoiceDialog(list: ArrayList<SourceChildBean>) {
        val chapterChoiceDialog = ChapterChoiceDialog()
        chapterChoiceDialog.title = titleStr
        chapterChoiceDialog.episodeList = list
        chapterChoiceDialog.currentEpisodesBean = episodesBean
        chapterChoiceDialog.mAdapter.playingIndex = chapterIndex
        chapterChoiceDialog.onItemChoice = { bean, position ->
            chapterIndex = position
            episodesBean = bean
            if (checkCanPlay()) {
                initVideoPlay()
                binding.clPayShadow.visibility = View.GONE
            } else {
                checkPayWay()
                episodesBean?.let {
                    val dataSource = JZDataSource(it.url, it.title)
                    dataSource.looping = false
                    binding.videoPlayView.setUp(dataSource, 0, JZMediaExo::class.java)
                    Glide.with(binding.videoPlayView).load(it.url)
                        .into(binding.videoPlayView.posterImageView)
                    binding.clPayShadow.visibility = View.VISIBLE
                }
            }
            moviesViewModel.saveViewInfo(
                HistoryBean(
                    videoId,
                    detailsBean!!.vod_name,
                    detailsBean!!.vod_pic,
                    videoSurplus,
                    chapterIndex + 1,
                    videoYet,
                    1
                )
            )
        }
        DialogHelper.show(chapterChoiceDialog, this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Saves history before releasing all players, when detailsBean has been loaded.
        if (detailsBean != null) moviesViewModel.saveViewInfo(
            HistoryBean(
                videoId,
                detailsBean!!.vod_name,
                detailsBean!!.vod_pic,
                videoSurplus,
                chapterIndex + 1,
                videoYet,
                1
            )
        )
        Jzvd.releaseAllVideos()
    }

    private fun checkCanPlay(): Boolean {
        // False when no episode is set. Otherwise it is true if the episode's is_pay is 0, or if
        // vod_ispay is 1 and user_type is 1; detailsBean is read only when is_pay is not 0. For
        // example, is_pay 1 with vod_ispay 2 gives false for any user.
        return episodesBean != null && (episodesBean!!.is_pay == 0 || (detailsBean!!.vod_ispay == 1 && UserCenter.getUser().user_type == 1))
    }

    /**
     * vod_ispay 1 shows tvBuyLeft at vod_price. vod_ispay 2 hides tvBuyRight and prices tvBuyLeft
     * at vod_price when user_type is 0, and at vod_vipprice otherwise. Any other value leaves the
     * buttons and videoPrice as they were.
     */
    private fun checkPayWay() {
        detailsBean!!.apply {
            when (vod_ispay) {
                1 -> {
                    binding.tvBuyLeft.visibility = View.VISIBLE
                    binding.tvBuyLeft.text = "　" + vod_price + "元解锁整部　"
                    videoPrice = vod_price
                }
                2 -> {
                    binding.tvBuyRight.visibility = View.GONE
                    binding.tvBuyLeft.visibility = View.VISIBLE
                    if (UserCenter.getUser().user_type == 0) {
                        binding.tvBuyLeft.text = "　" + vod_price + "元解锁整部　"
                        videoPrice = vod_price
                    } else {
                        binding.tvBuyLeft.text = "　" + vod_vipprice + "元解锁整部　"
                        videoPrice = vod_vipprice
                    }

                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both codes must be 10006, and playback starts only if user_type is now 1; otherwise the
        // shadow stays.
        if (requestCode == 10006 && resultCode == 10006) {
            //购买成功，开始播放视频
            if (UserCenter.getUser().user_type == 1) {
                binding.clPayShadow.visibility = View.GONE
                initVideoPlay()
            }
        }
    }
}
