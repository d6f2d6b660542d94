package scheme

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.calvidor.global.IdusApplication
import com.calvidor.global.common.notification.ClientFirebaseMessagingService
import com.calvidor.global.presentation.product.detail.view.ProductDetailActivity
import com.calvidor.global.presentation.scheme.view.NotificationSchemeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.AppDriver
import start.AppTestRunner
import start.DeviceStartOrder

/** J35: a push data message shows its notification, whose tap opens the message's route; a new token is registered.
 * Pushes and the token come in as Play services hands them to the service: intents that the real firebase-messaging
 * FirebaseMessagingService.handleIntent turns into a RemoteMessage / onNewToken call. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", application = IdusApplication::class, shadows = [DeviceStartOrder::class])
class PushJobTest {
    private val d = AppDriver()

    private fun push(vararg data: Pair<String, String>) = Intent("com.google.android.c2dm.intent.RECEIVE")
        .putExtras(Bundle().apply { putString("from", "sender"); data.forEach { (k, v) -> putString(k, v) } })

    @Test
    fun j35_dataMessageShowsANotificationWhoseTapOpensItsRoute() {
        d.launch()
        d.follow()
        val service = Robolectric.buildService(ClientFirebaseMessagingService::class.java).create().get()
        val notifications = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val manager = shadowOf(notifications)

        // An expired message is dropped; a live one is shown on its channel with its title and body.
        service.handleIntent(push("title" to "Old deal", "body" to "gone", "expire_time" to "1000", "scheme" to "exampleapp://client/home"))
        service.handleIntent(push("title" to "Silver sale", "body" to "Rings at 20% off", "channel_id" to "promotion", "channel_name" to "Deals",
            "notification_id" to "42", "image" to AppDriver.backend.baseUrl + "img/seed/push.png", "scheme" to "exampleapp://client/productDetail?productId=1001"))
        d.settle(5000) { manager.allNotifications.isNotEmpty() }
        val shown = manager.allNotifications.single()
        assertEquals("promotion", shown.channelId)
        assertEquals("Deals", notifications.getNotificationChannel("promotion").name)
        assertEquals("Silver sale", shown.extras.getCharSequence("android.title").toString())
        assertEquals("Rings at 20% off", shown.extras.getCharSequence("android.text").toString())

        // The tap opens NotificationSchemeActivity with the push's extras, which routes to the product.
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(NotificationSchemeActivity::class.java.name, tap.component!!.className)
        assertEquals("42", tap.getStringExtra("NOTIFICATION_ID"))
        assertEquals("Silver sale", tap.getStringExtra("TITLE"))
        d.start(tap)
        val product = d.follow().last()
        d.settle(1500)
        assertTrue(product is ProductDetailActivity)
        assertTrue(d.texts(product).toString(), "Silver Moon Ring" in d.texts(product))

        // A new token is registered at the stand-in.
        service.handleIntent(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "token-j35"))
        d.settle(3000) { "token-j35" in AppDriver.backend.state.fcmTokens }
        assertTrue("token-j35" in AppDriver.backend.state.fcmTokens)
    }
}
