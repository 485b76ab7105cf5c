/*
 * Turns a File into a Uri for sharing: below API 24 it gives a plain file Uri, otherwise a content
 * Uri from the FileProvider whose authority is the package name plus ".baseProvider".
 */
package com.ralneza.basicmodule.utils

import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import com.ralneza.basicmodule.base.app.BaseApplication
import java.io.File

object FileProviderUtil {
    /**
     * 根据file生成Uri
     * 兼容 7.0
     */
    fun uriFromFile(file: File): Uri {
        val uri: Uri
        if (Build.VERSION.SDK_INT < 24) {
            uri = Uri.fromFile(file)
        } else {
            // FileProvider.getUriForFile throws IllegalArgumentException when the file is outside
            // the paths configured for that provider.
            uri = FileProvider.getUriForFile(BaseApplication.instance as Context,
                    VersionUtils.getPackName() + ".baseProvider", file)
            //第二个参数一定要和Manifest声明的provider的authorities一致
            //对于要操作的file，把路径path转化为ContentProvider支持的路径content。
        }
        return uri
    }
}
