/*
 * Reacts to not-yet-handled events on the coupon screen. An OpenScheme event is routed through
 * SchemeRouter with its landing scheme. A Close event opens the login screen only when no stored
 * user id is found. Any other event type matches no branch and is ignored.
 */
package coupon3

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import event.EventEntity
import com.calvidor.global.common.manager.UserSession
import com.calvidor.global.presentation.coupon.my.view.MyCouponActivity
import com.calvidor.global.presentation.login.view.LoginActivity
import home.section.HomeEvent
import scheme.SchemeRouter
import app.event.Event

/**
 * 로그인 처리
 */
class CouponLoginObserver<T>(private val activity: MyCouponActivity) : Observer<T> {

    override fun onChanged(value: T) {
        (value as Event<*>?)?.getContentIfNotHandled()?.let { content ->
            val event = content as EventEntity
            val context: Context = activity
            when (event) {
                is HomeEvent.OpenScheme -> {
                    SchemeRouter.navigate(context, event.landingScheme)
                }
                is HomeEvent.Close -> {
                    // Creates and registers a UserSession singleton if none exists, so loadUserId
                    // is never handed a null session.
                    var session = UserSession.instance
                    if (session == null) {
                        session = UserSession()
                        UserSession.instance = session
                    }
                    // 로그인되어 있지 않을 때만 로그인 화면으로 이동
                    if (UserSession.loadUserId(session) == null) {
                        context.startActivity(Intent(context, LoginActivity::class.java))
                    }
                }
            }
        }
    }
}
