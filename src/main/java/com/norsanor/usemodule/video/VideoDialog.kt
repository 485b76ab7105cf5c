/*
 * Shows a recorded video full screen and loops it, then either deletes the file or saves a copy to
 * the camera folder through FFmpeg. The copy is cropped if the video is wider than the target
 * ratio allows. setParams must run before the view is created, because the view setup and the save
 * path read the lateinit sizes. When FFmpeg finishes, the file is added to MediaStore, a media
 * scan is broadcast, a toast is shown and the dialog closes.
 */
package com.norsanor.usemodule.video

import android.content.ContentValues
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Size
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.norsanor.commonmodule.R
import com.norsanor.usemodule.databinding.DialogVideoBinding
import com.ralneza.basicmodule.base.app.BaseApplication
import com.lanrotro.basicmodule.utils.FileProviderUtil
import com.lanrotro.basicmodule.utils.FilesUtil
import com.lanrotro.basicmodule.utils.ToastUtil
import com.lanrotro.basicmodule.widgets.dialog.LoadingDialog
import com.lanrotro.basicmodule.widgets.dialog.common.CommonDialog
import com.lanrotro.log.KLog

import io.microshow.rxffmpeg.RxFFmpegInvoke
import io.microshow.rxffmpeg.RxFFmpegSubscriber

import java.io.File
import java.io.FileNotFoundException

import kotlinx.coroutines.Job

class VideoDialog : DialogFragment(), View.OnClickListener {
    val TAG: String = javaClass.simpleName

    private var mVideoAbsolutePath: String? = null
    private lateinit var mRadioSize: Size
    private lateinit var mVideoSize: Size

    lateinit var mBinding: DialogVideoBinding
    lateinit var mLoadingDialog: LoadingDialog
    var job: Job? = null
    private var mSubscriber: RxFFmpegSubscriber? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate so that it is in place before the dialog window is built.
        setStyle(STYLE_NORMAL, R.style.DialogFullScreen)
        savedInstanceState?.let { state ->
            mVideoAbsolutePath = state.getString("videoAbsolutePath")
            state.getSize("videoSize")?.let { mVideoSize = it }
            state.getSize("radioSize")?.let { mRadioSize = it }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("videoAbsolutePath", mVideoAbsolutePath)
        if (::mVideoSize.isInitialized) outState.putSize("videoSize", mVideoSize)
        if (::mRadioSize.isInitialized) outState.putSize("radioSize", mRadioSize)
    }

    /**
     * mVideoSize and mRadioSize are lateinit, so calling show without this first throws
     * UninitializedPropertyAccessException once the view is set up.
     */
    fun setParams(videoAbsolutePath: String?, videoSize: Size, radioSize: Size) {
        mVideoAbsolutePath = videoAbsolutePath
        mVideoSize = videoSize
        mRadioSize = radioSize
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DialogVideoBinding.inflate(LayoutInflater.from(context), container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mLoadingDialog = LoadingDialog(requireContext(), false)
        mBinding.tvCancel.setOnClickListener {
            showCancelDialog()
        }
        mBinding.tvFinish.setOnClickListener {
            runFFmpegRxJava()
        }

        initVideoView()
    }

    private fun initVideoView() {
        mBinding.maskView?.setWithHeightSize(mRadioSize)
        mBinding.vvVideo.apply {
            // Restarting the player when it completes makes the preview loop without end.
            setOnCompletionListener { mediaPlayer ->
                mediaPlayer.start()
            }
            setOnPreparedListener {
                it.start()
            }

            // With a null path no URI is set and nothing plays.
            mVideoAbsolutePath?.let { path ->
                setVideoURI(FileProviderUtil.uriFromFile(path))
            }
        }
    }

    private fun showCancelDialog() {
        val newInstance = CommonDialog()
        newInstance.setContentText("您确定删除这一段视频？\n,,Ծ‸Ծ,,")
            .setOnPositiveClickListener(
                object : CommonDialog.OnPositiveClickListener {
                    override fun onClick() {
                        // The dialog closes only if deleteDir reports success; otherwise it stays
                        // open.
                        if (FilesUtil.deleteDir(File(mVideoAbsolutePath))) {
                            dismiss()
                        }
                    }
                }
            )

        newInstance.show(childFragmentManager, null)
    }

    private fun runFFmpegRxJava() {
        mVideoAbsolutePath?.let { path ->
            mLoadingDialog.show()
            // The output keeps the input's file name but is written into DCIM/Camera.
            val videoName = path.split("/").last()
            // width that keeps the target aspect ratio at the video's height
            val toString = mVideoSize.height * mRadioSize.height / mRadioSize.width
            // By default the streams are copied without re-encoding, and -y overwrites any file
            // already at the target.
            var cmd =
                "ffmpeg -y -i ${mVideoAbsolutePath} -c copy /storage/emulated/0/DCIM/Camera/${videoName}"

            // Continuing the example, a width of 1920 is greater than 810, so the crop command is
            // used instead of the copy.
            if (mVideoSize.width > toString) {
                cmd =
                    "ffmpeg -y -i ${mVideoAbsolutePath} -vf crop=${toString}:${mVideoSize.height} /storage/emulated/0/DCIM/Camera/${videoName}"
            }

            val split: Array<String> = cmd.split(" ".toRegex()).toTypedArray()
            val rxFFmpegInvoke = RxFFmpegInvoke.getInstance()
            mSubscriber = rxFFmpegInvoke.runCommandRxJava(split)
                .subscribeWith(object : RxFFmpegSubscriber() {
                    // UI work goes through runOnUiThread, and if activity is null this whole block
                    // is skipped.
                    override fun onFinish() {
                        KLog.d(TAG, "onFinish")
                        activity?.runOnUiThread {
                            mLoadingDialog.cancel()

                            // This rebuilds the same path that FFmpeg wrote to, so the file can be
                            // registered with MediaStore.
                            val f =
                                File(
                                    Environment.getExternalStoragePublicDirectory(
                                        Environment.DIRECTORY_DCIM
                                    ), "Camera/${videoName}"
                                )
                            try {
                                val values = ContentValues()
                                // The new MediaStore row points its DATA column straight at the
                                // saved file.
                                values.put(MediaStore.Files.FileColumns.DATA, f.absolutePath)
                                activity?.contentResolver?.insert(
                                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                                    values
                                )
                            } catch (e: FileNotFoundException) {
                                e.printStackTrace()
                            }

                            //通知相册更新
                            BaseApplication.instance.sendBroadcast(
                                Intent(
                                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, FileProviderUtil.uriFromFile(f)
                                )
                            )
                            ToastUtil.showToast("视频保存到相册了")
                            dismiss()
                        }
                    }

                    override fun onCancel() {
                        KLog.d(TAG, "onCancel")
                    }

                    override fun onProgress(progress: Int, progressTime: Long) {
                        KLog.d(TAG, "onProgress=" + progress)
                    }

                    // On failure only the loading dialog closes, so the user can tap finish again
                    // or cancel.
                    override fun onError(message: String) {
                        KLog.d(TAG, "onError" + message)
                        activity?.runOnUiThread {
                            mLoadingDialog.cancel()
                        }
                    }
                })
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val window = dialog!!.window
        window?.setGravity(Gravity.CENTER)
        // -1 is MATCH_PARENT, so the dialog window fills the screen in both directions.
        window?.setLayout(-1, -1)
    }

    override fun onClick(v: View) {

    }

    override fun onDestroy() {
        job?.cancel()
        mSubscriber?.dispose()
        super.onDestroy()
    }
}
