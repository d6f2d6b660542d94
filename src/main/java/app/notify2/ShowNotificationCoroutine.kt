package app.notify2

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.calvidor.global.R
import com.calvidor.global.presentation.scheme.view.NotificationSchemeActivity

/**
 * Posts one push notification. The values arrive in the order ClientFirebaseMessagingService hands
 * them to NotificationHelper.showNotification (whose parameter names do not say what they carry):
 * the payload's channel id, sound, title, priority, channel name, importance, body, scheme,
 * notification id, CRM id and CRM group key. The channel is made first; a tap opens
 * NotificationSchemeActivity with the scheme as its data and the push fields as extras; a bitmap
 * is shown large and expanded. The sound names a raw resource of the app.
 */
class ShowNotificationCoroutine(
    private val channelId: String?,
    private val context: Context,
    private val sound: String?,
    private val title: String?,
    private val priority: Int?,
    private val channelName: String?,
    private val importance: Int?,
    private val body: String?,
    private val scheme: String?,
    private val notificationId: String?,
    private val crmId: String?,
    private val crmGroupKey: String?,
    private val bitmap: Bitmap?
) {
    fun show() {
        val channel = channelId?.takeIf { it.isNotEmpty() } ?: DEFAULT_CHANNEL_ID
        val soundUri = sound?.takeIf { it.isNotEmpty() }
            ?.let { Uri.parse("android.resource://${context.packageName}/raw/$it") }
        NotificationHelper.createNotificationChannel(context, channel, channelName, importance, soundUri)

        val intent = Intent(context, NotificationSchemeActivity::class.java)
            .setData(scheme?.takeIf { it.isNotEmpty() }?.let { Uri.parse(it) })
            .putExtra("CHANNEL_ID", channel)
            .putExtra("NOTIFICATION_ID", notificationId)
            .putExtra("TITLE", title)
            .putExtra("CONTENT", body)
            .putExtra("CRM_ID", crmId)
            .putExtra("CRM_GROUP_KEY", crmGroupKey)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val id = notificationId?.toIntOrNull() ?: System.currentTimeMillis().toInt()
        val pendingIntent = PendingIntent.getActivity(
            context, id, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val builder = NotificationCompat.Builder(context, channel)
            .setSmallIcon(R.drawable.ic_launcher)
            .setContentTitle(title)
            .setContentText(body)
            .setPriority(priority ?: NotificationCompat.PRIORITY_DEFAULT)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
        if (soundUri != null) builder.setSound(soundUri)
        if (bitmap != null) {
            builder.setLargeIcon(bitmap)
                .setStyle(NotificationCompat.BigPictureStyle().bigPicture(bitmap).setSummaryText(body))
        }

        val manager = NotificationManagerCompat.from(context)
        // Without the notification permission (API 33+) nothing is posted.
        if (manager.areNotificationsEnabled()) {
            try {
                manager.notify(id, builder.build())
            } catch (e: SecurityException) {
                timber.log.Timber.e(e)
            }
        }
    }

    companion object {
        const val DEFAULT_CHANNEL_ID = "default"
    }
}
