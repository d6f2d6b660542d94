package app.notify2

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.calvidor.global.R

/**
 * Posts one push notification. The channel (notificationChannel, or the app's default) is made
 * first with notificationTitle as its name; title, content and subText are what the user sees; a
 * bitmap is shown large and expanded; a tap opens landingUrl (or the app when there is none).
 * notificationSound names a raw resource of the app.
 */
class ShowNotificationCoroutine(
    private val content: String?,
    private val context: Context,
    private val title: String?,
    private val notificationSubText: String?,
    private val priority: Int?,
    private val notificationSound: String?,
    private val importance: Int?,
    private val notificationChannel: String?,
    private val subText: String?,
    private val notificationTitle: String?,
    private val ticker: String?,
    private val landingUrl: String?,
    private val bitmap: Bitmap?
) {
    fun show() {
        val channelId = notificationChannel?.takeIf { it.isNotEmpty() } ?: DEFAULT_CHANNEL_ID
        val soundUri = notificationSound?.takeIf { it.isNotEmpty() }
            ?.let { Uri.parse("android.resource://${context.packageName}/raw/$it") }
        NotificationHelper.createNotificationChannel(context, channelId, notificationTitle, importance, soundUri)

        val intent = if (landingUrl.isNullOrEmpty()) {
            context.packageManager.getLaunchIntentForPackage(context.packageName)
        } else {
            Intent(Intent.ACTION_VIEW, Uri.parse(landingUrl)).setPackage(context.packageName)
        }?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val notificationId = System.currentTimeMillis().toInt()
        val pendingIntent = intent?.let {
            PendingIntent.getActivity(
                context, notificationId, it,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }

        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_launcher)
            .setContentTitle(title)
            .setContentText(content)
            .setSubText(subText ?: notificationSubText)
            .setTicker(ticker)
            .setPriority(priority ?: NotificationCompat.PRIORITY_DEFAULT)
            .setAutoCancel(true)
            .setStyle(NotificationCompat.BigTextStyle().bigText(content))
        if (soundUri != null) builder.setSound(soundUri)
        if (pendingIntent != null) builder.setContentIntent(pendingIntent)
        if (bitmap != null) {
            builder.setLargeIcon(bitmap)
                .setStyle(NotificationCompat.BigPictureStyle().bigPicture(bitmap).setSummaryText(content))
        }

        val manager = NotificationManagerCompat.from(context)
        // Without the notification permission (API 33+) nothing is posted.
        if (manager.areNotificationsEnabled()) {
            try {
                manager.notify(notificationId, builder.build())
            } catch (e: SecurityException) {
                timber.log.Timber.e(e)
            }
        }
    }

    companion object {
        const val DEFAULT_CHANNEL_ID = "default"
    }
}
