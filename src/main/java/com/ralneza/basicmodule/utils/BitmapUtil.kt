/*
 * Resolves a content Uri to a file path and decodes a downsampled bitmap from that file.
 */
package com.ralneza.basicmodule.utils

import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import java.io.FileNotFoundException
import java.io.IOException

object BitmapUtil {
    /**
     * 根据地址获取bitmap信息
     *
     * @param context 上下文
     * @param uri     地址
     * @return bitmap
     */
    @Throws(FileNotFoundException::class, IOException::class)
    fun getBitmap(context: Context, uri: Uri?): Bitmap {
        var cursor: Cursor? = null
        try {
            val bitmapId = "_data"
            val proj = arrayOf(bitmapId)
            val cr = context.contentResolver
            // The query asks only for the "_data" column, the file path; a null uri or a null
            // cursor throws NullPointerException.
            cursor = cr.query(uri!!, proj, null, null, null)
            val column_index = cursor!!.getColumnIndexOrThrow(bitmapId)
            cursor.moveToFirst()
            val currentImagePath = cursor.getString(column_index)
            // 150 and 150 are the requested width and height handed to BitmapUtils' sampled
            // decoder. The finally block closes the cursor even when decoding throws.
            return BitmapUtils.decodeSampledBitmapFromFile(currentImagePath, 150, 150)
        } finally {
            cursor?.close()
        }
    }
}
