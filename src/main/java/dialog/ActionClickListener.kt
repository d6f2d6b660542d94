/*
 * Routes a click by an integer code. Code 0 dismisses a FullImageDialog. Code 1 opens a payment
 * test page or the login screen from DeveloperActivity. Any other code opens the cart from
 * ProductDetailActivity, then opens login if no user id is stored. target must be the class that
 * its code expects, or the cast throws. Every branch that reads the session first creates a
 * UserSession and stores it in UserSession.instance if none exists yet.
 */
package dialog

import android.content.Intent
import android.os.Parcelable
import android.view.View
import app.prefs.EnvironmentConfig
import com.calvidor.global.common.manager.UserSession
import com.calvidor.global.presentation.cart.view.CartActivity
import com.calvidor.global.presentation.internal.developer.view.DeveloperActivity
import com.calvidor.global.presentation.login.view.LoginActivity
import com.calvidor.global.presentation.payment.view.PaymentActivity
import com.calvidor.global.presentation.product.detail.view.ProductDetailActivity

class ActionClickListener(val target: Any, val type: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                // If the dialog is null, nothing happens.
                val dialogSource = target as FullImageDialog;
                dialogSource.dialog?.dismiss();
            }
            1 -> {
                val source = target as DeveloperActivity;
                // lazily create the shared session
                var session = UserSession.instance;
                if (session == null) {
                    session = UserSession();
                    UserSession.instance = session;
                }
                // With no user id, the block reads the shared instance again and checks once more
                // before it opens login.
                if (UserSession.loadUserId(session) == null) {
                    var loginSession = UserSession.instance;
                    if (loginSession == null) {
                        loginSession = UserSession();
                        UserSession.instance = loginSession;
                    }
                    if (UserSession.loadUserId(loginSession) == null) {
                        source.startActivity(Intent(source, LoginActivity::class.java));
                    }
                } else {
                    // The URL is built from the configured web URL, and the logInfo extra is
                    // passed as an explicit null.
                    val checkUrl = "${EnvironmentConfig.webUrl}/webview/test";
                    val intent = Intent(source, PaymentActivity::class.java)
                    intent.putExtra("paymentUrl", checkUrl)
                    intent.putExtra("logInfo", null as Parcelable?)
                    source.startActivity(intent);
                }
            }
            else -> {
                val source = target as ProductDetailActivity;
                // The cart opens before the login check, so without a user id both screens are
                // started, the cart first.
                source.startActivity(Intent(source, CartActivity::class.java));
                var session = UserSession.instance;
                if (session == null) {
                    session = UserSession();
                    UserSession.instance = session;
                }
                if (UserSession.loadUserId(session) == null) {
                    source.startActivity(Intent(source, LoginActivity::class.java));
                }
            }
        }
    }
}
