package product

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.calvidor.global.IdusApplication
import com.calvidor.global.R
import com.calvidor.global.common.manager.UserSession
import com.calvidor.global.presentation.cart.view.CartActivity
import com.calvidor.global.presentation.login.view.LoginActivity
import com.calvidor.global.presentation.product.detail.view.ProductDetailActivity
import com.calvidor.global.presentation.review.detail.view.ReviewDetailActivity
import com.calvidor.global.presentation.review.photo.list.view.PhotoReviewListActivity
import com.calvidor.global.presentation.review.product.list.view.ProductReviewListActivity
import com.calvidor.global.presentation.scheme.view.DefaultSchemeActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import com.calvidor.global.presentation.common.image.full.view.FullImageActivity
import android.graphics.Rect
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaScannerConnection
import java.io.File
import org.robolectric.annotation.Config
import start.AppDriver
import start.AppTestRunner
import start.DeviceStartOrder

/** J8 product page and option sheet, J21 reviews: from the product page's deep link, against the stand-in. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", application = IdusApplication::class, shadows = [DeviceStartOrder::class])
class ProductJobsTest {
    private val d = AppDriver()

    private fun views(v: View): List<View> =
        if (v.visibility != View.VISIBLE) emptyList() else listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun texts(a: Activity) = views(a.window.decorView).mapNotNull { (it as? TextView)?.text?.toString() }

    private fun clickable(v: View): View = if (v.hasOnClickListeners()) v else clickable(v.parent as View)

    /** Clicks [v] and returns the activity it opens. */
    private fun open(v: View): Activity {
        v.performClick()
        d.settle(500)
        d.follow()
        d.settle(1500)
        return d.current
    }

    @Test
    fun j21_productPageReviewsOpenTheListAndAReviewsDetail() {
        d.start(Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://client/productDetail?productId=1001"))
            .setClassName(RuntimeEnvironment.getApplication(), DefaultSchemeActivity::class.java.name))
        d.follow()
        d.settle(1500)
        val pdp = d.current
        assertTrue(texts(pdp).contains("Lovely, shipping took a while."))

        val photos = open(views((pdp as ProductDetailActivity).binding.includePrice.toolbarHeader.recycler).first { it.hasOnClickListeners() })
        assertEquals(PhotoReviewListActivity::class.java, photos.javaClass)
        assertTrue(texts(photos).toString(), texts(photos).contains("Photos from reviews (1)"))

        val list = open(pdp.findViewById(R.id.layout_product_detail_review_v8))
        assertEquals(ProductReviewListActivity::class.java, list.javaClass)
        assertTrue(texts(list).containsAll(listOf("Sam", "Lovely, shipping took a while.", "Jamie", "Beautiful ring, fits perfectly.")))

        val review = views(list.window.decorView).first { it is TextView && it.text.toString() == "Beautiful ring, fits perfectly." }
        val detail = open(clickable(review))
        assertEquals(ReviewDetailActivity::class.java, detail.javaClass)
        assertTrue(texts(detail).containsAll(listOf("Jamie", "Beautiful ring, fits perfectly.")))
        d.screenshot(detail, "j21-review-detail")
    }

    private fun tap(a: Activity, text: String) {
        clickable(views(a.window.decorView).first { it is TextView && it.text.toString() == text }).performClick()
        d.settle(1500)
    }

    @Test
    fun j8_optionSheetPricesTheChoiceAndAddsItToTheCart() {
        d.start(Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://client/productDetail?productId=1001"))
            .setClassName(RuntimeEnvironment.getApplication(), DefaultSchemeActivity::class.java.name))
        d.follow()
        d.settle(1500)
        val pdp = d.current as ProductDetailActivity
        val cta = pdp.findViewById<TextView>(R.id.activity_product_detail_v11)
        // Signed out, the page's button asks for login.
        cta.performClick()
        d.settle(500)
        assertEquals(LoginActivity::class.java.name, shadowOf(pdp).nextStartedActivity.component!!.className)

        val body = JSONObject(mapOf("email" to "demo@example.com", "password" to "password123", "deviceId" to "j8")).toString()
        val json = OkHttpClient().newCall(Request.Builder().url(AppDriver.backend.baseUrl + "api/v1/account/signin/email")
            .post(body.toRequestBody("application/json".toMediaType())).build()).execute().body!!.string()
        val s = JSONObject(json).getJSONObject("success")
        UserSession.saveSession(s.get("userId").toString(), s.getString("accessToken"), s.optString("refreshToken"))
        cta.performClick()
        d.settle(1000)
        val submit = pdp.findViewById<TextView>(R.id.fragment_option_handler_v13)
        assertEquals(cta.text.toString(), submit.text.toString())

        // With the engraving still unchosen, the sheet's button stays disabled.
        tap(pdp, "Size 8")
        assertFalse(submit.isEnabled)
        tap(pdp, "Custom text")
        pdp.findViewById<TextView>(R.id.fragment_option_handler_v6).text = "LUNA"
        d.settle(1000)
        // 32.00 + 2.00 (Size 8) + 5.00 (Custom text), as the stand-in's option price answers.
        assertTrue(texts(pdp).toString(), texts(pdp).contains("$39.00"))
        assertTrue(submit.isEnabled)
        d.screenshot(pdp, "j8-option-sheet")

        submit.performClick()
        d.settle(1500)
        pdp.snackbar!!.view.findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
        d.follow()
        d.settle(1500)
        val cart = d.current
        assertEquals(CartActivity::class.java, cart.javaClass)
        val shown = texts(cart)
        assertTrue(shown.toString(), shown.containsAll(listOf("Silver Moon Ring", "Size: Size 8 / Engraving: Custom text", "LUNA", "$39.00")))
        assertFalse(cart.findViewById<View>(R.id.activity_cart_v19).isShown) // no sign-in bar when signed in
        d.screenshot(cart, "j8-cart")
    }

    @Test
    fun j25_productImagesOpenFullScreenAtTheTappedImage() {
        d.start(Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://client/productDetail?productId=1001"))
            .setClassName(RuntimeEnvironment.getApplication(), DefaultSchemeActivity::class.java.name))
        d.follow()
        d.settle(1500)
        val shown = views(d.current.window.decorView).filter { it.id == R.id.layout_infinite_image_item_v1 }
            .maxBy { v -> Rect().let { if (v.getGlobalVisibleRect(it)) it.width() else 0 } }
        val full = open(clickable(shown)) as FullImageActivity
        val images = listOf("ring-1", "ring-2").map { AppDriver.backend.state.img(it) }
        assertEquals(images, full.imageUrls)
        val pager = full.binding.imagePager
        assertEquals(full.intent.getIntExtra("position", -1) % 2, pager.currentItem % 2)
        pager.currentItem = pager.currentItem + 1
        d.settle(300)
        assertEquals((full.intent.getIntExtra("position", -1) + 1) % 2, pager.currentItem % 2)
        // Product images open as not savable: no save button.
        assertEquals(View.GONE, full.binding.shareButton.visibility)
        d.screenshot(full, "j25-full-image")
        // Opened as savable, the save button shows; saving writes the shown image and hands it to the media scanner (the MediaStore).
        val savable = d.start(Intent(full.intent).putExtra("isSavable", true)) as FullImageActivity
        assertEquals(View.VISIBLE, savable.binding.shareButton.visibility)
        savable.binding.shareButton.performClick()
        d.settle(3000) { ShadowMediaScannerConnection.getSavedPaths().isNotEmpty() }
        assertTrue(File(ShadowMediaScannerConnection.getSavedPaths().single()).length() > 0)
        assertTrue(texts(savable).toString(), texts(savable).contains(savable.getString(R.string.the_image_has_been_saved_dot)))
    }
}
