/*
 * Builds and posts notifications. showNotification optionally fetches an image with Glide, then
 * passes the fields to showNotificationWithImage. That method maps a priority name through the two
 * enums and hands everything to ShowNotificationCoroutine. createNotificationChannel registers or
 * renames a channel by id, and isChannelEnabled checks both the app-wide switch and the channel's
 * importance. The object holds no state, so each call works only from its arguments.
 */
package app.notify2

import android.app.NotificationChannel
import android.content.Context
import android.graphics.Bitmap
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import app.imagepicker.BitmapTarget
import app.imagepicker.EmptyCallback
import com.bumptech.glide.Glide
import com.calvidor.global.R
import timber.log.Timber

object NotificationHelper {

    fun createNotificationChannel(
        context: Context,
        id: String,
        name: String?,
        importance: Int?,
        soundUri: Uri?
    ) {
        // A null name falls back to the default channel-name string resource.
        val channelName = name ?: context.getString(R.string.default_notification_channel_name)
        val notificationManager = NotificationManagerCompat.from(context)
        // Channels exist only from API 26, so on older versions the method stops here.
        if (Build.VERSION.SDK_INT < 26) return
        var channel = if (Build.VERSION.SDK_INT >= 26) {
            notificationManager.getNotificationChannel(id)
        } else {
            null
        }
        // An existing channel with this id keeps its importance and sound; only its name is
        // replaced, and the same object is registered again below.
        if (channel != null) {
            channel.setName(channelName)
        } else {
            // A new channel defaults to importance 4, the value ImportanceLevel gives
            // PRIORITY_HIGH and PRIORITY_MAX, and gets a sound only when soundUri is non-null.
            channel = NotificationChannel(id, channelName, importance ?: 4).apply {
                if (soundUri != null) {
                    setSound(
                        soundUri,
                        AudioAttributes.Builder()
                            .setContentType(4)
                            .setLegacyStreamType(5)
                            .setUsage(5)
                            .build()
                    )
                }
            }
        }
        if (Build.VERSION.SDK_INT >= 26) {
            // Registering covers both cases: it creates the new channel or updates the name of the
            // existing one.
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Posts one notification with an optional bitmap, passing every text field, the sound, the
     * channel and the landing URL through unchanged.
     */
    fun showNotificationWithImage(
        priority: String?,
        context: Context,
        notificationTitle: String?,
        notificationSubText: String?,
        notificationChannel: String?,
        title: String?,
        content: String?,
        notificationSound: String?,
        subText: String?,
        ticker: String?,
        landingUrl: String?,
        bitmap: Bitmap?
    ) {
        // A null priority leaves both values null. Otherwise the same name is looked up in both
        // enums, so "PRIORITY_LOW" gives priority -1 and importance 2. A name matching neither
        // enum makes valueOf throw IllegalArgumentException before anything is shown.
        val notificationPriority = priority?.let { PriorityLevel.valueOf(it).priority }
        val notificationImportance = priority?.let { ImportanceLevel.valueOf(it).importance }

        (
            ShowNotificationCoroutine(
                content,
                context,
                title,
                notificationSubText,
                notificationPriority,
                notificationSound,
                notificationImportance,
                notificationChannel,
                subText,
                notificationTitle,
                ticker,
                landingUrl,
                bitmap
            )
        ).show()
    }

    fun showNotification(
        context: Context,
        notificationTitle: String?,
        notificationSubText: String?,
        notificationChannel: String?,
        title: String?,
        content: String?,
        notificationSound: String?,
        priority: String?,
        imageUrl: String?,
        subText: String?,
        ticker: String?,
        landingUrl: String?
    ) {
        // A null or empty URL skips loading and shows the notification at once without an image.
        if (imageUrl == null || imageUrl.isEmpty()) {
            showNotificationWithImage(
                priority,
                context,
                notificationTitle,
                notificationSubText,
                notificationChannel,
                title,
                content,
                notificationSound,
                subText,
                ticker,
                landingUrl,
                null
            )
            return
        }

        // Both callbacks repeat the same arguments and differ only in the bitmap, so an image that
        // fails to load still leads to a notification, just without a picture.
        val onSuccess: (Bitmap) -> Unit = {
            showNotificationWithImage(
                priority,
                context,
                notificationTitle,
                notificationSubText,
                notificationChannel,
                title,
                content,
                notificationSound,
                subText,
                ticker,
                landingUrl,
                it
            )
        }
        val onFailure: () -> Unit = {
            showNotificationWithImage(
                priority,
                context,
                notificationTitle,
                notificationSubText,
                notificationChannel,
                title,
                content,
                notificationSound,
                subText,
                ticker,
                landingUrl,
                null
            )
        }

        // Glide loads asynchronously, so this method can return before either callback runs. An
        // exception thrown while starting the load is logged and routed to onFailure.
        try {
            Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .into(BitmapTarget(onFailure, onSuccess, EmptyCallback))
        } catch (e: Exception) {
            Timber.e(e)
            onFailure()
        }
    }

    /**
     * Below API 26 the result is just the app-wide notification switch. From 26 on, a null or
     * empty channel id gives false; otherwise the result is true only if notifications are enabled
     * and the channel is not at importance 0.
     */
    fun isChannelEnabled(context: Context, channelId: String?): Boolean {
        val notificationManager = NotificationManagerCompat.from(context)
        var isEnabled = notificationManager.areNotificationsEnabled()
        if (Build.VERSION.SDK_INT >= 26) {
            if (channelId.isNullOrEmpty()) {
                return false
            }
            if (isEnabled) {
                // An id with no registered channel yields null here, which leaves isEnabled true.
                val channel = if (Build.VERSION.SDK_INT >= 26) {
                    notificationManager.getNotificationChannel(channelId)
                } else {
                    null
                }
                // A channel with importance 0 has been blocked by the user.
                if (channel != null && channel.importance == 0) {
                    isEnabled = false
                }
            } else {
                isEnabled = false
            }
        }
        return isEnabled
    }

    /**
     * Constant names match PriorityLevel one for one, so a single priority string selects both.
     * PRIORITY_HIGH and PRIORITY_MAX share importance 4 and differ only in their priority value.
     */
    enum class ImportanceLevel(val importance: Int) {
        PRIORITY_DEFAULT(3),
        PRIORITY_LOW(2),
        PRIORITY_MIN(1),
        PRIORITY_HIGH(4),
        PRIORITY_MAX(4)
    }

    /**
     * Values run from -2 for PRIORITY_MIN to 2 for PRIORITY_MAX, with PRIORITY_DEFAULT at 0.
     */
    enum class PriorityLevel(val priority: Int) {
        PRIORITY_DEFAULT(0),
        PRIORITY_LOW(-1),
        PRIORITY_MIN(-2),
        PRIORITY_HIGH(1),
        PRIORITY_MAX(2)
    }
}
