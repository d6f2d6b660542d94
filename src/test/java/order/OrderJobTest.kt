/*
 * Places two orders through the helpers of OrderSteps, then checks that the order list shows them
 * newest first and that its rows lead to the right detail. The first order holds product 1004, the
 * second holds 2003 and 3002, and the second order's id drives the later checks. From the detail
 * screen, each action is judged by the intent it starts, read with
 * shadowOf(...).nextStartedActivity, without opening the target screen.
 */
package order

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.calvidor.global.IdusApplication
import com.calvidor.global.R
import com.calvidor.global.presentation.main.view.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.calvidor.global.common.manager.UserSession
import com.calvidor.global.presentation.order.detail.view.OrderDetailActivity
import com.calvidor.global.presentation.order.list.view.OrderListActivity
import com.calvidor.global.presentation.review.write.view.WriteReviewActivity
import com.calvidor.global.presentation.product.detail.view.ProductDetailActivity
import com.calvidor.global.presentation.message.detail.view.MessageDetailActivity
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

/** J19: the signed-in user's orders from the stand-in (My -> Orders), and an order's detail opened from its row. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", application = IdusApplication::class, shadows = [DeviceStartOrder::class])
class OrderJobTest : OrderSteps() {
    @Test
    fun ordersListNewestFirstAndOpenTheirDetail() {
        d.launch()
        signIn()
        d.follow()
        order("1004")
        // Only the later order's id is kept. Its items, the plate and the sticker set, are the
        // ones the detail checks below expect.
        val id = order("2003", "3002")

        // My -> Orders, as a user opens the list.
        val main = d.current as MainActivity
        // Selects the My tab in code, then settles so the Orders entry exists before it is
        // clicked.
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.menu_my
        d.settle(1000)
        click(main, main.getString(R.string.orders))
        d.follow()
        val list = d.current.also { d.settle(1500) }
        assertEquals(OrderListActivity::class.java, list.javaClass)
        d.screenshot(list, "order-list")
        val texts = shown(list)
        assertTrue(texts.toString(), texts.containsAll(listOf("Handmade Dinner Plate", "Fox Sticker Set", "Twisted Gold Ring")))
        // Fox Sticker Set (product 3002, second order) must come before Twisted Gold Ring (product
        // 1004, first order), which is newest first.
        assertTrue(texts.toString(), texts.indexOf("Fox Sticker Set") < texts.indexOf("Twisted Gold Ring"))
        // Each order's date row shows its date; its arrow and its item rows open that order's detail.
        val created = AppDriver.backend.state.orders.single { it.id.toString() == id }.createdAt.toString()
        // The bare id must not appear as a text of its own.
        assertTrue(texts.toString(), texts.any { it.startsWith(created.take(10)) } && id !in texts)
        val arrow = d.views(list.window.decorView).first { it.id > 0 && list.resources.getResourceEntryName(it.id) == "layout_order_date_v2" }
        arrow.performClick()
        // The arrow's click is judged by the intent it starts, which must carry this order's id as
        // orderId.
        assertEquals(id, shadowOf(list).nextStartedActivity!!.getStringExtra("orderId"))
        click(list, "Fox Sticker Set")
        d.follow()
        val detail = d.current.also { d.settle(1500) }
        assertEquals(OrderDetailActivity::class.java, detail.javaClass)
        assertEquals(id, detail.intent.getStringExtra("orderId"))
        d.screenshot(detail, "order-detail")
        val shownDetail = shown(detail)
        assertTrue(shownDetail.toString(), shownDetail.containsAll(listOf("Handmade Dinner Plate", "Fox Sticker Set", "Credit card")))
        assertTrue(shownDetail.toString(), shownDetail.any { it.startsWith("ORD-") && it.endsWith("-$id") })
        click(detail, "Write a review")
        // nextStartedActivity takes each started intent off the queue, so each later check sees
        // only the intent its own click started.
        assertEquals(WriteReviewActivity::class.java.name, shadowOf(detail).nextStartedActivity?.component?.className)
        // The item's name opens the product, its message button the thread with the artist about this order item.
        click(detail, "Fox Sticker Set")
        val product = shadowOf(detail).nextStartedActivity!!
        assertEquals(ProductDetailActivity::class.java.name, product.component?.className)
        assertEquals("3002", product.getStringExtra("productId"))
        click(detail, "Message artist")
        val message = shadowOf(detail).nextStartedActivity!!
        assertEquals(MessageDetailActivity::class.java.name, message.component?.className)
        // The thread intent carries Handmade Dinner Plate as productName, the order's other item,
        // not the sticker set tapped above.
        assertEquals("Handmade Dinner Plate", message.getStringExtra("productName"))
    }
}
