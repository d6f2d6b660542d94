/*
 * Walks the cart, checkout, address book, coupon and payment screens as a newly signed-up user,
 * against BackendStandIn, and asserts on the text that is actually laid out. Each test signs up
 * first, then seeds the backend through call, which posts JSON with the session's access token.
 * Screen actions go through tap, which checks the view is enabled and idles the main looper around
 * the click so the click and quantity debounces have passed. Returning from a child screen goes
 * through resume, which gives its result to the checkout and pauses and resumes the checkout
 * before the test asserts.
 */
package cart

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.calvidor.global.IdusApplication
import com.calvidor.global.common.manager.UserSession
import com.calvidor.global.presentation.checkout.view.CheckoutActivity
import com.calvidor.global.presentation.coupon.checkout.view.ZenmeZaActivity
import com.calvidor.global.presentation.payment.view.PaymentActivity
import com.calvidor.global.presentation.user.setting.view.SettingActivity
import android.webkit.WebView
import java.time.Duration
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import start.AppDriver
import start.AppTestRunner
import start.DeviceStartOrder

/** J14 cart, J15 checkout, J18 address book, J16 coupon at checkout, J17 payment: a new user from the launcher, against the stand-in. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", application = IdusApplication::class, shadows = [DeviceStartOrder::class])
class CheckoutJobsTest {
    private val d = AppDriver()

    /** What the product pages and the coupon claim (other jobs) leave at the stand-in. */
    private fun call(path: String, body: Map<String, Any?>) {
        // Posts straight to the backend without going through any screen, sending the stored
        // access token unchanged as Authorization. The !! fails when no one is signed in. The
        // response is closed unread, so a rejected call shows up only in later assertions.
        OkHttpClient().newCall(Request.Builder().url(AppDriver.backend.baseUrl + path).header("Authorization", UserSession.getAccessToken()!!)
            .post(JSONObject(body).toString().toRequestBody("application/json".toMediaType())).build()).execute().close()
    }

    private fun startSignedUp(vararg productsAndQuantities: Pair<String, Int>) {
        d.launch()
        d.signUpNew("cart")
        d.follow()
        // Cart items are posted after sign-up, so they go into the new user's cart through that
        // user's token.
        productsAndQuantities.forEach { (id, n) -> call("api/v1/cart/item", mapOf("productId" to id, "quantity" to n)) }
    }

    /**
     * Only TextViews with a nonzero laid-out size count as shown; views hidden along with the list
     * measure zero and drop out.
     */
    private fun shown(a: Activity) = d.views(a.window.decorView).filterIsInstance<TextView>().filter { it.width > 0 && it.height > 0 }.map { it.text.toString() }

    /**
     * Matches by resource entry name. Views without an id (id <= 0) are skipped, because
     * getResourceEntryName throws for them.
     */
    private fun byId(a: Activity, name: String) = d.views(a.window.decorView).filter { it.id > 0 && a.resources.getResourceEntryName(it.id) == name }

    /** A finger's tap: the control is enabled, and the click debounce (500 ms) has passed since the last one. */
    private fun tap(v: View) {
        assertTrue("enabled", v.isEnabled)
        // Idling 600 ms before the click gets past the 500 ms click debounce of any earlier tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        v.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400)) // the quantity stepper's debounce
        d.settle(1500)
    }

    /** Taps the view showing [text] (or the clickable row holding it) in [root]. */
    private fun tapText(root: View, text: String) {
        // Climbs from the matching text to the nearest ancestor with a click listener. first
        // throws if no TextView shows the text, and v!! fails if no ancestor is clickable.
        var v: View? = d.views(root).first { it is TextView && it.text.toString() == text }
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        tap(v!!)
    }

    private fun dialogTap(text: String) {
        // Waits up to 5 s for a dialog to show before searching its views.
        d.settle(5000) { ShadowDialog.getLatestDialog()?.isShowing == true }
        tapText(ShadowDialog.getLatestDialog().window!!.decorView, text)
    }

    private fun edits(a: Activity) = d.views(a.window.decorView).filterIsInstance<EditText>()

    /** Back on [checkout] once [above] has finished; as on a device, its result goes to the checkout if started for one. */
    private fun resume(checkout: Activity, above: Activity) {
        // Only when the checkout started an activity for result: that pending start is taken and
        // answered with the finished screen's code and intent, as Android does on return.
        shadowOf(checkout).nextStartedActivityForResult?.let { shadowOf(checkout).receiveResult(it.intent, shadowOf(above).resultCode, shadowOf(above).resultIntent) }
        d.controllers.first { it.get() === checkout }.pause().resume()
        d.settle(1500)
    }

    private fun order(cart: Activity): CheckoutActivity {
        tap(byId(cart, "activity_cart_v13")[0])
        // The started activity is only peeked, so it stays queued for the follow call after this
        // wait.
        d.settle(8000) { shadowOf(cart).peekNextStartedActivity() != null } // the order is made at the stand-in first
        d.follow()
        d.settle(1500)
        return d.current as CheckoutActivity
    }

    @Test
    fun cartSelectionQuantityDeleteAndOrderOpenCheckout() {
        startSignedUp()
        // Nothing has been added to the cart yet, so the cart opens on its empty state.
        val empty = d.route("cart")
        d.screenshot(empty, "cart-empty")
        // The footer with the checkout button hides with the list.
        assertTrue(shown(empty).toString(), shown(empty).contains("Your cart is empty.") && byId(empty, "activity_cart_v13").isEmpty())
        call("api/v1/cart/item", mapOf("productId" to "2003", "quantity" to 1))
        call("api/v1/cart/item", mapOf("productId" to "3002", "quantity" to 2))
        val cart = d.route("cart")
        d.screenshot(cart, "cart")
        // Fox Sticker Set is product 3002; $12.00 for a quantity of 2 means 6.00 each.
        assertTrue(shown(cart).containsAll(listOf("Handmade Dinner Plate", "$28.00", "Fox Sticker Set", "$12.00", "Quantity: 2", "Select all (2/2)")))
        // 28.00 + 2 x 6.00, under the 50.00 free-shipping line.
        assertTrue(shown(cart).containsAll(listOf("$40.00", "$5.00", "$45.00", "Checkout (2)")))

        tap(byId(cart, "layout_cart_product_v1")[1]) // unselect the stickers
        assertTrue(shown(cart).containsAll(listOf("Select all (1/2)", "$28.00", "$33.00", "Checkout (1)")))
        // A second tap on the same row's control selects the stickers again, before the quantity
        // change.
        tap(byId(cart, "layout_cart_product_v1")[1])
        // Child 2 of the plate's layout_cart_product_v11 is tapped as its increase control. Two
        // plates: 2 x 28.00 = 56.00, plus 12.00 for the stickers = 68.00. That is over 50.00, so
        // shipping is $0.00.
        tap((byId(cart, "layout_cart_product_v11")[0] as ViewGroup).getChildAt(2)) // plate: one more
        assertTrue(shown(cart).toString(), shown(cart).containsAll(listOf("$56.00", "$68.00", "$0.00", "Checkout (2)")))

        tap(byId(cart, "layout_cart_product_v1")[0]) // unselect the plate, delete the stickers
        // With only the stickers still selected, activity_cart_v8 opens the delete confirmation,
        // and its Delete button is tapped next.
        tap(byId(cart, "activity_cart_v8")[0])
        tap(d.views(ShadowDialog.getLatestDialog().window!!.decorView).first { it is TextView && it.text.toString() == "Delete" })
        // The label reads 0/1: one item is left (the plate), and it is unselected.
        assertTrue(!shown(cart).contains("Fox Sticker Set") && shown(cart).contains("Select all (0/1)"))

        // Selecting the plate again makes it the item that order checks out.
        tap(byId(cart, "layout_cart_product_v1")[0])
        val checkout = order(cart)
        d.screenshot(checkout, "checkout")
        // The earlier quantity change carries into the order: two plates, $56.00.
        assertTrue(shown(checkout).containsAll(listOf("1 item", "Handmade Dinner Plate", "Quantity : 2", "Pay with Credit card", "Pay with PayPal", "$56.00")))
    }

    @Test
    fun checkoutAddsAnAddressAndAppliesACoupon() {
        // Two plates make a 56.00 subtotal, which is over the free-shipping line.
        startSignedUp("2003" to 2)
        // Claims coupon 9001 for this user, so the checkout's coupon screen lists it.
        call("api/v1/coupon/claim", mapOf("couponIds" to JSONArray(listOf("9001"))))
        val checkout = order(d.route("cart"))
        assertTrue(shown(checkout).contains("Please add the final shipping address to check the shipping fee."))

        tap(byId(checkout, "layout_checkout_shipping_address_v4")[0])
        d.follow()
        val address = d.current
        // The first clickable LinearLayoutCompat on the address screen is taken as the add-new
        // entry.
        tap(d.views(address.window.decorView).first { it is LinearLayoutCompat && it.hasOnClickListeners() }) // add new
        dialogTap("United States")
        // Indexes follow the form's field order: 1 phone, 2 name, 3 first line, 7 postcode. Index
        // 5 (city) is left empty so that the first save fails, and index 6 opens the state dialog.
        edits(address).let { e -> listOf(1 to "5551234567", 2 to "Ada Lovelace", 3 to "1 Main Street", 7 to "94105").forEach { (i, t) -> e[i].setText(t) } }
        tap(edits(address)[6]) // state
        dialogTap("California")
        d.screenshot(address, "address-add")
        // The save control is taken as the last clickable TextView on the screen that is not an
        // EditText.
        val save = d.views(address.window.decorView).last { it is TextView && it.hasOnClickListeners() && it !is EditText }
        tap(save)
        // The empty city blocks the first save with its prompt, and the form stays open for the
        // city to be filled in.
        assertTrue(shown(address).toString(), shown(address).contains("Enter the city"))
        edits(address)[5].setText("San Francisco")
        tap(save)
        d.screenshot(address, "address-list")
        // Tapping the saved address in the list picks it for the order, and the address screen
        // finishes.
        tap(d.views(address.window.decorView).first { it is TextView && it.text.contains("1 Main Street") }) // use it for the order
        d.settle(8000) { address.isFinishing }
        assertTrue(address.isFinishing)
        resume(checkout, address)
        assertTrue(shown(checkout).toString(), shown(checkout).contains("1 Main Street, San Francisco, California 94105, United States"))
        assertFalse(shown(checkout).contains("Please add the final shipping address to check the shipping fee."))

        tap(byId(checkout, "layout_checkout_coupon_v1")[0]) // "1 available"
        d.follow()
        val coupons = d.current as ZenmeZaActivity
        d.screenshot(coupons, "coupons")
        // 10% of 56.00 = 5.60.
        assertTrue(shown(coupons).containsAll(listOf("Welcome 10% off", "10%", "Saved $5.60")))
        // The second clickable view on the coupon screen is taken as the coupon's row, which
        // selects it.
        tap(d.views(coupons.window.decorView).filter { it.hasOnClickListeners() }[1])
        tap(byId(coupons, "activity_checkout_coupon_v3")[0]) // apply
        assertTrue(coupons.isFinishing)
        resume(checkout, coupons)
        d.screenshot(checkout, "checkout-address-coupon")
        // 2 x 28.00 = 56.00, free shipping, 10% off.
        assertTrue(shown(checkout).toString(), shown(checkout).containsAll(listOf("$56.00", "$5.60", "$50.40")))

        // J17: the pay button opens the stand-in's page for this order with the app's headers; the page's bridge calls
        // (done here as the page does them) end the payment screen: cancelled first, then paid through its pay link.
        tapText(checkout.window.decorView, "Pay now")
        d.follow()
        var pay = d.current as PaymentActivity
        var web = shadowOf(d.views(pay.window.decorView).filterIsInstance<WebView>().first())
        // The loaded URL carries the order id the checkout holds, so the payment page is this
        // order's page.
        assertTrue(web.lastLoadedUrl, web.lastLoadedUrl.startsWith(AppDriver.backend.baseUrl + "web/payment/${checkout.orderId}"))
        // The expected value is Bearer plus the token with any leading Bearer removed, so the
        // check holds whether or not the stored token already has the prefix.
        assertTrue(web.lastAdditionalHttpHeaders["Authorization"] == "Bearer " + UserSession.getAccessToken()!!.removePrefix("Bearer "))
        // The test fetches the page itself to confirm it shows the order's discounted total.
        assertTrue(get(web.lastLoadedUrl).contains("\$50.40"))
        // Calls the page's JavaScript bridge method directly, the way the page's script would.
        bridge(web, "paymentFail", "cancelled")
        assertTrue(pay.isFinishing && shadowOf(pay).resultCode == Activity.RESULT_CANCELED && shadowOf(pay).resultIntent.getStringExtra("message") == "cancelled")
        resume(checkout, pay)
        // A cancelled payment leaves the checkout on the same total, with the pay button still
        // offered for a retry.
        assertTrue(shown(checkout).containsAll(listOf("\$50.40", "Pay now")))

        tapText(checkout.window.decorView, "Pay now")
        d.follow()
        pay = d.current as PaymentActivity
        web = shadowOf(d.views(pay.window.decorView).filterIsInstance<WebView>().first())
        // Finds the pay link in the page's HTML, turns &amp; back into & in its query, and fetches
        // it. The returned page must read Payment complete before the success call is made.
        assertTrue(get(Regex("href=\"([^\"]*/pay\\?[^\"]*)\"").find(get(web.lastLoadedUrl))!!.groupValues[1].replace("&amp;", "&")).contains("Payment complete"))
        bridge(web, "paymentSuccess", "ok")
        d.settle(1500)
        assertTrue(pay.isFinishing && shadowOf(pay).resultCode == Activity.RESULT_OK)
        resume(checkout, pay)
        // The order list then shows the plate's order as paid.
        val orders = d.route("orderList")
        d.screenshot(orders, "order-list-paid")
        assertTrue(shown(orders).toString(), shown(orders).containsAll(listOf("Handmade Dinner Plate", "Payment complete")))
    }

    /** J18: the order takes the default address and another is chosen for it; the address book from settings edits and deletes. */
    @Test
    fun addressBookChoosesForTheOrderAndEditsAndDeletesFromSettings() {
        // One plate, and two US addresses posted in order; the test expects the first one posted
        // to be the default.
        startSignedUp("2003" to 1)
        listOf("Ada Lovelace" to "1 Main Street", "Alan Turing" to "2 Oak Avenue").forEach { (name, line) ->
            call("api/v1/address", mapOf("nationAlpha2Code" to "US", "phoneNumber" to "5551234567", "fullName" to name, "linePrimary" to line,
                "city" to "Austin", "state" to "Texas", "postcode" to "73301"))
        }
        val checkout = order(d.route("cart"))
        // The checkout starts on the first posted address, the default.
        assertTrue(shown(checkout).contains("1 Main Street, Austin, Texas 73301, United States"))
        tapText(checkout.window.decorView, "Add an address")
        d.follow()
        val address = d.current
        // The tapped entry opens the add page; going back leaves it for the address list.
        address.onBackPressed() // from the add page to the list
        d.settle(1500)
        d.screenshot(address, "address-list-order")
        // Choosing for the order: every row has its radio; the default address wears its label.
        assertEquals(listOf(2, 1), listOf(byId(address, "layout_address_item_v1").size, shown(address).count { it == "Default" }))
        tapText(address.window.decorView, "2 Oak Avenue, Austin, Texas 73301, United States")
        // Picking a row for the order finishes the address screen straight away.
        assertTrue(address.isFinishing)
        resume(checkout, address)
        assertTrue(shown(checkout).toString(), shown(checkout).contains("2 Oak Avenue, Austin, Texas 73301, United States"))

        // Settings is started directly with an Intent from the checkout, not through the app's own
        // navigation.
        val setting = d.start(Intent(checkout, SettingActivity::class.java))
        d.screenshot(setting, "settings")
        tapText(setting.window.decorView, "Shipping address")
        d.follow()
        val book = d.current
        assertTrue(shown(book).containsAll(listOf("Ada Lovelace", "Alan Turing", "Add an address", "Default")))
        assertTrue(byId(book, "layout_address_item_v1").isEmpty()) // the book offers no choosing
        tap(byId(book, "layout_address_item_v5")[0]) // edit Ada's
        d.screenshot(book, "address-edit")
        // The city field is found by its current text, Austin.
        edits(book).first { it.text.toString() == "Austin" }.setText("Dallas")
        tapText(book.window.decorView, "Save")
        d.settle(15000) { shown(book).contains("1 Main Street, Dallas, Texas 73301, United States") } // the stand-in's answer, then the list's
        d.screenshot(book, "address-book")
        assertTrue(shown(book).toString(), shown(book).contains("1 Main Street, Dallas, Texas 73301, United States"))
        tap(byId(book, "layout_address_item_v5")[1]) // Alan's: delete it
        tapText(book.window.decorView, "Delete")
        d.settle(15000) { shown(book).contains("Ada Lovelace") && !shown(book).contains("Alan Turing") } // the delete, then the list
        assertTrue(shown(book).toString(), shown(book).contains("Ada Lovelace") && !shown(book).contains("Alan Turing"))
    }

    private fun bridge(web: org.robolectric.shadows.ShadowWebView, call: String, message: String) {
        // Gets the object registered under the name android and calls the named method that takes
        // one String, by reflection. A missing interface or method throws, which fails the test.
        web.getJavascriptInterface("android").let { it.javaClass.getMethod(call, String::class.java).invoke(it, message) }
    }

    /**
     * A plain GET with no headers; body!! and string() read the whole page into memory.
     */
    private fun get(url: String) = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body!!.string()
}
