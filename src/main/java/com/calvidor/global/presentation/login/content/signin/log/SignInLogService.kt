/*
 * Turns sign-in screen events into analytics calls, all recorded against the join screen.
 * handleLog picks a log call by the event's runtime type. Button clicks and Google or Facebook
 * join completions each have their own log, and the plain view and resume logs are switched on for
 * this screen. The lifecycle-aware base class decides when logView and logResume run. A join
 * completion also reports a registration through the Facebook logger.
 */
package com.calvidor.global.presentation.login.content.signin.log

import app.analytics.logEvent
import androidx.lifecycle.LifecycleOwner
import com.calvidor.global.presentation.base.log.AbsLifeCycleAwareLogService
import event.EventEntity
import analytics.facebook.FacebookEventLogger
import signinevent.SignInClick
import signinevent.SignInResult
import app.tracking.ButtonAction
import app.tracking.EventParamKey
import app.tracking.EventParam
import app.tracking.ScreenName
import app.tracking.ViewEventType

class SignInLogService(
    lifecycleOwner: LifecycleOwner,
    val facebookLogger: FacebookEventLogger
) : AbsLifeCycleAwareLogService(lifecycleOwner) {
    override fun isResumeLogEnabled(): Boolean = true
    override fun isViewLogEnabled(): Boolean = true

    override fun handleLog(logEntity: EventEntity) {
        // Each branch matches a distinct event type. Any other EventEntity, including results
        // other than the two JoinCompleted cases, falls to the empty else branch and logs nothing.
        when(logEntity) {
            is SignInClick.NonMember -> {
                // A non-member click is logged with only an obj value and no objectType, unlike
                // the provider clicks that go through logLoginClick.
                logEvent(
                    pageName = ScreenName.join,
                    eventName = ViewEventType.CLICK,
                    obj = "non_member"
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
        logEvent(
            pageName = ScreenName.join,
            eventName = ViewEventType.VIEW
        )
    }

    override fun logResume() {
        logEvent(
            pageName = ScreenName.join,
            eventName = ViewEventType.RESUME
        )
    }

    /**
     * Sends a background-type event with the provider's name under the login_type string property.
     * It then reports the same name to Facebook as a completed registration, so one join
     * completion produces two records.
     */
    fun logJoinCompleted(
        button: ButtonAction
    ) {
        logEvent(
            pageName = ScreenName.join,
            eventName = ViewEventType.BG,
            obj = "member_join_completed",
            stringProps = mapOf(EventParam.login_type to button.name)
        )

        facebookLogger.logCompleteRegistration(button.name)
    }

    /**
     * A provider click puts the button's name in obj and marks obj as a login type. For example,
     * SignInClick.Google arrives here as ButtonAction.google and is logged as a click whose obj is
     * that value's name.
     */
    fun logLoginClick(
        button: ButtonAction
    ) {
        logEvent(
            pageName = ScreenName.join,
            eventName = ViewEventType.CLICK,
            obj = button.name,
            objectType = EventParamKey.login_type
        )
    }
}
