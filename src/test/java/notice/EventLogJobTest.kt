/*
 * Checks that screen events reach the analytics recorder as JSON records. records() decodes each
 * record submitted to EventLogger.kinesisRecorder and pairs it with its stream name, and the tests
 * search that list by page_name, event_name and object. Each test launches the app through the
 * AppDriver, signs up a new user and follows the started activities. It then drives a screen by
 * route or tap and waits with settle for the matching record before asserting its fields. click()
 * wraps that search, wait and fail sequence for click events.
 */
package notice

import app.analytics.EventLogger
import com.calvidor.global.IdusApplication
import com.calvidor.global.common.manager.UserSession
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import start.AppDriver
import start.AppTestRunner
import start.DeviceStartOrder

/** J36: the screens' log services send their events through EventLogger to the Kinesis recorder: a screen view, an order and clicks. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", application = IdusApplication::class, shadows = [DeviceStartOrder::class])
class EventLogJobTest {
    private val d = AppDriver()

    /**
     * Decodes each submitted record's bytes as a JSON object. With no recorder set, orEmpty gives
     * an empty list, so the lookups below find nothing and end in their AssertionError rather than
     * a null error.
     */
    private fun records() = EventLogger.kinesisRecorder?.submittedRecords.orEmpty().map { JSONObject(String(it.data)) to it.streamName }

    @Test
    fun j36_productViewAndCartOrderAreRecordedWithTheirNamesAndValues() {
        d.launch()
        d.signUpNew("log")
        d.follow()
        d.route("productDetail?productId=1001")
        // Declared as a local function so settle and the failure message can run the same search
        // again. It matches only a page_view of product_detail and skips any other records already
        // sent.
        fun view() = records().firstOrNull { (r, _) -> r.optString("page_name") == "product_detail" && r.optString("event_name") == "page_view" }
        d.settle(5000) { view() != null }
        // Searches once more after settle. The message lists every record seen, which tells a
        // missing event apart from a misnamed one.
        val (record, stream) = view() ?: throw AssertionError("no product_detail page_view among ${records()}")
        assertTrue(record.toString(), stream == "example-global-client-log" && record.getJSONObject("property").getString("product_id") == "1001")
        assertTrue(record.toString(), record.getString("platform") == "Android" && record.has("created_ts") && record.has("app_version"))

        // The order from the cart is recorded with its total as a number and its products as an array.
        okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(AppDriver.backend.baseUrl + "api/v1/cart/item").header("Authorization", UserSession.getAccessToken()!!)
            .post(JSONObject(mapOf("productId" to "1004", "quantity" to 2)).toString().toRequestBody("application/json".toMediaType())).build()).execute().close()
        // The cart item was posted straight to the backend's cart API with the signed-in user's
        // token before this route opens the cart screen.
        val cart = d.route("cart")
        d.settle(5000) { "Twisted Gold Ring" in d.texts(cart) }
        // Finds the checkout button by its resource entry name. The id > 0 check skips views
        // without an id, for which getResourceEntryName would throw.
        d.views(cart.window.decorView).first { it.id > 0 && cart.resources.getResourceEntryName(it.id) == "activity_cart_v13" }.performClick()
        fun order() = records().firstOrNull { (r, _) -> r.optString("page_name") == "cart" && r.optString("object") == "checkout" }?.first
        d.settle(5000) { order() != null }
        val property = order()?.getJSONObject("property") ?: throw AssertionError("no cart checkout click among ${records()}")
        // The total must arrive as a JSON number rather than a string, and be at least 96.0.
        assertTrue(property.toString(), property.get("order_total_price") is Number && property.getDouble("order_total_price") >= 96.0)
        val line = property.getJSONArray("order_products").getJSONObject(0)
        // product_id is compared through toString, so it may arrive as a number or a string. The
        // count must equal the quantity 2 posted above.
        assertTrue(property.toString(), line.get("product_id").toString() == "1004" && line.getInt("product_total_count") == 2)
    }

    /** The click record [page] sent for [obj], once it has arrived. */
    private fun click(page: String, obj: String): JSONObject {
        // All three must match (the page, the event name click and the object), so other events on
        // the same page are skipped.
        fun find() = records().firstOrNull { (r, _) -> r.optString("page_name") == page && r.optString("event_name") == "click" && r.optString("object") == obj }?.first
        d.settle(5000) { find() != null }
        return find() ?: throw AssertionError("no $page click on $obj among ${records()}")
    }

    @Test
    fun j36_clicksOnTheHomeFeedProductPageAndSearchResultsAreRecordedWithWhatWasClicked() {
        d.launch()
        d.signUpNew("clicks")
        d.follow()
        d.settle(1500)
        val main = d.current
        // Home feed: a product of the "Cosy home picks" showroom.
        val list = main.findViewById<androidx.recyclerview.widget.RecyclerView>(com.calvidor.global.R.id.recyclerView)
        // Scrolls by half the list's height at most 20 times, settling after each, until the
        // candle's title is among the shown texts. If it never shows, the loop ends without error
        // and the tap below is what decides.
        repeat(20) { if ("Lavender Soy Candle" !in d.texts(main)) { list.scrollBy(0, list.height / 2); d.settle(200) } }
        d.tapText(list, "Lavender Soy Candle")
        // The record's object is the tapped product's id 2002, and its property carries
        // featured_id 502.
        assertTrue(click("home", "2002").getJSONObject("property").getString("featured_id") == "502")

        // Product page: a coupon claimed (the one the stand-in issued).
        val pdp = d.route("productDetail?productId=2003")
        d.tapText(pdp.window.decorView, "Claim")
        val claim = click("product_detail", "coupon_download").getJSONObject("property")
        // The expected coupon id is read from the last issue in the backend's state, so it matches
        // whichever coupon the Claim tap issued.
        assertTrue(claim.toString(), claim.getString("product_id") == "2003" && claim.getString("coupon_id") == AppDriver.backend.state.issues.last().couponId)

        // Search results: the hit tapped, with the keyword searched.
        val search = d.route("searchResult?keyword=plate")
        d.tapText(search.window.decorView, "Handmade Dinner Plate")
        // The object is the tapped hit's product id 2003, and search_word must equal the keyword
        // passed in the route.
        assertTrue(click("search_result", "2003").getJSONObject("property").getString("search_word") == "plate")
    }
}
