/*
 * Sets a bitmap as the home-screen wallpaper, the lock-screen wallpaper or both through
 * WallpaperManager, or hands it to an activity where the user applies it. From API 24 the three
 * set methods use the flag-based setBitmap overload. Below API 24 they call setBitmap(bitmap) for
 * the home screen and a reflectively looked-up setBitmapToLockWallpaper for the lock screen.
 * openStateWallpaper picks an opener from RomUtils checks, and every opener first stores the
 * bitmap in MediaStore and passes the resulting content Uri on.
 */
package com.ralneza.mod_common.utils

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import com.ralneza.basicmodule.base.app.BaseApplication
import java.io.IOException
import java.lang.reflect.InvocationTargetException

object WallpaperUtils {

    /**
     * Sets the home screen only. On API 24+ it returns the ID that setBitmap returns for
     * FLAG_SYSTEM, below API 24 it returns 1 after the call, and an IOException gives -1.
     */
    fun setStateWallpaper(context: Context? = null, bitmap: Bitmap): Int {
        var result = 1
        // Without a context, the manager is taken from BaseApplication.instance.
        val wallpaperManager = WallpaperManager.getInstance(
                context ?: BaseApplication.instance
        )
        try {
            result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM)
            } else {
               wallpaperManager.setBitmap(bitmap)
                1
            }
        } catch (e: IOException) {
            result = -1
            e.printStackTrace()
        }
        return result
    }

    @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    fun setLockStateWallpaper(context: Context? = null, bitmap: Bitmap): Int {
        var result = -1
        val wallpaperManager = WallpaperManager.getInstance(
                context ?: BaseApplication.instance
        )
        try {
            result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK)
            } else {
                // Before API 24 the lock screen wallpaper is set via reflection
                val m = wallpaperManager.javaClass.getMethod(
                        "setBitmapToLockWallpaper",
                        Bitmap::class.java
                )
                m.invoke(wallpaperManager, bitmap)
                // The broadcast goes out only when a context was passed; with the
                // BaseApplication.instance fallback it is skipped.
                context?.sendBroadcast(Intent("android.intent.action.UPDATE_LOCK_WALLPAPER"))
                1
            }
        } catch (e: IOException) {
            result = -1
            e.printStackTrace()
        }
        return result
    }

    /**
     * Sets both screens, the lock screen first. On API 24+ the result is the sum of both returned
     * IDs, so IDs 5 and 6 give 11. If either call throws IOException, the result stays at its
     * initial -1. Below API 24 it returns 1, and reflection failures propagate as declared.
     */
    @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    fun setAllStateWallpaper(context: Context? = null, bitmap: Bitmap): Int {
        var result = -1
        val wallpaperManager = WallpaperManager.getInstance(
                context ?: BaseApplication.instance
        )
        try {
            result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                wallpaperManager.setBitmap(
                        bitmap,
                        null,
                        true,
                        WallpaperManager.FLAG_LOCK
                ) +
                        wallpaperManager.setBitmap(
                                bitmap,
                                null,
                                true,
                                WallpaperManager.FLAG_SYSTEM
                        )
            } else {
                // This is the same reflective lock-screen call as setLockStateWallpaper, but no
                // update broadcast follows.
                val m = wallpaperManager.javaClass.getMethod(
                        "setBitmapToLockWallpaper",
                        Bitmap::class.java
                )
                m.invoke(wallpaperManager, bitmap)
                wallpaperManager.setBitmap(bitmap)
                1
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * The checks run in the order shown, so the first one that matches decides the opener. If none
     * match, the generic crop-and-set path is used.
     */
    fun openStateWallpaper(context: Context, bitmap: Bitmap) {
        when {
            RomUtils.checkIsHuaweiRom() -> openHuaweiStateWallpaper(context, bitmap)

            RomUtils.checkIsMiuiRom() -> openXiaomiStateWallpaper(context, bitmap)

            RomUtils.checkIsOppoRom() -> openOppoStateWallpaper(context, bitmap)

            RomUtils.checkIsVivoRom() -> openVivoStateWallpaper(context, bitmap)

            else -> openOthersStateWallpaper(context, bitmap)
        }
    }

    /**
     * Targets a fixed component. Any exception, including a missing component, falls back to
     * openOthersStateWallpaper, and the other three vendor openers follow the same pattern.
     */
    private fun openHuaweiStateWallpaper(context: Context, bitmap: Bitmap) {
        try {
            val cn = ComponentName("com.android.gallery3d", "com.android.gallery3d.app.Wallpaper")
            val intent = Intent(Intent.ACTION_VIEW)
            // Lets the target activity read the MediaStore Uri that is passed as data.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(
                getImageContentUri(context, bitmap),
                "image/*"
            )
            intent.putExtra("mimeType", "image/*")
            intent.component = cn
            context.startActivity(intent)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            openOthersStateWallpaper(context, bitmap)
        }
    }

    private fun openXiaomiStateWallpaper(context: Context, bitmap: Bitmap) {
        try {
            val cn = ComponentName(
                "com.android.thememanager",
                "com.android.thememanager.activity.WallpaperDetailActivity"
            )
            // Uses a custom action string together with an explicit component, unlike the
            // ACTION_VIEW openers.
            val intent = Intent("miui.intent.action.START_WALLPAPER_DETAIL")
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(
                getImageContentUri(context, bitmap),
                "image/*"
            )
            intent.putExtra("mimeType", "image/*")
            intent.component = cn
            context.startActivity(intent)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            openOthersStateWallpaper(context, bitmap)

        }
    }

    private fun openVivoStateWallpaper(context: Context, bitmap: Bitmap) {
        try {
            val cn = ComponentName("com.vivo.gallery", "com.android.gallery3d.app.Wallpaper")
            val intent = Intent(Intent.ACTION_VIEW)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(
                getImageContentUri(context, bitmap),
                "image/*"
            )
            intent.putExtra("mimeType", "image/*")
            intent.component = cn
            context.startActivity(intent)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            openOthersStateWallpaper(context, bitmap)

        }
    }

    private fun openOppoStateWallpaper(context: Context, bitmap: Bitmap) {
        try {
            val cn = ComponentName("com.coloros.gallery3d", "com.oppo.gallery3d.app.Wallpaper")
            val intent = Intent(Intent.ACTION_VIEW)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(
                getImageContentUri(context, bitmap),
                "image/*"
            )
            intent.putExtra("mimeType", "image/*")
            intent.component = cn
            context.startActivity(intent)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            openOthersStateWallpaper(context, bitmap)

        }
    }

    /**
     * Asks WallpaperManager for the system crop-and-set intent for the stored image. Any exception
     * falls back to openPicture, which only views the image.
     */
    private fun openOthersStateWallpaper(context: Context, bitmap: Bitmap) {
        try {
            val wallpaperManager = WallpaperManager.getInstance(context)
            val intent = wallpaperManager.getCropAndSetWallpaperIntent(getImageContentUri(context, bitmap))
            context.startActivity(intent)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            openPicture(context, bitmap)
        }
    }

    /**
     * Each call inserts a new MediaStore image with no title or description. A failed vendor
     * opener followed by both fallbacks can therefore store the bitmap three times.
     */
    private fun getImageContentUri(context: Context, bitmap: Bitmap): Uri {
        return Uri.parse(MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, null,null))
    }


    /**
     * This is the last resort and shows the image with a plain ACTION_VIEW intent. It catches
     * nothing, so a failed start reaches the caller of openStateWallpaper.
     */
    private fun openPicture(context: Context, bitmap: Bitmap) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.putExtra("mimeType", "image/*")
        intent.data = Uri.parse(MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, null,null))
        context.startActivity(intent)
    }

}
