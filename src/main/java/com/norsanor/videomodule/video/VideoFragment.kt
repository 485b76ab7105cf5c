/*
 * Lets the user pick a video from device storage, preview its thumbnail, play it in a square
 * VideoView with a seek bar, and then hand it to a camera, floating-window or full-screen screen.
 * A picked file goes from onActivityResult to the ViewModel, and the ViewModel answers through
 * LiveData observed in initResponseListener. switchStatus turns the five status codes into view
 * visibility and starts or stops the ViewModel's heartbeat and two-second countdown. Actions gated
 * by checkVip or the VideoFragmentPermissionsDispatcher only run their bodies once those checks
 * pass. mTag picks the video slot and also offsets the picker request code.
 */
package com.norsanor.videomodule.video

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.view.View
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import com.norsanor.commonmodule.dialog.FloatPermissionDialog
import com.norsanor.commonmodule.dialog.PermissionDialog
import com.norsanor.commonmodule.event.FloatVideoEvent
import com.norsanor.commonmodule.event.VideoRefreshEvent
import com.norsanor.commonmodule.local.db.VideoBean
import com.norsanor.commonmodule.local.sp.SpVip
import com.norsanor.commonmodule.util.MD5Util
import com.norsanor.commonmodule.util.VideoHelper
import com.norsanor.floatmodule.float_.FloatManager
import com.norsanor.videomodule.R
import com.norsanor.videomodule.UseDialog
import com.norsanor.videomodule.databinding.FragmentVideoBinding
import com.norsanor.videomodule.float_.VideoFloatService
import com.lanrotro.basicmodule.base.BaseActivity
import com.lanrotro.basicmodule.base.mvvm.BaseViewMvvmFragment
import com.lanrotro.basicmodule.db.user.SpUser
import com.ralneza.basicmodule.event.EventBusHelper
import com.ralneza.basicmodule.event.LoginStatusEvent
import com.lanrotro.basicmodule.router.RouterHelper
import com.lanrotro.basicmodule.utils.FileProviderUtil
import com.lanrotro.basicmodule.utils.FilesUtil
import com.lanrotro.basicmodule.utils.ScreenUtil
import com.lanrotro.basicmodule.utils.TimeUtils
import com.lanrotro.basicmodule.utils.ToastUtil
import com.lanrotro.basicmodule.utils.Uri2PathUtil
import com.lanrotro.basicmodule.widgets.dialog.DialogHelper
import com.lanrotro.basicmodule.widgets.dialog.LoadingDialog
import com.lanrotro.log.KLog
import java.io.File
import java.io.Serializable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied

/**
 * @description 影像信息
 */
class VideoFragment : BaseViewMvvmFragment<FragmentVideoBinding, VideoViewModel>(), View.OnClickListener {

    /**
     * Status codes that are only compared inside switchStatus; STATUS_ADD (0) shows the add-video
     * group and hides everything else.
     */
    var STATUS_ADD = 0
        private set              //添加影像
    val STATUS_PREVIEW = 1           //影像预览 ---> 选择视频后
    val STATUS_PLAY = 2              //播放影像
    val STATUS_STOP = 3
    val STATUS_PAUSE = 4

    /**
     * Created in initView, shown and cancelled by showLoading and hideLoading, and released in
     * onDestroy.
     */
    var mLoadingDialog: LoadingDialog? = null//加载圈

    /**
     * Whole seconds of the prepared video, from integer division: a 65,400 ms duration gives 65.
     * It is sent with audioUseRecord when a change succeeds.
     */
    var videoTime = 0L

    /**
     * Slot index passed to getSelectedVideo, deleteVideo and changeVideo, and added to 1025 for
     * the picker request code, so tag 2 uses 1027. It stays -1 until the route injection assigns
     * it.
     */
    @JvmField
    var mTag = -1//播放的第几个

    override fun getLayout(): Int {
        return R.layout.fragment_video
    }

    /**
     * Runs route field injection; the ARouter syringe for this class fills mTag from the fragment
     * arguments.
     */
    override fun initSuperData() {
        RouterHelper.inject(this)
    }

    override fun initView() {
        mLoadingDialog = LoadingDialog(requireContext(), false)
        initVideoView()
    }

