/*
 * Turns one-time action events from the my-info view model into screen launches. Each call unwraps
 * the event content, needs the fragment's context, and starts one activity per action type;
 * profile and logout clicks depend on whether UserSession holds a user id.
 */
package app.fragment.inject

import action.AboutUsAction
import app.account.AddressAction
import app.account.CouponAction
import app.account.EditClickAction
import app.account.LogoutClickAction
import action.LoginAction
import app.account.OrderListAction
import app.account.PointAction
import app.account.ProfileAction
import app.account.ProfileClickAction
import app.account.ReviewAction
import app.account.ShareClickAction
import app.account.WishListAction
import android.content.Intent
import androidx.lifecycle.Observer
import app.event.Event
import app.prefs.AppPreferences
import com.calvidor.global.R
import com.calvidor.global.common.manager.UserSession
import com.calvidor.global.presentation.common.webview.view.CommonWebViewActivity
import com.calvidor.global.presentation.coupon.my.view.MyCouponActivity
import com.calvidor.global.presentation.internal.developer.view.DeveloperActivity
import com.calvidor.global.presentation.login.view.LoginActivity
import com.calvidor.global.presentation.message.home.view.RenraViaActivity
import com.calvidor.global.presentation.notice.view.NoticeActivity
import com.calvidor.global.presentation.order.list.view.OrderListActivity
import com.calvidor.global.presentation.review.my.view.MyReviewActivity
import com.calvidor.global.presentation.user.contact.view.ContactActivity
import com.calvidor.global.presentation.user.faq.view.FaqActivity
import com.calvidor.global.presentation.user.profile.view.ProfileActivity
import com.calvidor.global.presentation.user.setting.view.SettingActivity

/**
 * T is left open so it fits any LiveData; the value is cast to Event at runtime, and a non-Event
 * value throws.
 */
class MyInfoNavigationObserver<T>(
    private val fragment: MyInfoFragment
) : Observer<T> {
    override fun onChanged(it: T) {
        val t = (it as Event<*>?)?.getContentIfNotHandled()
        // A fragment with no context, such as a detached one, starts nothing.
        val context = fragment.context ?: return

        // Null content or an action with no branch falls through and starts nothing.
        when (t) {
            is LoginAction -> LoginActivity.start(context)
            is OrderListAction -> OrderListActivity.start(context)
            is CouponAction -> MyCouponActivity.start(context)
            is ReviewAction -> MyReviewActivity.start(context)
            is ProfileClickAction, is LogoutClickAction -> {
                // Both clicks open the profile screen when a user id is stored, otherwise the
                // login screen; the session is created if absent.
                var session = UserSession.instance
                if (session == null) {
                    session = UserSession()
                    UserSession.instance = session
                }
                val uid = UserSession.loadUserId(session)
                if (uid != null) {
                    // A plain intent with no extras, started from the fragment's context.
                    val intent = Intent(context, ProfileActivity::class.java)
                    context.startActivity(intent)
                } else {
                    LoginActivity.start(context)
                }
            }
            is AddressAction -> FaqActivity.startWithSavedUrl(context)
            is WishListAction -> {
                val intent = Intent(context, ContactActivity::class.java)
                context.startActivity(intent)
            }
            is AboutUsAction -> {
                // The URL comes from the stored about entry, empty when preferences are unset or
                // the key is missing; the page title is the about_us string.
                val str = AppPreferences.prefs?.getString("about", "").orEmpty()
                CommonWebViewActivity.start(context, str, fragment.getString(R.string.about_us))
            }
            is ProfileAction -> {
                val intent = Intent(context, SettingActivity::class.java)
                context.startActivity(intent)
            }
            is ShareClickAction -> {
                val intent = Intent(context, DeveloperActivity::class.java)
                context.startActivity(intent)
            }
            is EditClickAction -> RenraViaActivity.start(context)
            is PointAction -> NoticeActivity.start(context)

        }
    }
}
