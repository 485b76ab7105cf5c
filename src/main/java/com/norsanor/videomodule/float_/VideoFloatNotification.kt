/*
 * Builds the notification that a foreground service shows while the video float window is up. On
 * Android O and later it first registers a high-importance channel with lights and vibration. It
 * then builds the notification against that same channel id, with a fixed title and text. Tapping
 * it opens a main activity named by an explicit component. Calling it again re-registers the same
 * channel id, which the platform accepts.
 */
package com.norsanor.videomodule.float_

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import com.norsanor.videomodule.R

object VideoFloatNotification {

    fun createForegroundNotification(context: Context): Notification {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notificationChannelId = "notification_channel_id_01"
        val notificationChannelName = "Foreground Service Notification"
        val notificationChannelDescription = "Channel description"

        // Channels exist only from API 26. On older releases this block is skipped, and the
        // builder below ignores the channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            val notificationChannel = NotificationChannel(
                notificationChannelId,
                notificationChannelName,
                importance
            )
            notificationChannel.description = notificationChannelDescription
            notificationChannel.enableLights(true)
            notificationChannel.lightColor = Color.GREEN
            // Android reads the pattern as a delay followed by alternating on and off times in
            // milliseconds: start at once, buzz 1000, pause 500, buzz 1000.
            notificationChannel.vibrationPattern = longArrayOf(0, 1000, 500, 1000)
            notificationChannel.enableVibration(true)
            notificationManager.createNotificationChannel(notificationChannel)
        }

        // The id must match the channel created above, or on O and later the notification is
        // posted to a channel that does not exist.
        val builder = NotificationCompat.Builder(context, notificationChannelId)
        builder.setSmallIcon(R.drawable.ic_logo)
            .setContentTitle("短视频提词器")
            .setContentText("视频悬浮窗")
            .setWhen(System.currentTimeMillis())

        // The target is set by package and class name, so it resolves only if that exact activity
        // is installed.
        val intent = Intent().apply {
            setComponent(
                ComponentName(
                    "com.kuxiong.autocue",
                    "com.lanrotro.core.main.MainActivity"
                )
            )
        }
        // Request code 1 with FLAG_UPDATE_CURRENT reuses any existing pending intent with this
        // code and replaces its extras.
        val pendingIntent = PendingIntent.getActivity(
            context,
            1,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        builder.setContentIntent(pendingIntent)
        return builder.build()
    }
}
