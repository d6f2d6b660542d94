/*
 * Shows push messages as notifications, skipping any whose expire_time has passed, by passing
 * their data fields to NotificationHelper. New push tokens go to UpdateFcmTokenUseCase on the
 * injected applicationScope, and the outcome is only logged. Both injected fields are lateinit, so
 * reading either before injection throws.
 */
package com.calvidor.global.common.notification

import app.config.usecase.UpdateFcmTokenUseCase
import logging.Logger
import app.notify2.BaseMessagingService
import app.notify2.NotificationHelper
import result.ApiResult
import javax.inject.Inject
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.CoroutineScope

class ClientFirebaseMessagingService : BaseMessagingService() {

    @Inject
    lateinit var applicationScope: CoroutineScope

    @Inject
    lateinit var tokenUseCase: UpdateFcmTokenUseCase

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        Logger.d(">> onMessageReceived = ${message.data}")

        val context = applicationContext
        val remoteMessageData = message.data

        try {
            // expire_time is compared with System.currentTimeMillis as epoch milliseconds, and
            // zero means it never expires; for example, a value of 1000 is already past, so the
            // method returns without showing anything.
            val expireAt = remoteMessageData["expire_time"]
            if (expireAt != null) {
                val time = expireAt.toLong()
                // 만료 날짜 확인
                if (time != 0L && System.currentTimeMillis() > time) return
            }
        } catch (e: Exception) {
            // A non-numeric expire_time makes toLong throw, and that error is only logged, so the
            // message is still shown.
            Logger.e(e)
        }

        val channelId = remoteMessageData["channel_id"]
        val channelName = remoteMessageData["channel_name"]
        val title = remoteMessageData["title"]
        val body = remoteMessageData["body"]
        val imageUrl = remoteMessageData["image"]
        val scheme = remoteMessageData["scheme"]
        val notificationId = remoteMessageData["notification_id"]
        val channelPriority = remoteMessageData["notification_priority"]
        val crmId = remoteMessageData["crm_id"]
        val crmGroupKey = remoteMessageData["crm_group_key"]
        val contentSound = remoteMessageData["sound"]

        // At least one of title, body, image or scheme must be non-empty; a message with only
        // channel or id fields shows nothing.
        if (!title.isNullOrEmpty() || !body.isNullOrEmpty() || !imageUrl.isNullOrEmpty() || !scheme.isNullOrEmpty()) {
            NotificationHelper.showNotification(
                context,
                notificationId,
                title,
                body,
                contentSound,
                channelId,
                channelName,
                channelPriority,
                imageUrl,
                scheme,
                crmId,
                crmGroupKey
            )
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Logger.d("fcmToken = $token")
        // Error results also log their throwable when present; any other result type is logged as
        // a failure.
        tokenUseCase.updateFcmToken(applicationScope, token) { response ->
            when (response) {
                is ApiResult.Success -> {
                    Logger.d("fcmToken Update Success")
                }
                is ApiResult.Error -> {
                    Logger.d("fcmToken Update Error")
                    response.throwable?.let {
                        Logger.e(it)
                    }
                }
                else -> {
                    Logger.d("fcmToken Update Fail")
                }
            }
        }
    }
}
