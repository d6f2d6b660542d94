/*
 * Gives order and review tests a signed-in session against AppDriver.backend. signIn signs in
 * through the driver and keeps the access token, which call then sends as a Bearer header on JSON
 * requests. order builds on call: it adds each product to the cart, reads the matching cart ids
 * from the backend state, checks out and pays. signIn must run before order, because order looks
 * the user up by that token. shown and click find TextViews by text in an activity's view tree.
 */
package order

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.calvidor.global.IdusApplication
import com.calvidor.global.common.manager.UserSession
import com.calvidor.global.presentation.order.detail.view.OrderDetailActivity
import com.calvidor.global.presentation.order.list.view.OrderListActivity
import com.calvidor.global.presentation.review.write.view.WriteReviewActivity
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.AppDriver
import start.AppTestRunner
import start.DeviceStartOrder

/** Shared steps of the order and review tests: the stand-in's API as the signed-in user, routes, shown texts. */
abstract class OrderSteps {
    protected val d = AppDriver()
    protected val http = OkHttpClient()
    /**
     * Empty until signIn stores the session's token. A call made earlier sends "Bearer " with
     * nothing after it.
     */
    protected var token = ""

    protected fun call(method: String, path: String, body: JSONObject? = null): JSONObject {
        val req = Request.Builder().url(AppDriver.backend.baseUrl + path).header("Authorization", "Bearer $token")
            .method(method, body?.toString()?.toRequestBody("application/json".toMediaType())).build()
        // body!! fails on a response without a body. Any text not starting with { becomes an empty
        // object, so callers see missing keys rather than a parse error.
        val text = http.newCall(req).execute().body!!.string()
        return if (text.startsWith("{")) JSONObject(text) else JSONObject()
    }

    protected fun signIn() {
        d.signIn()
        token = UserSession.getAccessToken().orEmpty()
    }

    /** Puts the products in the cart, checks them out and pays, as the checkout screens do; returns the order id. */
    protected fun order(vararg productIds: String): String {
        productIds.forEach { call("POST", "api/v1/cart/item", JSONObject(mapOf("productId" to it, "quantity" to 1))) }
        // Maps the stored token to its user id in the backend's state, so only this user's cart
        // lines are picked.
        val me = AppDriver.backend.state.tokens[token]
        // Takes every cart line of this user whose product is among productIds.
        val cartIds = AppDriver.backend.state.cart.filter { it.userId == me && it.productId in productIds }.map { it.id.toString() }
        // The id is read from success.orderId. A reply without it, including the empty object call
        // returns for non-JSON text, throws here.
        val id = call("POST", "api/v1/checkout/order", JSONObject().put("cartIds", JSONArray(cartIds))).getJSONObject("success").getString("orderId")
        // Pays the order by card through the web payment path. The reply is not read.
        call("GET", "web/payment/$id/pay?method=CARD")
        return id
    }

    protected fun route(r: String): Activity = d.route(r).also { d.settle(500) }

    /**
     * Keeps only TextViews with a non-zero size and non-empty text, so unmeasured or empty views
     * are left out.
     */
    protected fun shown(a: Activity) = d.views(a.window.decorView).filterIsInstance<TextView>()
        .filter { it.width > 0 && it.height > 0 && it.text.isNotEmpty() }.map { it.text.toString() }

    protected fun click(a: Activity, text: String) {
        var v: View? = d.views(a.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == text }
        // Walks up from the matched text to the nearest ancestor with a click listener. If none
        // has one, v ends null and the !! below fails.
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        d.tap(v!!, 500)
    }
}
