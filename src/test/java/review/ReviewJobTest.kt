package review

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.calvidor.global.IdusApplication
import com.calvidor.global.common.manager.UserSession
import com.calvidor.global.presentation.common.RatingView
import com.calvidor.global.presentation.review.my.view.MyReviewActivity
import androidx.appcompat.widget.AppCompatEditText
import com.google.android.material.tabs.TabLayout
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

/** J20: my reviews (to write, history) from /reviewList, and writing one against the stand-in. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", application = IdusApplication::class, shadows = [DeviceStartOrder::class])
class ReviewJobTest {
    private val d = AppDriver()
    private val http = OkHttpClient()
    private var token = ""

    private fun call(method: String, path: String, body: JSONObject? = null): JSONObject {
        val req = Request.Builder().url(AppDriver.backend.baseUrl + path).header("Authorization", "Bearer $token")
            .method(method, body?.toString()?.toRequestBody("application/json".toMediaType())).build()
        val text = http.newCall(req).execute().body!!.string()
        return if (text.startsWith("{")) JSONObject(text) else JSONObject()
    }

    private fun signIn() {
        val s = call("POST", "api/v1/account/signin/email", JSONObject(mapOf("email" to "demo@example.com", "password" to "password123", "deviceId" to "review"))).getJSONObject("success")
        token = s.getString("accessToken")
        UserSession.saveSession(s.get("userId").toString(), token, s.optString("refreshToken"))
    }

    /** Puts the products in the cart, checks them out and pays, as the checkout screens do; returns the order id. */
    private fun order(vararg productIds: String): String {
        productIds.forEach { call("POST", "api/v1/cart/item", JSONObject(mapOf("productId" to it, "quantity" to 1))) }
        val me = AppDriver.backend.state.tokens[token]
        val cartIds = AppDriver.backend.state.cart.filter { it.userId == me && it.productId in productIds }.map { it.id.toString() }
        val id = call("POST", "api/v1/checkout/order", JSONObject().put("cartIds", JSONArray(cartIds))).getJSONObject("success").getString("orderId")
        call("GET", "web/payment/$id/pay?method=CARD")
        return id
    }

    private fun route(r: String): Activity {
        d.start(Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://client/$r"))
            .setClassName(RuntimeEnvironment.getApplication(), "com.calvidor.global.presentation.scheme.view.DefaultSchemeActivity"))
        d.follow()
        d.settle(2000)
        return d.current
    }

    private fun views(v: View): List<View> =
        if (v.visibility != View.VISIBLE) emptyList() else listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun shown(a: Activity) = views(a.window.decorView).filterIsInstance<TextView>()
        .filter { it.width > 0 && it.height > 0 && it.text.isNotEmpty() }.map { it.text.toString() }

    private fun click(a: Activity, text: String) {
        var v: View? = views(a.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == text }
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
        d.settle(500)
    }

    @Test
    fun writeAReviewFromTheToWriteTab() {
        d.launch()
        signIn()
        d.follow()
        val orderId = order("1005")

        val mine = route("reviewList")
        assertEquals(MyReviewActivity::class.java, mine.javaClass)
        d.screenshot(mine, "review-to-write")
        assertTrue(shown(mine).toString(), shown(mine).contains("Opal Stacking Ring"))
        // The to-write row's write button shows no label yet; the order's readable "Write a review" opens the same screen.
        val detail = route("orderDetail?orderId=$orderId")
        click(detail, "Write a review")
        val write = d.follow().last()
        assertEquals(WriteReviewActivity::class.java, write.javaClass)
        val submit = views(write.window.decorView).last { it.hasOnClickListeners() && it is TextView && it !is AppCompatEditText }
        submit.performClick()
        d.settle(500)
        assertEquals(0, AppDriver.backend.state.reviews.count { it.productId == "1005" })

        // RatingView has no touch wiring in the build (TouchActionListener is left out): set it as that listener does.
        views(write.window.decorView).filterIsInstance<RatingView>().single().run { setRating(4f); dispatchRatingChanged(4f) }
        views(write.window.decorView).filterIsInstance<AppCompatEditText>().single().setText("Lovely opal ring, very happy.")
        d.screenshot(write, "review-write")
        submit.performClick()
        d.settle(2000)
        val review = AppDriver.backend.state.reviews.single { it.productId == "1005" }
        assertEquals(4.0, review.rating, 0.01)
        assertTrue(write.isFinishing)

        val again = route("reviewList")
        assertTrue(!shown(again).contains("Opal Stacking Ring"))
        views(again.window.decorView).filterIsInstance<TabLayout>().single().getTabAt(1)!!.select()
        d.settle(1500)
        d.screenshot(again, "review-history")
        assertTrue(shown(again).contains("Lovely opal ring, very happy."))
    }
}
