package product

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.calvidor.global.IdusApplication
import com.calvidor.global.R
import com.calvidor.global.presentation.review.detail.view.ReviewDetailActivity
import com.calvidor.global.presentation.review.product.list.view.ProductReviewListActivity
import com.calvidor.global.presentation.scheme.view.DefaultSchemeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import start.AppDriver
import start.AppTestRunner
import start.DeviceStartOrder

/** J21 reviews: from the product page's deep link, against the stand-in. */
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

        val list = open(pdp.findViewById(R.id.layout_product_detail_review_v8))
        assertEquals(ProductReviewListActivity::class.java, list.javaClass)
        assertTrue(texts(list).containsAll(listOf("Sam", "Lovely, shipping took a while.", "Jamie", "Beautiful ring, fits perfectly.")))

        val review = views(list.window.decorView).first { it is TextView && it.text.toString() == "Beautiful ring, fits perfectly." }
        val detail = open(clickable(review))
        assertEquals(ReviewDetailActivity::class.java, detail.javaClass)
        assertTrue(texts(detail).containsAll(listOf("Jamie", "Beautiful ring, fits perfectly.")))
        d.screenshot(detail, "j21-review-detail")
    }
}