    /**
     * Sizes the player and wires its prepare, complete and error callbacks plus the play button,
     * tap area and seek bar.
     */
    private fun initVideoView() = with(viewBinding) {
        //设置播放窗体的宽高
        val lp = vvVideo.layoutParams
        // Width and height both equal the screen width, so on a 1080 px wide screen the player is
        // 1080 by 1080.
        lp.height = ScreenUtil.getScreenWidth()
        lp.width = ScreenUtil.getScreenWidth()
        vvVideo.layoutParams = lp

        //播放准备
        vvVideo.setOnPreparedListener {

            clVideoControl.ivControlPlay.setImageResource(R.drawable.ic_video_play)
            clVideoControl.tvAllTime.text = TimeUtils.getPlayTimeStr(vvVideo.duration.toLong())//总时长
            clVideoControl.ivControlPlay.isEnabled = true
            clVideoControl.sbVideoTime.max = vvVideo.duration

            videoTime = (vvVideo.duration / 1000).toLong()

            showVideoThumb()
        }

        //完成播放
        vvVideo.setOnCompletionListener {
            clVideoControl.groupControl.visibility = View.VISIBLE
            clVideoControl.tvCurrentTime.text = TimeUtils.getPlayTimeStr(vvVideo.duration.toLong())//总时长
            clVideoControl.sbVideoTime.progress = vvVideo.duration
            clVideoControl.ivControlPlay.setImageResource(R.drawable.ic_video_play)        }

        //出错
        vvVideo.setOnErrorListener { mp, what, extra ->
            showToast("播放出错", 0)
            false
        }

        //播放暂停按钮控制
        clVideoControl.ivControlPlay.setOnClickListener(
            object : View.OnClickListener{
                // Toggles using the player's live state rather than a stored status.
                override fun onClick(view: View) {
                    if (vvVideo.isPlaying){
                        pauseVideo()
                    }else{
                        playVideo()
                    }
                }
            }
        )

        //点击布局，显示或者隐藏控制UI
        clVideoControl.viewEmpty.setOnClickListener(
            object : View.OnClickListener{
                // Showing the controls starts the two-second countdown; its result, observed
                // below, hides them again only while playing.
                override fun onClick(view: View) {
                    if (clVideoControl.groupControl.visibility == View.VISIBLE){
                        clVideoControl.groupControl.visibility = View.GONE
                        viewModel.stopCountdown2s()
                    }
                    else{
                        clVideoControl.groupControl.visibility = View.VISIBLE
                        viewModel.countdown2s()
                    }
                }
            }
        )

        //视屏播放滑动
        clVideoControl.sbVideoTime.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener{
                // Only drags by the user react. Each change during the drag seeks to the chosen
                // position, and playVideo then runs.
                override fun onProgressChanged(p0: SeekBar?, p1: Int, fromUser: Boolean) {
                    //此时的进度就是 progress
                    if (fromUser){//是否由用户主导的滚动
                        p0?.let {
                            val progress = it.progress
                            vvVideo.seekTo(progress)
                            playVideo()
                        }
                    }
                }

                override fun onStartTrackingTouch(p0: SeekBar?) {}

                override fun onStopTrackingTouch(p0: SeekBar?) {}

            }
        )

    }

    /**
     * Adding and changing a video both go through the permission dispatcher, which calls addVideo
     * only after storage permission is granted.
     */
    override fun initListener() = with(viewBinding) {
        //添加影像
        bgVideoAdd.setOnClickListener {
            this@VideoFragment.addVideoWithPermissionCheck()
        }
        //视屏预览点击
        ivVideo.setOnClickListener {
            if (vvVideo.isPlaying){
                pauseVideo()
            }else{
                playVideo()
            }
        }
        //更换影像
        tvChangeVideo.setOnClickListener {
            this@VideoFragment.addVideoWithPermissionCheck()
        }
        //使用影像
        tvUseVideo.setOnClickListener {
            this@VideoFragment.useVideoWithPermissionCheck()
        }
    }

    override fun initData() {

    }

    /**
     * Each observer here turns one ViewModel result into a UI change; the ViewModel requests that
     * produce them are made elsewhere in this class.
     */
    override fun initResponseListener() {
        super.initResponseListener()
        // A null value means the slot has no video, so the add state is shown; otherwise the
        // stored video is loaded.
        viewModel.videoResult.observe(
            this,{
                KLog.d(TAG, "videoResult")
                if (it == null){
                    switchStatus(STATUS_ADD)
                }
                else{
                    showVideo(it)
                }
            }
        )
        // Fires after useVideo calls checkNote, and opens the dialog with the three ways to use
        // the video.
        viewModel.checkVideoResult.observe(
            this,{
                KLog.d(TAG, "checkVideoResult$it")
                it?.let { v -> showUseDialog(v) }
            }
        )
        // On a successful change, records use with videoTime, which holds the length of the most
        // recently prepared video.
        viewModel.changeVideoResult.observe(
            this,{
                KLog.d(TAG, "changeVideoResult$it")
                if (it){
                    viewModel.audioUseRecord(videoTime)//记录影像改变
                }
            }
        )
        viewModel.statusAddResult.observe(
            this,{
                KLog.d(TAG, "statusAddResult$it")
                if (it){
                    switchStatus(STATUS_ADD)
                }
            }
        )
        // On each heartbeat tick while playing, the bar and time label follow the current position
        // in ms.
        viewModel.heartbeatResult.observe(
            this,{
                viewBinding.run {
                    if (vvVideo.isPlaying){
                        val currentPosition = vvVideo.currentPosition
                        clVideoControl.sbVideoTime.progress = currentPosition //记录心跳播放位置
                        clVideoControl.tvCurrentTime.text = TimeUtils.getPlayTimeStr(vvVideo.currentPosition.toLong())
                    }
                }
            }
        )
        viewModel.countdown2sResult.observe(
            this,{
                viewBinding.run {
                    if (vvVideo.isPlaying){
                        clVideoControl.groupControl.visibility = View.GONE
                    }
                }
            }
        )
    }

    override fun onClick(v: View?) {
    }


    /**
     * 显示指定视频
     */
    private fun showVideo(video: VideoBean) = with(viewBinding) {
        //检查权限
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
            showToast("播放视频需要读取内存权限")
        }
        else{
            if (FilesUtil.fileIsExists(video.filePath)){
                setupVideo(video.filePath)
                showVideoThumb()
            }
            else{
                viewModel.deleteVideo(mTag)
            }
        }
    }

    //显示预览图
    fun showVideoThumb(): Unit = with(viewBinding) {
        val videoResult = viewModel.videoResult.value
        videoResult?.let {
            it.filePath?.let {
                val videoThumb = VideoHelper.getVideoThumb(it)
                videoThumb?.let { ivVideo.setImageBitmap(it)
                    switchStatus(STATUS_PREVIEW)
                }
            }
        }
    }

    /**
     * 切换状态
     */
    private fun switchStatus(status: Int) = with(viewBinding) {
        if (status == STATUS_ADD){ //添加视频
            groupVideoAdd.visibility = View.VISIBLE
            groupVideo.visibility = View.GONE
            clVideoControl.clControl.visibility = View.GONE
            groupIvVideo.visibility = View.GONE
        }
        else if (status == STATUS_PREVIEW){//刚选择视频后的预览
            groupVideoAdd.visibility = View.GONE
            groupVideo.visibility = View.VISIBLE
            clVideoControl.clControl.visibility = View.GONE
            groupIvVideo.visibility = View.VISIBLE
        }
        else if (status == STATUS_PLAY){//播放
            groupVideoAdd.visibility = View.GONE
            groupVideo.visibility = View.VISIBLE
            clVideoControl.clControl.visibility = View.VISIBLE
            groupIvVideo.visibility = View.GONE
            clVideoControl.ivControlPlay.setImageResource(R.drawable.ic_video_stop)
            viewModel.heartbeat()
            viewModel.countdown2s()
        }
        else if (status == STATUS_STOP){//停止
            groupVideoAdd.visibility = View.GONE
            groupVideo.visibility = View.VISIBLE
            clVideoControl.clControl.visibility = View.VISIBLE
            groupIvVideo.visibility = View.GONE
            clVideoControl.ivControlPlay.setImageResource(R.drawable.ic_video_play)
            viewModel.stopHeartbeat()
            viewModel.stopCountdown2s()
        }
        else if (status == STATUS_PAUSE){//暂停
            // This is the branch onPause uses, so leaving the screen stops playback and both
            // timers.
            if (vvVideo.isPlaying){
                vvVideo.pause()
                clVideoControl.clControl.visibility = View.VISIBLE
                clVideoControl.ivControlPlay.setImageResource(R.drawable.ic_video_play)
                viewModel.stopHeartbeat()
                viewModel.stopCountdown2s()
            }
        }
    }

    //根据视屏路径播放视屏
    private fun setupVideo(filePath: String?) = with(viewBinding) {
        filePath?.let {
            vvVideo.setVideoURI(FileProviderUtil.uriFromFile(it))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginStatusEvent(event: LoginStatusEvent){//登录登出事件
        if (event.isLogin){//登录成功，检查
            lazyLoadData()
        }
        else{//登出
            switchStatus(STATUS_ADD)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVideoRefreshEvent(event: VideoRefreshEvent){//视频刷新事件
        lazyLoadData()
    }

    //检查VIP
    private fun checkVip(then: () -> Unit){
        if (SpUser.checkAutoLogin()){
            if (SpVip.checkVipHigherAutoPay(requireActivity() as BaseActivity)){
                then()
            }
        }
    }

    /**
     * 添加视频,直接选择视频到此页面
     */
    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun addVideo() = checkVip{
        val intent = Intent()
        intent.type = "video/*"
        intent.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(intent, mTag + 1025)
    }

    // 写权限未授权或者拒绝授权回调
    @OnPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun onPermissionDeniedWrite() {
        ToastUtil.showToast("请给予APP读写存储权限，请前往设置获取权限")
    }

    // 写权限拒绝授权回调，并且不再询问
    @OnNeverAskAgain(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun onPermissionNeverAskWrite() {
        ToastUtil.showToast("请给予APP读写存储权限，请前往设置获取权限")
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Forwards the grant results so the dispatcher can call addVideo, openCamera or the
        // matching denial callback.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // NOTE: delegate the permission handling to generated function
        this@VideoFragment.onRequestPermissionsResult(
            requestCode,
            grantResults
        )
    }

    //播放视屏
    fun playVideo() = checkVip{
        viewModel.videoResult.value?.let {
            val filePath = it.filePath
            filePath?.let {
                if (!FilesUtil.fileIsExists(it)){
                    showToast("该视频已经修改或删除,请重新选择视频")
                    switchStatus(STATUS_ADD)
                }else{
                    viewBinding.vvVideo.start()
                    switchStatus(STATUS_PLAY)
                }
            }
        }
    }

    //暂停视屏
    fun pauseVideo() {
        viewModel.videoResult.value?.let {
            val viewBinding = viewBinding
            val filePath = it.filePath
            filePath?.let {
                viewBinding.vvVideo.pause()
                switchStatus(STATUS_STOP)
            }
        }
    }

    //使用影像
    fun useVideo() = checkVip {
        viewModel.checkNote()
    }

    /**
     * The click handler reads videoResult when the option is tapped, not when the dialog is built.
     */
    private fun showUseDialog(video: VideoBean) {
        val useDialog = UseDialog()
        useDialog.setOnUseClickListener {
            val videoBean = viewModel.videoResult.value
            if (it == UseDialog.TYPE_USE_CAMERA){//影像中
                useCamera(videoBean)
            }
            else if (it == UseDialog.TYPE_USE_FLOAT){//浮空窗
                useFloat()
            }
            else if (it == UseDialog.TYPE_USE_FULL_SCREEN){//视频全屏播放
                // Full screen is opened by route path with the current video passed as a
                // serializable extra.
                RouterHelper.build("/use/VideoFullScreenActivity")
                    .withSerializable("video_bean", videoBean)
                    .navigation()
            }
        }
        useDialog.show(childFragmentManager, "use")
    }


    //影像中
    private fun useCamera(video: VideoBean?){
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED){
            this@VideoFragment.openCameraWithPermissionCheck(video)
        }
        else{
            val permissionDialog = PermissionDialog()
            permissionDialog.setOnPositiveClickListener {
                this@VideoFragment.openCameraWithPermissionCheck(video)
            }
            DialogHelper.show(permissionDialog, this@VideoFragment)
        }
    }
    // 需要申请openCamera()方法里面的权限
    @NeedsPermission(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun openCamera(video: VideoBean?) {
        // The cast to Serializable? lets a null video pass through as an extra.
        RouterHelper.build("/use/VideoCameraCueActivity")
            .withSerializable("video_bean", video as Serializable?)
            .navigation()
    }

    // 请求权限被拒绝时触发
    @OnPermissionDenied(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun onPermissionDeniedOpenCamera() {
        ToastUtil.showToast("请给予APP对应的权限")
    }

    // 勾选了不再询问，请求权限被拒绝时触发
    @OnNeverAskAgain(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun onPermissionNeverAskAgainOpenCamera() {
        ToastUtil.showToast("请给予APP对应的权限，请前往设置获取权限")
    }

    //浮空图
    private fun useFloat(){
        val floatManager = FloatManager
        var isPermission = floatManager.checkPermission(requireActivity())
        if (isPermission){//有权限
            startFVService()
        }
        else{//无权限，需要弹框说明使用悬浮窗的原因
            val floatPermissionDialog = FloatPermissionDialog()
            floatPermissionDialog.setOnConfirmListener {
                floatManager.requestPermission(requireActivity()) {
                    if (it) { //有权限
                        startFVService()
                    } else {//获取权限失败
                        ToastUtil.showToast("请给予APP对应的权限")
                    }
                }
            }
            floatPermissionDialog.show(childFragmentManager, null)
        }
    }

    /**
     * The extras carry checkVideoResult's value, the video that was checked before the dialog
     * opened. From Android O onward a foreground start is needed, which requires the service to
     * call startForeground soon after it starts.
     */
    private fun startFVService(){
        val intent = Intent(requireContext(), VideoFloatService::class.java).apply {
            putExtra("Foreground", "This is a foreground service.")
            putExtra("video_bean", viewModel.checkVideoResult.value)
            putExtra("video_show_float", true)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requireContext().startForegroundService(intent)
        } else {
            requireContext().startService(intent)
        }
    }

    /**
     * Posts a FloatVideoEvent built with 5 on the event bus.
     */
    private fun showFloatVideo(){
        EventBusHelper.post(FloatVideoEvent(5))
    }

    //请求权限被拒绝时触发
    @OnPermissionDenied(Manifest.permission.SYSTEM_ALERT_WINDOW)
    fun onPermissionDenied() {
        ToastUtil.showToast("请给予APP对应的权限")
    }

    //勾选了不再询问，请求权限被拒绝时触发
    @OnNeverAskAgain(Manifest.permission.SYSTEM_ALERT_WINDOW)
    fun onPermissionNeverAskAgain() {
        ToastUtil.showToast("请给予APP对应的权限，请前往设置获取权限")
    }

    /**
     * Loads the slot only for a logged-in user who passes SpVip.checkVipHigher; the answer comes
     * back through videoResult.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        //检查登陆和VIP
        if (SpUser.checkLogin() && SpVip.checkVipHigher()){
            val viewModel = viewModel
            viewModel.getSelectedVideo(mTag)
        }
    }

    //选择视屏回调
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == mTag + 1025 && resultCode == Activity.RESULT_OK && data != null){
            val data1 = data.data
            data1?.let {
                try {
                    context?.let {
                        val filePath = Uri2PathUtil.getRealPathFromUri(it, data1)
                        KLog.d(TAG, "file_path=$filePath")
                        val file = File(filePath)
                        //文件名
                        val fileName: String = file.name
                        //获取md5
                        val md5 = MD5Util.getFileMD5(file)
                        KLog.d(TAG, "file_name=$fileName")
                        KLog.d(TAG, "file_md5=$md5")

                        if (!fileName.isNullOrEmpty() && !filePath.isNullOrEmpty() && !md5.isNullOrEmpty()) {
                            viewModel.changeVideo(fileName, filePath, md5, mTag)
                        }
                    }
                }catch (e: Exception){
                    KLog.d(TAG, "select video failed: $e")
                    showToast("视频读取失败,请重新选择视频")
                }
            }
        }
    }

    //心跳接口
    private val handler = Handler()
    private val runnable = object : Runnable {
        override fun run() {
            viewBinding.run {
                //获取播放时间
                if (vvVideo.isPlaying){
                    val currentPosition = vvVideo.currentPosition
                    clVideoControl.sbVideoTime.progress = currentPosition//记录心跳播放位置
                    clVideoControl.tvCurrentTime.text = TimeUtils.getPlayTimeStr(vvVideo.currentPosition.toLong())//当前时长
                }
            }
            handler.postDelayed(this, 500)
        }
    }

    /**
     * Shows the loading dialog, which stays null-safe after onDestroy releases it.
     */
    override fun showLoading() {
        mLoadingDialog?.show()
    }

    override fun hideLoading() {
        mLoadingDialog?.cancel()
    }

    /**
     * Pauses playback and both timers whenever the fragment leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        switchStatus(STATUS_PAUSE)
    }

    /**
     * The dialog is cancelled and dropped before super.onDestroy so it does not outlive the
     * fragment.
     */
    override fun onDestroy() {
        //Dialog 销毁
        mLoadingDialog?.cancel()
        mLoadingDialog = null

        super.onDestroy()
    }

    override fun useEventBus(): Boolean {
        return true
    }
}
