package notice

import app.analytics.EventLogger
import com.calvidor.global.IdusApplication
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import start.AppDriver
import start.AppTestRunner
import start.DeviceStartOrder

/** J36: a screen's log service sends its events through EventLogger to the Kinesis recorder. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", application = IdusApplication::class, shadows = [DeviceStartOrder::class])
class EventLogJobTest {
    private val d = AppDriver()

    private fun records() = EventLogger.kinesisRecorder?.submittedRecords.orEmpty().map { JSONObject(String(it.data)) to it.streamName }

    @Test
    fun j36_productDetailViewIsRecordedWithItsNameAndProduct() {
        d.launch()
        d.follow()
        d.route("productDetail?productId=1001")
        fun view() = records().firstOrNull { (r, _) -> r.optString("page_name") == "product_detail" && r.optString("event_name") == "page_view" }
        d.settle(5000) { view() != null }
        val (record, stream) = view() ?: throw AssertionError("no product_detail page_view among ${records()}")
        assertTrue(record.toString(), stream == "example-global-client-log" && record.getJSONObject("property").getString("product_id") == "1001")
        assertTrue(record.toString(), record.getString("platform") == "Android" && record.has("created_ts") && record.has("app_version"))
    }
}
