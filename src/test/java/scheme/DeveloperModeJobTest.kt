/*
 * Exercises the developer screen reached through the beProfessional route. A wrong code must not
 * open it and the right one does; each tool is then checked by its visible effect: clipboard,
 * opened product, posted notification and its tap, payment page URL, sign-out and the stored
 * environment. Controls are reached through the DeveloperBinding stored as a tag on the content
 * root, or by view id. The steps share one session: force logout signs the first user out, so a
 * second user signs up before the environment switch, which ends signed out again.
 */
package scheme

import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.webkit.WebView
import app.databinding.DeveloperBinding
import app.prefs.EnvironmentConfig
import com.calvidor.global.IdusApplication
import com.calvidor.global.R
import com.calvidor.global.common.manager.UserSession
import com.calvidor.global.presentation.internal.developer.view.DeveloperActivity
import com.calvidor.global.presentation.payment.view.PaymentActivity
import com.calvidor.global.presentation.product.detail.view.ProductDetailActivity
import com.calvidor.global.presentation.search.view.SearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import start.AppDriver
import start.AppTestRunner
import start.DeviceStartOrder

/** J33: /beProfessional with the handler's code opens the developer screen; copy, open-product-by-id, test notification, payment test, force logout and the environment switch. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", application = IdusApplication::class, shadows = [DeviceStartOrder::class])
class DeveloperModeJobTest {
    private val d = AppDriver()

    @Test
    fun j33_codeOpensDeveloperScreenWhoseToolsDoWhatTheCodeSays() {
        d.launch()
        d.signUpNew("dev")
        d.follow()
        // Another code opens nothing.
        assertFalse(d.route("beProfessional?code=letmein") is DeveloperActivity)
        val dev = d.route("beProfessional?code=OhAxSWLeC7") as DeveloperActivity
        // Sign-up must have set a user id; !! fails the test otherwise.
        val userId = UserSession.userId!!
        assertTrue(d.texts(dev).toString(), userId in d.texts(dev))
        // Data binding keeps the binding object on its root view under R.id.dataBinding.
        val b = (dev.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0).getTag(R.id.dataBinding) as DeveloperBinding)

        // Copy the user id.
        b.applyButton.performClick()
        d.settle(300)
        assertEquals(userId, (dev.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString())
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast())

        // Open a product by its id.
        b.tokenField.setText("1001")
        b.testButton.performClick()
        val product = d.follow().last()
        d.settle(1500)
        assertTrue(d.texts(product).toString(), product is ProductDetailActivity && "Silver Moon Ring" in d.texts(product))

        // The test notification: its tap opens the search result for "awesome".
        val notifications = shadowOf(dev.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        dev.findViewById<View>(R.id.notification_test).performClick()
        // The notification is posted asynchronously, so the test waits until one exists.
        d.settle(3000) { notifications.allNotifications.isNotEmpty() }
        val shown = notifications.allNotifications.single()
        assertEquals("test Notification", shown.extras.getCharSequence("android.title").toString())
        // The PendingIntent's saved intent is started directly rather than sent.
        d.start(shadowOf(shown.contentIntent).savedIntent)
        val search = d.follow().last()
        d.settle(1500)
        assertTrue(d.texts(search).toString(), search is SearchActivity && "awesome" in d.texts(search))

        // The payment test opens the stand-in's test page in the payment screen.
        dev.findViewById<View>(R.id.payment_test).performClick()
        val payment = d.follow().last() as PaymentActivity
        // The first WebView's last loaded URL must be the backend's test page.
        assertEquals(AppDriver.backend.baseUrl + "web/webview/test", shadowOf(d.views(payment.window.decorView).filterIsInstance<WebView>().first()).lastLoadedUrl)

        // Force logout signs out and keeps the environment.
        dev.findViewById<View>(R.id.force_logout).performClick()
        d.settle(300)
        assertNull(UserSession.userId)
        // The environment key current_env_type must still read PRODUCTION after logout.
        assertEquals("PRODUCTION", EnvironmentConfig.prefs!!.getString("current_env_type", null))

        // Choose QA and apply: it is stored for the next start and the user is signed out.
        d.signUpNew("dev2")
        val dev2 = d.route("beProfessional?code=OhAxSWLeC7") as DeveloperActivity
        val b2 = dev2.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0).getTag(R.id.dataBinding) as DeveloperBinding
        // Clicking releaseRadio and then resetButton must store QA, sign out and finish the
        // screen.
        b2.releaseRadio.performClick()
        b2.resetButton.performClick()
        d.settle(300)
        assertEquals("QA", EnvironmentConfig.prefs!!.getString("current_env_type", null))
        assertNull(UserSession.userId)
        assertTrue(dev2.isFinishing)
    }
}
