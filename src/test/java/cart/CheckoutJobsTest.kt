package cart

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.calvidor.global.IdusApplication
import com.calvidor.global.common.manager.UserSession
import com.calvidor.global.presentation.checkout.view.CheckoutActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import start.AppDriver
import start.AppTestRunner
import start.DeviceStartOrder

/** J14 cart and J15 checkout, signed in with two products in the cart, against the stand-in. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", application = IdusApplication::class, shadows = [DeviceStartOrder::class])
class CheckoutJobsTest {
    private val d = AppDriver()

    private fun call(method: String, path: String, body: Map<String, Any?>? = null): JSONObject {
        val b = Request.Builder().url(AppDriver.backend.baseUrl + path)
        UserSession.getAccessToken()?.let { b.header("Authorization", it) }
        b.method(method, body?.let { JSONObject(it).toString().toRequestBody("application/json".toMediaType()) })
        return JSONObject(OkHttpClient().newCall(b.build()).execute().body!!.string())
    }

    /** Launcher → main, signed in as the demo user with an empty cart. */
    private fun startSignedIn() {
        d.launch()
        val s = call("POST", "api/v1/account/signin/email", mapOf("email" to "demo@example.com", "password" to "password123", "deviceId" to "cart"))
            .getJSONObject("success")
        UserSession.saveSession(s.get("userId").toString(), s.getString("accessToken"), s.optString("refreshToken"))
        d.follow()
        val ids = call("GET", "api/v1/cart/items").toString().let { Regex("\"id\":\"?(\\d+)").findAll(it).map { m -> m.groupValues[1] }.toList() }
        call("DELETE", "api/v1/cart/items", mapOf("cartItemIds" to JSONArray(ids)))
    }

    private fun route(r: String): Activity {
        d.start(Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://client/$r"))
            .setClassName(RuntimeEnvironment.getApplication(), "com.calvidor.global.presentation.scheme.view.DefaultSchemeActivity"))
        d.follow()
        d.settle(1500)
        return d.current
    }

    private fun views(v: View): List<View> =
        if (v.visibility != View.VISIBLE) emptyList() else listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun shown(a: Activity) = views(a.window.decorView).filterIsInstance<TextView>().filter { it.width > 0 && it.height > 0 }.map { it.text.toString() }

    private fun byId(a: Activity, name: String) = views(a.window.decorView).filter { it.id > 0 && a.resources.getResourceEntryName(it.id) == name }

    private fun tap(v: View) {
        v.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400)) // the quantity stepper's debounce
        d.settle(1500)
    }

    @Test
    fun cartSelectionQuantityDeleteAndOrderOpenCheckout() {
        startSignedIn()
        assertTrue(shown(route("cart")).contains("Your cart is empty."))
        call("POST", "api/v1/cart/item", mapOf("productId" to "2003", "quantity" to 1))
        call("POST", "api/v1/cart/item", mapOf("productId" to "3002", "quantity" to 2))
        val cart = route("cart")
        d.screenshot(cart, "cart-two-rows")
        assertTrue(shown(cart).containsAll(listOf("Handmade Dinner Plate", "$28.00", "Fox Sticker Set", "$12.00", "Quantity: 2", "Select all (2/2)")))
        // 28.00 + 2 x 6.00, under the 50.00 free-shipping line.
        assertTrue(shown(cart).containsAll(listOf("$40.00", "$5.00", "$45.00", "Checkout (2)")))

        tap(byId(cart, "layout_cart_product_v1")[1]) // unselect the stickers
        assertTrue(shown(cart).containsAll(listOf("Select all (1/2)", "$28.00", "$33.00", "Checkout (1)")))
        tap(byId(cart, "layout_cart_product_v1")[1])
        tap((byId(cart, "layout_cart_product_v11")[0] as ViewGroup).getChildAt(2)) // plate: one more
        assertTrue(shown(cart).toString(), shown(cart).containsAll(listOf("$56.00", "$68.00", "$0.00", "Checkout (2)")))

        tap(byId(cart, "layout_cart_product_v1")[0]) // unselect the plate, delete the stickers
        tap(byId(cart, "activity_cart_v8")[0])
        tap(views(ShadowDialog.getLatestDialog().window!!.decorView).first { it is TextView && it.text.toString() == "Delete" })
        assertTrue(!shown(cart).contains("Fox Sticker Set") && shown(cart).contains("Select all (0/1)"))

        tap(byId(cart, "layout_cart_product_v1")[0])
        tap(byId(cart, "activity_cart_v13")[0])
        d.follow()
        d.settle(1500)
        val checkout = d.current as CheckoutActivity
        d.screenshot(checkout, "checkout")
        val order = call("GET", "api/v1/checkout/order/${checkout.orderId}").getJSONObject("success").toString()
        assertTrue(order.contains("Handmade Dinner Plate"))
        assertTrue(shown(checkout).containsAll(listOf("1 item", "Handmade Dinner Plate", "Quantity : 2", "Pay with Credit card", "Pay with PayPal", "$56.00")))
    }

    private fun dialogTap(text: String) {
        d.settle(5000) { ShadowDialog.getLatestDialog()?.isShowing == true }
        var v: View? = views(ShadowDialog.getLatestDialog().window!!.decorView).first { it is TextView && it.text.toString() == text }
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        tap(v!!)
    }

    private fun edits(a: Activity) = views(a.window.decorView).filterIsInstance<android.widget.EditText>()

    @Test
    fun checkoutWithoutAddressAddsOneAndUsesIt() {
        startSignedIn()
        call("POST", "api/v1/cart/item", mapOf("productId" to "2003", "quantity" to 1))
        tap(byId(route("cart"), "activity_cart_v13")[0])
        d.follow()
        d.settle(1500)
        val checkout = d.current as CheckoutActivity
        assertTrue(shown(checkout).contains("Please add the final shipping address to check the shipping fee."))

        tap(byId(checkout, "layout_checkout_shipping_address_v4")[0])
        d.follow()
        val address = d.current
        tap(views(address.window.decorView).first { it is androidx.appcompat.widget.LinearLayoutCompat && it.hasOnClickListeners() }) // add new
        dialogTap("United States")
        edits(address).let { e -> listOf(1 to "5551234567", 2 to "Ada Lovelace", 3 to "1 Main Street", 7 to "94105").forEach { (i, t) -> e[i].setText(t) } }
        tap(edits(address)[6]) // state
        dialogTap("California")
        val save = views(address.window.decorView).last { it is TextView && it.hasOnClickListeners() && it !is android.widget.EditText }
        tap(save)
        assertTrue(shown(address).toString(), shown(address).contains("Enter the city"))
        edits(address)[5].setText("San Francisco")
        tap(save)
        d.screenshot(address, "address-list")
        assertTrue(shown(address).toString(), shown(address).any { it.contains("1 Main Street") })

        tap(views(address.window.decorView).first { it is TextView && it.text.contains("1 Main Street") }) // use it for the order
        assertTrue(address.isFinishing)
        d.controllers.first { it.get() === checkout }.pause().resume()
        d.settle(1500)
        d.screenshot(checkout, "checkout-with-address")
        assertTrue(shown(checkout).toString(), shown(checkout).any { it.contains("1 Main Street") })
        assertTrue(!shown(checkout).contains("Please add the final shipping address to check the shipping fee."))
    }
}
