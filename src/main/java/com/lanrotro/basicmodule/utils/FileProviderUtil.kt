/*
 * Turns a file or path into a Uri. On Android 7.0 and above it returns a FileProvider content Uri,
 * and below that a plain file Uri.
 */
package com.lanrotro.basicmodule.utils

import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import com.ralneza.basicmodule.base.app.BaseApplication
import com.ralneza.basicmodule.utils.VersionUtils
import java.io.File

object FileProviderUtil {
    fun uriFromFile(file: File) : Uri{
        val uri : Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //要兼容Android7.0 获取文件uri跟以前不一样
            FileProvider.getUriForFile(
                BaseApplication.instance,
                VersionUtils.getPackName() +".baseProvider",
                file
            )
        } else {
            Uri.fromFile(file)
        }
        return uri
    }

    fun uriFromFile(filePath: String) : Uri{
        return uriFromFile(File(filePath))
    }
}
