/*
 * Stateless file helpers. Most of them resolve locations through the BaseApplication instance and
 * return an empty string or false instead of throwing when storage is unavailable. The private Uri
 * converter either uses a file Uri's path as it is or copies content-Uri data into the app cache
 * directory, so callers receive a local File.
 */
package com.lanrotro.basicmodule.utils

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.os.FileUtils
import android.webkit.MimeTypeMap
import com.ralneza.basicmodule.base.app.BaseApplication
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.random.Random

object FilesUtil {

     /**
      * Depth-first: children are deleted before the directory itself, and the first failing child
      * stops the walk with false. A null dir gives false, and a plain file is simply deleted.
      */
     fun deleteDir(dir: File?): Boolean {
        if (dir != null && dir.isDirectory) {
            val children = dir.list()
            //递归删除目录中的子目录下
            val size = children.size
            for (i in 0 until size) {
                val success = deleteDir(File(dir, children[i]))
                if (!success) {
                    return false
                }
            }
        }
        return dir?.delete() ?: false
    }

    /**
     * Only ensures a folder named "dearxy" exists under the external storage root. mkdir creates a
     * single level, and its result is not checked.
     */
    fun copyFile(){
        val path = Environment.getExternalStorageDirectory().absolutePath + File.separator + "dearxy"
        val file = File(path)
        if (!file.exists()) {
            file.mkdir()
        }
    }

    /**
     * 获取videos 目录
     */
    fun getMoviesExternalFilePath(): String{
        // Returns "" when getExternalFilesDir yields null, for example when external storage is
        // unavailable.
        return BaseApplication.instance.getExternalFilesDir(Environment.DIRECTORY_MOVIES)?.absolutePath ?:""
    }

    /**
     * 获取music 目录
     */
    fun getMusicExternalFilePath(): String{
        return BaseApplication.instance.getExternalFilesDir(Environment.DIRECTORY_MUSIC)?.absolutePath ?:""
    }

    /**
     * 文件夹根目录
     */
    fun getExternalStorageDirectory(): File{
        return Environment.getExternalStorageDirectory()
    }

    /**
     * 判断文件是否存在
     */
    fun fileIsExists(filePath: String?): Boolean {
        filePath ?: return false
        // Any exception thrown while checking is treated as the file not existing.
        val exists: Boolean = try {
            File(filePath).exists()
        } catch (e: Exception) {
            return false
        }
        if (!exists) {
            return false
        }
        return true
    }

    @SuppressLint("NewApi")
    @Throws(IOException::class)
    private fun uriToFileQ(context: Context, uri: Uri): File? {
        var file: File? = null
        //android10以上转换
        if (uri.scheme == ContentResolver.SCHEME_FILE) {
            file = File(requireNotNull(uri.path))
        } else if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            //把文件复制到沙盒目录
            val contentResolver = context.contentResolver
            // The cache name is the current millis, then a random number from 0 to 9998, then the
            // MIME extension. For example, 123456 with 42 and jpg gives "12345642.jpg". An unknown
            // MIME type appends the text "null".
            val displayName: String = StringBuilder().append(System.currentTimeMillis()).append(Random.nextInt(0,9999)).append(".").append(MimeTypeMap.getSingleton().getExtensionFromMimeType(contentResolver.getType(uri))).toString()
            val `is` = contentResolver.openInputStream(uri)
            if (`is` != null) {
                try {
                    val cache = File("${context.cacheDir.absolutePath}/$displayName")
                    val fos = FileOutputStream(cache)
                    // android.os.FileUtils.copy needs API 29, which is why NewApi is suppressed. Both
                    // streams are closed after the copy.
                    try {
                        FileUtils.copy(`is`, fos)
                        file = cache
                    } finally {
                        fos.close()
                    }
                } finally {
                    `is`.close()
                }
            }
        }
        return file
    }

}
