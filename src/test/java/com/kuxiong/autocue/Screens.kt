package com.kuxiong.autocue

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Helpers of the start commands: follow a program from its launcher and draw what the screen shows. */
object Screens {
    /** Boots [launcher], runs [onLauncher] on it, and follows started activities until one of [target] runs. */
    fun <T : Activity> follow(launcher: Class<out Activity>, target: Class<T>, onLauncher: (Activity) -> Unit = {}): T {
        val app = RuntimeEnvironment.getApplication()
        val first = Robolectric.buildActivity(launcher).setup().get()
        onLauncher(first)
        var next: android.content.Intent? = null
        waitFor(30) { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        check(next!!.component!!.className == target.name) { "started ${next!!.component}" }
        val main = Robolectric.buildActivity(target, next).setup().get()
        waitFor(5) { true }
        return main
    }

    /** Writes a PNG of the activity's window to [path]. */
    fun shot(activity: Activity, path: String) {
        val root = activity.window.decorView
        val bmp = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        File(path).apply { parentFile.mkdirs() }.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
