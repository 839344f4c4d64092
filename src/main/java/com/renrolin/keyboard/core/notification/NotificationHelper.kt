/*
 * Posts the progress notification for a suggestion download. The constructor registers the
 * notification channel before any method can post, so every later call finds the channel in place.
 * showDownloading and showSaving each build a fresh notification on that channel and post it under
 * the same id 9301, so a saving update replaces the downloading one in place instead of adding a
 * second entry. Both methods return without posting when notifications are turned off for the app.
 */
package com.renrolin.keyboard.core.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.king.typing.fonts.photo.grammar.keyboard.R

/**
 * The progress notification of a suggestion download (channel suggestion_download_channel_v8,
 * id 9301). Its bodies stood in the merged class SelectClause1Impl as role 18.
 */
class NotificationHelper(val context: Context) {
    /**
     * Serves both the channel registration in init and every notify call below.
     */
    val notificationManager = context.getSystemService("notification") as NotificationManager

    init {
        // Registering a channel id that already exists does not fail, so building this helper more
        // than once just registers the same channel again.
        val channel = NotificationChannel(
            "suggestion_download_channel_v8",
            "Suggestion Downloads",
            4
        )
        channel.description = "Shows progress for keyboard suggestion downloads"
        // Vibration and sound are both turned off, and each notification also sets
        // setOnlyAlertOnce, so frequent progress updates stay quiet.
        channel.enableVibration(false)
        channel.setSound(null, null)
        notificationManager.createNotificationChannel(channel)
    }

    /**
     * Checks only the app-wide notification switch, through NotificationManagerCompat.
     */
    fun canShowNotification(): Boolean {
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    /**
     * progress is read against a maximum of 100 in setProgress. For example, 42 with timeLeft "3m"
     * gives the text "42% downloaded • 3m left", and a null timeLeft drops the suffix.
     */
    fun showDownloading(progress: Int, name: String, timeLeft: String?) {
        if (!canShowNotification()) {
            return
        }
        Log.d("NotificationHelper", "Updating download notification: $progress%")
        val builder = StringBuilder()
        builder.append("$progress% downloaded")
        if (timeLeft != null) {
            builder.append(" \u2022 $timeLeft left")
        }
        val contentText = builder.toString()
        val notification = NotificationCompat.Builder(context, "suggestion_download_channel_v8")
            .setSmallIcon(R.drawable.app_icon)
            .setContentTitle("Downloading $name")
            .setContentText(contentText)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(NotificationCompat.CATEGORY_PROGRESS)
            .setOnlyAlertOnce(true)
            .setOngoing(false)
            .setProgress(100, progress, false)
            .build()
        // Uses the same id as showSaving, so this post replaces whichever progress notification
        // was showing.
        notificationManager.notify(9301, notification)
    }

    /**
     * A non-null status replaces the percentage text but not the bar. For example, status
     * "Indexing" with progress 70 shows "Indexing" over a bar at 70, while a null status shows
     * "70% saved to database".
     */
    fun showSaving(name: String, progress: Int, timeLeft: String?, status: String?) {
        if (!canShowNotification()) {
            return
        }
        Log.d("NotificationHelper", "Updating saving notification: $progress% - $status")
        val builder = StringBuilder()
        if (status != null) {
            builder.append(status)
        } else {
            builder.append("$progress% saved to database")
        }
        if (timeLeft != null) {
            builder.append(" \u2022 $timeLeft left")
        }
        val contentText = builder.toString()
        val notification = NotificationCompat.Builder(context, "suggestion_download_channel_v8")
            .setSmallIcon(R.drawable.app_icon)
            .setContentTitle("Saving $name")
            .setContentText(contentText)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(NotificationCompat.CATEGORY_PROGRESS)
            .setOnlyAlertOnce(true)
            .setOngoing(false)
            .setProgress(100, progress, false)
            .build()
        // Uses the id 9301 shared with showDownloading, so the saving stage takes over the same
        // notification entry.
        notificationManager.notify(9301, notification)
    }
}
