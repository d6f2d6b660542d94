/*
 * Launch activity for notification taps: it hands the intent's data string on as the deep link
 * and, once created, logs a background push-open event. getDeepLinkUrl stores that string in
 * schemeUri, which onCreate reads, so the event depends on that call having already run. The push
 * fields are read from intent extras.
 */
package com.calvidor.global.presentation.scheme.view

import app.analytics.logEvent
import android.os.Bundle
import app.launch.BaseLaunchActivity
import logging.Logger
import app.tracking.EventParam
import app.tracking.ScreenName
import app.tracking.ViewEventType

internal class NotificationSchemeActivity : BaseLaunchActivity() {
    override fun getDeepLinkUrl(): String? {
        schemeUri = intent.dataString

        val message = "++ schemeUri : $schemeUri"
        Logger.tag("NotificationSchemeActivity")
        Logger.debug(message)

        return schemeUri
    }

    private var schemeUri: String? = null

    /**
     * Extras are read on first access, and a missing key gives null, which leaves that parameter
     * out of the event.
     */
    private val channelId by lazy { intent?.getStringExtra("CHANNEL_ID") }

    private val notifyId by lazy { intent?.getStringExtra("NOTIFICATION_ID") }

    private val title by lazy { intent?.getStringExtra("TITLE") }

    private val content by lazy { intent?.getStringExtra("CONTENT") }

    private val crmId by lazy { intent?.getStringExtra("CRM_ID") }

    private val crmGroupKey by lazy { intent?.getStringExtra("CRM_GROUP_KEY") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Nothing is logged unless a non-empty link was stored by then.
        if (schemeUri.isNullOrEmpty()) {
            return
        }
        logEvent(
            pageName = ScreenName.pushopen,
            eventName = ViewEventType.BG,
            stringProps = mutableMapOf<EventParam, String>().apply {
                // Each parameter is added only when its value is non-null, so the map may be empty
                // apart from the deep link.
                notifyId?.let { set(EventParam.notification_id, it) }
                title?.let { set(EventParam.push_title, it) }
                content?.let { set(EventParam.push_body, it) }
                schemeUri?.let { set(EventParam.deeplink_uri, it) }
                crmId?.let { set(EventParam.crm_id, it) }
                crmGroupKey?.let { set(EventParam.crm_group_key, it) }
            }
        )
    }
}
