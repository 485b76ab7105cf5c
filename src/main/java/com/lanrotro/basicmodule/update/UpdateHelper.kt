/*
 * Turns a version-check result into the update library's bean and shows that library's update
 * dialog over the activity. The dialog gets the bean, a header image and a theme colour through
 * its arguments bundle. Its download directory is picked at call time: the external cache, then
 * the downloads folder, then the internal cache.
 */
package com.lanrotro.basicmodule.update

import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import com.lanrotro.basicmodule.base.BaseActivity
import com.ralneza.basicmodule.update.UpdateAppBean
import com.ralneza.basicmodule.update.UpdateAppHttpManager
import com.vector.update_app.R
import com.vector.update_app.UpdateDialogFragment

/**
 * Shows the update dialog for a version-check result; type 2 is a forced update.
 */
class UpdateHelper(private val activity: BaseActivity) {

    fun update(updateBean: UpdateAppBean) {
        val bundle = Bundle()
        bundle.putSerializable("UPDATE_APP_KEY", fillUpdateAppData(updateBean))
        bundle.putInt("top_resId", R.mipmap.comic_top_bg)     //设置顶部背景图片
        bundle.putInt("theme_color", R.color.black_06050a)    //设置主题颜色
        val updateDialogFragment = UpdateDialogFragment.newInstance(bundle)
        updateDialogFragment.show(activity.supportFragmentManager, "dialog")
    }

    private fun fillUpdateAppData(bean: UpdateAppBean): com.vector.update_app.UpdateAppBean {
        val updateApp = com.vector.update_app.UpdateAppBean()
        updateApp.setApkFileUrl(bean.url)   //新的安装包下载地址
        updateApp.setNewVersion(bean.name)  //新版本号
        updateApp.setUpdateLog(bean.remark) //版本的更多信息
        updateApp.setTargetSize(bean.size)  //显示新版本文件大小
        // Type 2 marks a forced update; any other type makes the update optional.
        updateApp.setConstraint(bean.type == 2)  //是否强制更新
        updateApp.setDelta(false)
        updateApp.setHttpManager(UpdateAppHttpManager())
        updateApp.setOnlyWifi(false)  //设置是否仅在wifi下下载
        updateApp.setTargetPath(getPath()) //设置下载路径
        return updateApp
    }

    private fun getPath(): String {
        var path = ""
        // External storage counts as usable when it is mounted or when it is not removable.
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED || !Environment.isExternalStorageRemovable()) {//外存可用
            try {
                // externalCacheDir can be null. The !! then throws and the exception is caught, so
                // path stays empty and the downloads fallback below applies.
                path = activity.externalCacheDir!!.absolutePath  //获取外部缓存目录
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (TextUtils.isEmpty(path)) {
                path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath
            }
        } else {//外存不可用
            // When external storage is unusable, the internal cache directory is used.
            path = activity.cacheDir.absolutePath
        }
        return path
    }
}
