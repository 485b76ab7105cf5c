/*
 * Produces a Bitmap preview of a video in three ways. Two use ThumbnailUtils, one at a requested
 * size and one at the full-screen kind. The third uses MediaMetadataRetriever to grab a single
 * frame near the start.
 */
package com.norsanor.commonmodule.util

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.media.ThumbnailUtils
import android.provider.MediaStore
import android.util.Size
import com.lanrotro.basicmodule.utils.ScreenUtil
import java.io.File
import java.io.IOException

object VideoHelper {
    @Throws(IOException::class)
    fun getVideoThumb(file: File): Bitmap {
        // The requested size is a square, screen width by screen width. This File overload throws
        // IOException when no thumbnail can be produced.
        return ThumbnailUtils.createVideoThumbnail(
            file,
            Size(ScreenUtil.getScreenWidth(), ScreenUtil.getScreenWidth()),
            null
        )
    }

    fun getVideoThumb(filePath: String): Bitmap? {
        return ThumbnailUtils.createVideoThumbnail(filePath, MediaStore.Video.Thumbnails.FULL_SCREEN_KIND)
    }

    @Throws(IOException::class)
    fun getVideoFrame(filePath: String): Bitmap? {
        var bitmap: Bitmap? = null
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(filePath)
            //retriever.frameAtTime 获得的是指定时间戳的帧.
            bitmap = retriever.getFrameAtTime(1)
        }catch (e:IllegalArgumentException){
            e.printStackTrace()
        }finally {
            // Release runs in finally, so the retriever is freed even when setDataSource rejects
            // the path. In that case null is returned.
            retriever.release()
        }
        return bitmap
    }
}
