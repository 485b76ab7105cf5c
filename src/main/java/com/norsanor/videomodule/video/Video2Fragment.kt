/*
 * Lets the user pick a local video, shows its thumbnail, plays it in a square VideoView with its
 * own play/pause button and seek bar, and passes it on to the use screens. The picked file's name,
 * real path and MD5 go to the view model through changeVideo. The view model's videoResult drives
 * the thumbnail and the video URI, and checkVideoResult opens the use dialog. A handler re-posts a
 * runnable every 500 ms to move the seek bar, and playVideo and onPause start and stop it together
 * with the VideoView. Storage and camera actions go through the permission-check wrappers, whose
 * results come back through onRequestPermissionsResult.
 */
package com.norsanor.videomodule.video

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.os.Handler
import android.provider.MediaStore.Video
import android.view.View
import android.widget.SeekBar

import androidx.lifecycle.Observer

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.norsanor.commonmodule.local.db.VideoBean
import com.norsanor.commonmodule.util.MD5Util
import com.norsanor.commonmodule.util.VideoHelper
import com.norsanor.videomodule.R
import com.norsanor.videomodule.UseDialog
import com.norsanor.videomodule.databinding.FragmentVideo2Binding
import com.lanrotro.basicmodule.base.mvvm.BaseViewMvvmFragment
import com.lanrotro.basicmodule.router.RouterHelper
import com.lanrotro.basicmodule.utils.FileProviderUtil
import com.lanrotro.basicmodule.utils.ScreenUtil
import com.lanrotro.basicmodule.utils.TimeUtils
import com.lanrotro.basicmodule.utils.ToastUtil
import com.lanrotro.basicmodule.utils.Uri2PathUtil
import com.lanrotro.log.KLog

import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.RuntimePermissions

import java.io.File

/**
 * video_fragment_2
 */
