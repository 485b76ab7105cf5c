/*
 * Builds the Notification that a foreground speech-recognition service displays. On Android O and
 * later it first registers a high-importance channel with lights and vibration, then builds a
 * notification on that same channel id whose tap opens a main activity. Each call registers the
 * channel again and returns a fresh Notification; nothing here posts it.
 */
package com.lanrotro.indexmodule.core.audioNote.service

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
import com.lanrotro.indexmodule.R

/**
 * @Description : 语音服务监听通知栏
 */
object AudioRecognizeNotification {

    fun createForegroundNotification(context: Context): Notification {
        val notificationManager: NotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // NotificationChannel exists only from API 26; older releases ignore the channel id passed
        // to the builder below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                "notification_channel_id_01",
                "Foreground Service Notification",
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationChannel.description = "Channel description"
            notificationChannel.enableLights(true)
            notificationChannel.lightColor = Color.GREEN
            // Values alternate off and on durations in milliseconds: start at once, vibrate 1000,
            // pause 500, vibrate 1000.
            notificationChannel.vibrationPattern = longArrayOf(0, 1000, 500, 1000)
            notificationChannel.enableVibration(true)
            notificationManager.createNotificationChannel(notificationChannel)
        }
        // This id must match the channel created above, or the notification is not shown on API 26
        // and later.
        val builder =
            NotificationCompat.Builder(context, "notification_channel_id_01")
        builder.setSmallIcon(R.drawable.ic_logo)
        builder.setContentTitle("短视频提词器")
        builder.setContentText("语音识别转文字服务")
        builder.setWhen(System.currentTimeMillis())
        val notificationIntent = Intent()
        // Targets the activity by an explicit package and class name string rather than a class
        // reference.
        notificationIntent.component = ComponentName(
            "com.kuxiong.autocue",
            "com.lanrotro.core.main.MainActivity"
        )
        // Request code 1 with FLAG_UPDATE_CURRENT makes repeated calls reuse one PendingIntent and
        // replace its extras.
        val pendingIntent =
            PendingIntent.getActivity(context, 1, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        builder.setContentIntent(pendingIntent)
        val notification = builder.build()
        return notification
    }
}
