/*
 * Fills the developer menu's state when the entity is observed: the server environment read from
 * preferences, with production as the fallback, plus the signed-in user id, access token, Cognito
 * id and the Firebase messaging token, all written into the observable fields of devFlags.
 * savedEnv keeps the environment read at that point so that forceLogout can send it again. Both
 * environment fields are lateinit, so observeEntity must run before forceLogout or reading
 * savedEnv throws.
 */
package com.calvidor.global.presentation.internal.developer.viewmodel

import android.content.Context
import app.notify2.NotificationHelper
import com.calvidor.global.R
import com.google.firebase.messaging.FirebaseMessaging
import com.calvidor.global.common.manager.UserSession
import app.ui.ext.orDefault
import logging.Logger
import app.observe.EntityViewModel
import app.prefs.CognitoIdStore
import app.prefs.DevModeStore
import app.prefs.EnvironmentConfig
import app.prefs.EnvironmentConfig.ServerEnvironment
import app.banner.BannerViewModel
import app.event.state.EventState

class DeveloperViewModel(
    val cognitoIdManager: CognitoIdStore,
    val devModeManager: DevModeStore
) : EntityViewModel() {

    lateinit var currentEnv: ServerEnvironment
    lateinit var savedEnv: ServerEnvironment
    val devFlags = BannerViewModel()

    override fun observeEntity() {
        super.observeEntity()
        // valueOf throws on a stored name with no matching constant; the catch logs it and falls
        // back to PRODUCTION. A missing key or missing prefs also resolves to PRODUCTION.
        currentEnv = try {
            ServerEnvironment.valueOf(
                EnvironmentConfig.prefs?.getString(
                    "current_env_type",
                    ServerEnvironment.PRODUCTION.name
                ).orDefault(ServerEnvironment.PRODUCTION.name)
            )
        } catch (e: Exception) {
            Logger.instance.error(e)
            ServerEnvironment.PRODUCTION
        }
        // The value read here is the one forceLogout re-sends, not any later change to currentEnv.
        savedEnv = currentEnv

        UserSession.userId?.let {
            devFlags.subtitle.set(it)
        }
        UserSession.getAccessToken()?.let {
            devFlags.label.set(it)
        }

        cognitoIdManager.cognitoId?.let { cognitoId ->
            devFlags.description.set(cognitoId)
        }
        // The token arrives asynchronously, after observeEntity returns; on failure devFlags.link
        // is simply left unset.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                devFlags.link.set(task.result)
            }
        }
        // The menu stays hidden when the flag has never been stored.
        devFlags.visible.set(devModeManager.prefs.getBoolean("menu_enable_status", false))
    }


    /**
     * Signs the user out by re-selecting the current environment: DeveloperEventObserver then
     * clears the session and recent keywords and restarts the app.
     */
    fun forceLogout() = onAction(EventState.EnvironmentChanged(savedEnv))

    /** The developer menu's notification test, as the first commit's click lambda (app/ui/listener/ClickActionListener kind 2) posts it. */
    fun sendTestNotification(context: Context) = NotificationHelper.showNotification(
        context, null, "test Notification", "this is body text", null,
        context.getString(R.string.default_notification_channel_id),
        context.getString(R.string.default_notification_channel_name), null, null,
        "exampleapp://notification/searchResult?keyword=awesome", null, null
    )
}