@RuntimePermissions
class Video2Fragment : BaseViewMvvmFragment<FragmentVideo2Binding, VideoViewModel>(),
    View.OnClickListener {
    /**
     * RouterHelper.inject in initSuperData fills this from the fragment arguments; it is -1 until
     * then, and it is passed to the view model both when loading and when changing the video.
     */
    @Autowired
    @JvmField
    var mTag = -1

    /**
     * The no-argument Handler posts to the looper of the thread that creates the fragment, and
     * both runnable and playVideo use it.
     */
    private val handler = Handler()
    /**
     * Each run copies the VideoView position in milliseconds into the seek bar and time label
     * while playing, then re-posts itself after 500 ms, so it keeps ticking even while paused
     * until removeCallbacks is called.
     */
    private val runnable = object : Runnable {
        override fun run() {
            with(viewBinding) {
                // 控制进度条走动
                if (vvVideo.isPlaying) {
                    val currentTime = vvVideo.currentPosition
                    clVideoControl.sbVideoTime.progress = currentTime
                    clVideoControl.tvCurrentTime.text = TimeUtils.getPlayTimeStr(vvVideo.currentPosition.toLong())
                }
            }
            handler.postDelayed(this, 500)
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_video2
    }

    override fun initSuperData() {
        RouterHelper.inject(this)
    }

    override fun initData() {
    }

    override fun initView() {
        initVideoView()
    }

    private fun initVideoView() {
        with(viewBinding) {
            /*动态设置view宽高*/
            val lp = vvVideo.layoutParams
            // Width and height both take the screen width, which gives a square view; for example,
            // a 1080 px wide screen yields a 1080 x 1080 view.
            lp.height = ScreenUtil.getScreenWidth()
            lp.width = ScreenUtil.getScreenWidth()
            vvVideo.layoutParams = lp

            // The seek bar max is the duration in milliseconds, the same unit as currentPosition,
            // so progress maps one-to-one onto seekTo positions.
            vvVideo.setOnPreparedListener {
                with(clVideoControl) {
                    ivControlPlay.setImageResource(R.drawable.ic_play)
                    tvAllTime.text = TimeUtils.getPlayTimeStr(vvVideo.duration.toLong())
                    ivControlPlay.isEnabled = true
                    sbVideoTime.max = vvVideo.duration
                }
            }
            // Forces the bar and label to the full duration, because the 500 ms ticker may have
            // last sampled up to half a second before the end.
            vvVideo.setOnCompletionListener {
                with(clVideoControl) {
                    tvCurrentTime.text = TimeUtils.getPlayTimeStr(vvVideo.duration.toLong())
                    sbVideoTime.progress = vvVideo.duration
                    ivControlPlay.setImageResource(R.drawable.ic_play)
                }
            }
            // Returning false leaves the error unhandled, so the VideoView still applies its own
            // default error handling after the toast.
            vvVideo.setOnErrorListener { mp, what, extra ->
                showToast("播放出错", 0)
                false
            }

            /*视频控制*/
            clVideoControl.ivControlPlay.setOnClickListener {
                playVideo()
            }
            // Tapping the empty area toggles the control group between visible and gone.
            clVideoControl.viewEmpty.setOnClickListener {
                clVideoControl.groupControl.apply {
                    if (visibility == View.VISIBLE) visibility = View.GONE
                    else visibility = View.VISIBLE
                }
            }
            clVideoControl.sbVideoTime.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(p0: SeekBar?, p1: Int, fromUser: Boolean) {
                    // Programmatic updates, such as the ticker's progress writes, are ignored, so
                    // only user drags seek, whether the video plays or is paused.
                    if (!fromUser || p0 == null) return
                    val currTime = p0.progress
                    vvVideo.seekTo(currTime)
                }

                override fun onStartTrackingTouch(p0: SeekBar?) {
                }

                override fun onStopTrackingTouch(p0: SeekBar?) {
                }
            })

        }
    }

    override fun initListener() {
        with(viewBinding) {
            // The empty-state button and the change button both open the picker behind the storage
            // permission check.
            bgVideoAdd.setOnClickListener { addVideoWithPermissionCheck() }
            ivVideo.setOnClickListener {
                playVideo()
            }
            tvChangeVideo.setOnClickListener { addVideoWithPermissionCheck() }
            tvUseVideo.setOnClickListener { useVideoWithPermissionCheck() }
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // A null video brings back the add-video group; otherwise the thumbnail is shown and the
        // URI is loaded, and the cover stays over the view until playVideo hides it.
        viewModel.videoResult.observe(this, Observer<VideoBean?> {
            KLog.d(TAG, "videoResult")
            if (it == null) {
                viewBinding.groupVideoAdd.visibility = View.VISIBLE
                viewBinding.groupVideo.visibility = View.GONE
            } else {
                showVideoThumb(it.filePath)
                setupVideo()
            }
        })

        viewModel.checkVideoResult.observe(this, Observer {
            KLog.d(TAG, "checkVideoResult$it")
            // The value must be non-null here, because !! throws on null.
            showUseDialog(it!!)
        })
    }

    /**
     * NOTE: should only be called by [Video2FragmentPermissionsDispatcher.addVideoWithPermissionCheck]
     */
    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun addVideo() {
        // Opens a picker for any video type; the result arrives in onActivityResult under request
        // code 1025.
        val intent = Intent()
        intent.type = "video/*"
        intent.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(intent, 1025)
    }

    @OnPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun onPermissionDeniedWrite() {
        ToastUtil.showToast("请给予APP读写存储权限，请前往设置获取权限")
    }

    @OnNeverAskAgain(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun onPermissionNeverAskWrite() {
        ToastUtil.showToast("请给予APP读写存储权限，请前往设置获取权限")
    }

    /**
     * NOTE: delegate the permission handling to generated function
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the result to the dispatcher's two-argument overload, which runs the matching
        // needs, denied or never-ask method of this class.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * Switches from the add state to the video state with the controls hidden and the cover shown;
     * the thumbnail changes only when a path is given and a frame can be read.
     */
    private fun showVideoThumb(filePath: String?) {
        with(viewBinding) {
            groupVideoAdd.visibility = View.GONE
            groupVideo.visibility = View.VISIBLE
            clVideoControl.clControl.visibility = View.GONE
            ivVideo.visibility = View.VISIBLE
            if (filePath != null) {
                val videoThumb = VideoHelper.getVideoThumb(filePath)
                if (videoThumb != null) {
                    ivVideo.setImageBitmap(videoThumb)
                }
            }
        }
    }

    private fun setupVideo() {
        // Reads the current LiveData value instead of taking a parameter, so it must run after
        // videoResult has been set, as it does in the observer.
        val value = viewModel.videoResult.value
        if (value != null) {
            with(viewBinding) {
                val filePath = value.filePath
                if (filePath != null) {
                    /*设置视频资源*/
                    vvVideo.setVideoURI(FileProviderUtil.uriFromFile(filePath))
                }
            }
        }
    }

    /**
     * Works as a toggle: when stopped it starts playback and the ticker, and when playing it
     * pauses both, swapping the icon each time.
     */
    private fun playVideo() {
        with(viewBinding) {
            groupVideo.visibility = View.VISIBLE
            clVideoControl.clControl.visibility = View.VISIBLE
            ivVideo.visibility = View.GONE//播放的时候关闭封面
            if (!vvVideo.isPlaying) {
                clVideoControl.ivControlPlay.setImageResource(R.drawable.ic_stop)
                // A delay of 0 runs the first progress update right away instead of after 500 ms.
                handler.postDelayed(runnable, 0)//开始执行runnable
                vvVideo.start()
            } else {
                clVideoControl.ivControlPlay.setImageResource(R.drawable.ic_play)
                handler.removeCallbacks(runnable)//移除runnable
                vvVideo.pause()
            }
        }
    }

    /**
     * NOTE: should only be called by [Video2FragmentPermissionsDispatcher.useVideoWithPermissionCheck]
     */
    @NeedsPermission(Manifest.permission.CAMERA)
    fun useVideo() {
        // The outcome comes back through checkVideoResult, which opens the use dialog.
        viewModel.checkNote()
    }

    /**
     * 使用提示框
     */
    private fun showUseDialog(video: VideoBean) {
        UseDialog().apply {
            setOnUseClickListener {
                // The bean is read from videoResult at click time, not from the video argument,
                // and full screen passes it under the key video_bean.
                val bean = viewModel.videoResult.value
                if (it == UseDialog.TYPE_USE_CAMERA) {
                    RouterHelper.build("/use/VideoCameraCueActivity").withSerializable("video_bean", bean).navigation()
                } else if (it == UseDialog.TYPE_USE_FLOAT) {

                } else if (it == UseDialog.TYPE_USE_FULL_SCREEN) {
                    RouterHelper.build("/use/VideoFullScreenActivity").withSerializable("video_bean", bean).navigation()
                }
            }
        }.show(childFragmentManager, "use")
    }

    override fun onClick(v: View) {
    }

    @OnPermissionDenied(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun onPermissionDenied() {
        ToastUtil.showToast("请给予APP对应的权限")
    }

    @OnNeverAskAgain(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun onPermissionNeverAskAgain() {
        ToastUtil.showToast("请给予APP对应的权限，请前往设置获取权限")
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Loads the stored video for this fragment's tag when the base class triggers lazy
        // loading; the result arrives through videoResult.
        viewModel.getSelectedVideo(mTag)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Goes on only for a successful picker result that carries a URI.
        if (requestCode == 1025 && resultCode == Activity.RESULT_OK && data != null && data.data != null) {
            val v_uri = data.data!!
            var v_size: String? = ""
            var v_name: String? = ""
            // When the URI has a path, the cursor is skipped and size and name stay empty strings;
            // v_path, v_size and v_name are only logged, and the path actually used comes from
            // Uri2PathUtil below.
            val v_path = if (v_uri.path.isNullOrEmpty()) {
                val cursor: Cursor? = context?.contentResolver?.query(v_uri, null, null, null, null)
                try {
                    cursor?.moveToFirst()
                    //获取视频路径
                    val path = cursor?.getString(cursor.getColumnIndexOrThrow(Video.Media.DATA))
                    //获取视频大小
                    v_size = cursor?.getString(cursor.getColumnIndexOrThrow(Video.Media.SIZE))
                    //获取视频名称
                    v_name = cursor?.getString(cursor.getColumnIndexOrThrow(Video.Media.DISPLAY_NAME))
                    path
                } finally {
                    cursor?.close()
                }
            } else {
                v_uri.path//打底
            }
            KLog.d(TAG, "v_uri=$v_uri")
            KLog.d(TAG, "v_path=" + v_path)
            KLog.d(TAG, "v_size=" + v_size)
            KLog.d(TAG, "v_name=" + v_name)

            // Stops if the fragment is no longer attached to a context.
            val context = context ?: return
            val realPath = Uri2PathUtil.getRealPathFromUri(context, v_uri)
            KLog.d(TAG, "file_path=" + realPath)

            val file = File(realPath)
            val name = file.name
            val md5 = MD5Util.getFileMD5(file)
            KLog.d(TAG, "file_name=$name")
            KLog.d(TAG, "file_md5=$md5")

            // If any value is missing, the method returns without calling the view model, so the
            // previous selection stays.
            if (name.isNullOrEmpty() ||
                realPath.isNullOrEmpty() ||
                md5.isNullOrEmpty()
            ) return

            // The name, real path and MD5 go to the view model along with the tag.
            viewModel.changeVideo(name, realPath!!, md5, mTag)

        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the ticker and pauses playback when the fragment leaves the foreground, so no
        // progress updates run in the background.
        handler.removeCallbacks(runnable)//移除runnable
        viewBinding.vvVideo.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
