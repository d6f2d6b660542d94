package com.calvidor.global.presentation.login.content.signin.log

import app.analytics.EventTracker
import androidx.lifecycle.LifecycleOwner
import com.calvidor.global.presentation.base.log.AbsLifeCycleAwareLogService
import event.EventEntity
import analytics.facebook.FacebookEventLogger
import params.eventParamsOf
import signinevent.SignInClick
import signinevent.SignInResult
import app.tracking.ButtonAction
import app.tracking.EventParamKey
import tracking.EventPropertyKey
import app.tracking.ScreenName
import app.tracking.ViewEventType

/**
 * Sends sign-in events to analytics, always under the join screen.
 */
class SignInLogService(
    lifecycleOwner: LifecycleOwner,
    val facebookLogger: FacebookEventLogger
) : AbsLifeCycleAwareLogService(lifecycleOwner) {
    override fun isResumeLogEnabled(): Boolean = true
    override fun isViewLogEnabled(): Boolean = true

    /**
     * Any event not matched below is dropped without being logged.
     */
    override fun handleLog(logEntity: EventEntity) {
        when(logEntity) {
            is SignInClick.NonMember -> {
                EventTracker.logEvent(
                    screen = ScreenName.join,
                    action = ViewEventType.CLICK,
                    label = "non_member"
                )
            }

            is SignInClick.Email -> {
                logLoginClick(ButtonAction.email)
            }

            is SignInClick.Google -> {
                logLoginClick(ButtonAction.google)
            }

            is SignInClick.Facebook -> {
                logLoginClick(ButtonAction.facebook)
            }

            is SignInResult.JoinCompleted.Google -> {
                logJoinCompleted(ButtonAction.google)
            }

            is SignInResult.JoinCompleted.Facebook -> {
                logJoinCompleted(ButtonAction.facebook)
            }

            else -> {}
        }
    }

    override fun logView() {
        EventTracker.logEvent(
            screen = ScreenName.join,
            action = ViewEventType.VIEW
        )
    }

    override fun logResume() {
        EventTracker.logEvent(
            screen = ScreenName.join,
            action = ViewEventType.RESUME
        )
    }

    /**
     * Join completion is logged twice: once to EventTracker as a background event and once to
     * Facebook as a registration. Both carry the button's name as the login type.
     */
    fun logJoinCompleted(
        button: ButtonAction
    ) {
        EventTracker.logEvent(
            screen = ScreenName.join,
            action = ViewEventType.BG,
            label = "member_join_completed",
            params = eventParamsOf(EventPropertyKey.login_type, button.name)
        )

        facebookLogger.logCompleteRegistration(button.name)
    }

    /**
     * The button's name goes in as the label, with login_type as its parameter key.
     */
    fun logLoginClick(
        button: ButtonAction
    ) {
        EventTracker.logEvent(
            screen = ScreenName.join,
            action = ViewEventType.CLICK,
            label = button.name,
            paramKey = EventParamKey.login_type
        )
    }
}
