/*
 * Decides where a video plays from. If the active network reports internet capability, the id goes
 * to the callback for online playback. If not, the id is matched against finished downloads and
 * the matching group is passed to the callback for local playback. When nothing matches, or there
 * are no downloads, a dialog offers a retry, which reruns the same decision, or a cancel, which
 * finishes the activity.
 */
package com.ralneza.mod_player.details

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import com.ralneza.basicmodule.DownloadServiceData
import com.ralneza.basicmodule.base.BaseActivity
import com.ralneza.basicmodule.bean.DownloadGroupBean
import com.lanrotro.basicmodule.widgets.dialog.common.CommonDialog

/**
 * 解析视频源：
 * 如果有网络，就获取网络播放源；如果没有网络，就解析本地资源。
 * 如果本地资源中不是所要播放的视频，就提醒是否更换网络。
 */
class VideoPlayHelper {
    /**
     * Built on the first failure and reused afterwards, so its listeners keep the context,
     * activity, id and callback captured by that first call.
     */
    lateinit var netErrorDialog:CommonDialog//网络异常的弹窗

    fun initVideoResource (context: Context, activity: BaseActivity, videoId:Int, callBack: VideoControlsCallBack) {
        val application = context.applicationContext
        if (!isNetSystemUsable(application)) {//网络不可用
            // An empty download list skips matching and goes straight to the dialog, with the same
            // result as a failed match.
            if (DownloadServiceData.readDownloadFinish().isEmpty()) {//无下载的资源
                if (!this::netErrorDialog.isInitialized)
                    initNetErrorDialog(context, activity, videoId, callBack)
                netErrorDialog.show(activity.supportFragmentManager,"netError")
            } else {//有下载的资源，如果匹配不到对应的资源，弹出提醒
                // The download list is read again inside the match. For example, finished
                // downloads with ids 3 and 7 and videoId 7 give the group with id 7, while videoId
                // 5 gives null and the dialog.
                val downloadGroupBean = matchingVideoSources(videoId)
                if (downloadGroupBean == null) {
                    if (!this::netErrorDialog.isInitialized)
                        initNetErrorDialog(context, activity, videoId, callBack)
                    netErrorDialog.show(activity.supportFragmentManager,"netError")
                } else
                    callBack.setLocalResources(downloadGroupBean)
            }
        } else//网络可用
            callBack.setNetResources(videoId)
    }

    private fun isNetSystemUsable(context: Context):Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Before API 23 no check is made and the network counts as usable, so older devices always
        // take the online path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val actNw = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            // No active network, or no capabilities for it, yields null, which counts as unusable.
            return actNw?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
        } else
            return true
    }

    //构建网络异常的弹窗
    private fun initNetErrorDialog(context: Context, activity: BaseActivity, videoId:Int, callBack: VideoControlsCallBack) {
        netErrorDialog = CommonDialog()
        netErrorDialog.setTipsText("未检测到网络连接")
        netErrorDialog.setContentText("请检查是否已连接上网络")
        netErrorDialog.setPositiveText("再试一次")
        netErrorDialog.setNegativeText("　取消　")
        netErrorDialog.setOnNegativeClickListener {
            netErrorDialog.dismissAllowingStateLoss()
            activity.finish()
        }
        netErrorDialog.setOnPositiveClickListener {
            netErrorDialog.dismissAllowingStateLoss()
            // A retry runs the whole decision again. If the device is still offline, the same
            // dialog instance is shown again.
            initVideoResource(context, activity, videoId, callBack)
        }
    }

    //下载资源与视频资源匹配
    private fun matchingVideoSources(id:Int):DownloadGroupBean? {
        val list = DownloadServiceData.readDownloadFinish()
        // The first group whose id matches is returned, and any later duplicates are ignored.
        list.forEach {
            if (it.id == id)
                return it
        }
        return null
    }
}
