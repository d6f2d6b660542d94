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

/** J36: the screens' log services send their events through EventLogger to the Kinesis recorder: a screen view and an order. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", application = IdusApplication::class, shadows = [DeviceStartOrder::class])
class EventLogJobTest {
    private val d = AppDriver()

    private fun records() = EventLogger.kinesisRecorder?.submittedRecords.orEmpty().map { JSONObject(String(it.data)) to it.streamName }

    @Test
    fun j36_productViewAndCartOrderAreRecordedWithTheirNamesAndValues() {
        d.launch()
        d.signUpNew("log")
        d.follow()
        d.route("productDetail?productId=1001")
        fun view() = records().firstOrNull { (r, _) -> r.optString("page_name") == "product_detail" && r.optString("event_name") == "page_view" }
        d.settle(5000) { view() != null }
        val (record, stream) = view() ?: throw AssertionError("no product_detail page_view among ${records()}")
        assertTrue(record.toString(), stream == "example-global-client-log" && record.getJSONObject("property").getString("product_id") == "1001")
        assertTrue(record.toString(), record.getString("platform") == "Android" && record.has("created_ts") && record.has("app_version"))

        // The order from the cart is recorded with its total as a number and its products as an array.
        okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(AppDriver.backend.baseUrl + "api/v1/cart/item").header("Authorization", UserSession.getAccessToken()!!)
            .post(JSONObject(mapOf("productId" to "1004", "quantity" to 2)).toString().toRequestBody("application/json".toMediaType())).build()).execute().close()
        val cart = d.route("cart")
        d.settle(5000) { "Twisted Gold Ring" in d.texts(cart) }
        d.views(cart.window.decorView).first { it.id > 0 && cart.resources.getResourceEntryName(it.id) == "activity_cart_v13" }.performClick()
        fun order() = records().firstOrNull { (r, _) -> r.optString("page_name") == "cart" && r.optString("object") == "checkout" }?.first
        d.settle(5000) { order() != null }
        val property = order()?.getJSONObject("property") ?: throw AssertionError("no cart checkout click among ${records()}")
        assertTrue(property.toString(), property.get("order_total_price") is Number && property.getDouble("order_total_price") >= 96.0)
        val line = property.getJSONArray("order_products").getJSONObject(0)
        assertTrue(property.toString(), line.get("product_id").toString() == "1004" && line.getInt("product_total_count") == 2)
    }
}
