/*
 * Covers the product page reached by deep link or by route: its review entry points, the option
 * sheet through cart and checkout, and the full-screen image viewer. open taps a view, follows the
 * started activity and returns it, which chains one screen into the next. clickable and tap
 * resolve a view or text to its nearest clickable ancestor. Results are checked against
 * AppDriver.backend's state, such as issued coupons, wishes, follows and share links. Animations
 * and the cart's debounce are moved forward by idling the main looper through its shadow.
 */
package product

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.calvidor.global.IdusApplication
import com.calvidor.global.R
import com.calvidor.global.presentation.artist.home.view.ArtistActivity
import com.calvidor.global.presentation.cart.view.CartActivity
import com.calvidor.global.presentation.checkout.view.CheckoutActivity
import com.calvidor.global.presentation.login.view.LoginActivity
import com.calvidor.global.presentation.product.detail.view.ProductDetailActivity
import com.calvidor.global.presentation.review.detail.view.ReviewDetailActivity
import com.calvidor.global.presentation.review.photo.list.view.PhotoReviewListActivity
import com.calvidor.global.presentation.review.product.list.view.ProductReviewListActivity
import com.calvidor.global.presentation.scheme.view.DefaultSchemeActivity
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import start.AppDriver
import start.AppTestRunner
import start.DeviceStartOrder

/** J8 product page and option sheet, J21 reviews: from the product page's deep link, against the stand-in. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", application = IdusApplication::class, shadows = [DeviceStartOrder::class])
class ProductJobsTest {
    private val d = AppDriver()

    /**
     * Recurses through the parents until one has a click listener. If none does, the cast throws
     * once the parent is no longer a View.
     */
    private fun clickable(v: View): View = if (v.hasOnClickListeners()) v else clickable(v.parent as View)

    /** Clicks [v] and returns the activity it opens. */
    private fun open(v: View): Activity {
        d.tap(v, 500)
        d.follow()
        d.settle(1500)
        return d.current
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun j21_productPageReviewsOpenTheListAndAReviewsDetail() {
        // The link goes to the scheme activity by class name, so its routing to the product page
        // is exercised too.
        d.start(Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://client/productDetail?productId=1001"))
            .setClassName(RuntimeEnvironment.getApplication(), DefaultSchemeActivity::class.java.name))
        d.follow()
        d.settle(1500)
        val pdp = d.current
        assertTrue(d.texts(pdp).contains("Lovely, shipping took a while."))

        // Opens the first clickable view in the header's photo strip, which must lead to the photo
        // review list.
        val shownPhotos = open(d.views((pdp as ProductDetailActivity).binding.includePrice.toolbarHeader.recycler).first { it.hasOnClickListeners() })
        assertEquals(PhotoReviewListActivity::class.java, shownPhotos.javaClass)
        assertTrue(d.texts(shownPhotos).toString(), d.texts(shownPhotos).contains("Photos from reviews (1)"))
        // Turned, the screen shows its photos once: the first page is not added to the kept ones again.
        val photoCount = { a: Activity -> a.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.activity_photo_review_list_v2).adapter!!.itemCount }
        val before = photoCount(shownPhotos)
        // Finds this activity's controller by identity and recreates it. The adapter's item count
        // afterwards must equal the count before.
        val photos = d.controllers.first { it.get() === shownPhotos }.recreate().get()
        d.settle(1500)
        assertEquals(before, photoCount(photos))
        // Clicks the nearest clickable ancestor of the list's last descendant view.
        clickable(d.views(photos.findViewById(R.id.activity_photo_review_list_v2)).last()).performClick()
        d.settle(1500)
        // A photo opens the photo review sheet on its review.
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(d.views(sheet.window!!.decorView).any { (it as? TextView)?.text?.toString() == "Beautiful ring, fits perfectly." })
        sheet.dismiss()

        val list = open(pdp.findViewById(R.id.layout_product_detail_review_v8))
        assertEquals(ProductReviewListActivity::class.java, list.javaClass)
        assertTrue(d.texts(list).containsAll(listOf("Sam", "Lovely, shipping took a while.", "Jamie", "Beautiful ring, fits perfectly.")))

        val review = d.views(list.window.decorView).first { it is TextView && it.text.toString() == "Beautiful ring, fits perfectly." }
        // clickable returns the text itself if it has a listener, and otherwise its nearest
        // clickable ancestor, which opens the review detail.
        val detail = open(clickable(review))
        assertEquals(ReviewDetailActivity::class.java, detail.javaClass)
        assertTrue(d.texts(detail).containsAll(listOf("Jamie", "Beautiful ring, fits perfectly.")))
        d.screenshot(detail, "j21-review-detail")
    }

    private fun tap(a: Activity, text: String) {
        d.tap(clickable(d.views(a.window.decorView).first { it is TextView && it.text.toString() == text }), 1500)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun j8_optionSheetPricesTheChoiceAndAddsItToTheCart() {
        // Routed before any sign-in, so the first click of the page's button takes the signed-out
        // path.
        val pdp = d.route("productDetail?productId=1001") as ProductDetailActivity
        val cta = pdp.findViewById<TextView>(R.id.activity_product_detail_v11)
        // Signed out, the page's button asks for login.
        cta.performClick()
        d.settle(500)
        // Only the started intent is checked. The login screen is not run.
        assertEquals(LoginActivity::class.java.name, shadowOf(pdp).nextStartedActivity.component!!.className)

        d.signUpNew("j8")
        // The newly signed-up user is taken as the last user in the backend's list, whose issues,
        // wishes and follows are checked below.
        val me = AppDriver.backend.state.users.last()
        // The artist's and the category's other products, as the stand-in lists them.
        assertTrue(d.views(pdp.binding.includeHeader.root).any { (it as? TextView)?.text?.toString() == "Star Pendant Necklace" })
        assertTrue(d.views(pdp.binding.includeTabs.root).mapNotNull { (it as? TextView)?.text?.toString() }.containsAll(listOf("More in Rings", "$22.00")))
        // The coupon claimed, the heart and the follow: recorded at the stand-in and shown.
        tap(pdp, "Claim")
        // Claiming must record coupon 9001 for this user and change the shown label to Claimed.
        assertTrue(AppDriver.backend.state.issues.any { it.userId == me.id && it.couponId == "9001" } && d.texts(pdp).contains("Claimed"))
        pdp.findViewById<View>(R.id.activity_product_detail_v9).performClick()
        pdp.findViewById<View>(R.id.layout_artist_profile_item_v9).performClick()
        d.settle(1500)
        // The heart must add product 1001 to the user's wishes, and the profile button must add
        // artist 77 to the user's follows.
        assertTrue(me.wishes.contains("1001") && me.follows.contains("77") && d.texts(pdp).contains("Following"))
        // Share hands the stand-in's share link to a chooser.
        pdp.findViewById<View>(R.id.layout_product_detail_atf_v12).performClick()
        d.settle(500)
        val chooser = shadowOf(pdp).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // Builds the expected link from the share link entry whose value is product 1001, its key
        // coming after s/. The chooser's text must end with it.
        val link = AppDriver.backend.baseUrl + "s/" + AppDriver.backend.state.shareLinks.entries.first { it.value == "1001" }.key
        assertTrue(chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(link))
        // The artist's name at the top opens the artist's page.
        val name = pdp.findViewById<TextView>(R.id.layout_product_detail_atf_v2)
        d.screenshot(pdp, "j8-product")
        assertEquals("Moonlit Studio", name.text.toString())
        name.performClick()
        d.settle(500)
        val artist = shadowOf(pdp).nextStartedActivity
        assertEquals(listOf(ArtistActivity::class.java.name, "77"), listOf(artist.component!!.className, artist.getStringExtra("artist_id")))

        // The sheet slides up (its animation runs on the main looper's clock).
        cta.performClick()
        d.settle(1000)
        // A translationY of 0 after this idle means the sheet has fully slid up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val sheet = pdp.optionSheet().sheetView!!
        assertEquals(0f, sheet.translationY)
        val submit = pdp.findViewById<TextView>(R.id.fragment_option_handler_v13)
        // The sheet's button must carry the same label as the page's button.
        assertEquals(cta.text.toString(), submit.text.toString())

        // With the engraving still unchosen, the sheet's button stays disabled.
        tap(pdp, "Size 8")
        assertFalse(submit.isEnabled)
        tap(pdp, "Custom text")
        // Sets the engraving text on the field directly instead of typing it.
        pdp.findViewById<TextView>(R.id.fragment_option_handler_v6).text = "LUNA"
        d.settle(1000)
        // 32.00 + 2.00 (Size 8) + 5.00 (Custom text), as the stand-in's option price answers.
        assertTrue(d.texts(pdp).toString(), d.texts(pdp).contains("$39.00"))
        assertTrue(submit.isEnabled)
        d.screenshot(pdp, "j8-option-sheet")

        submit.performClick()
        d.settle(1500)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // A translationY of at least the sheet's height means it sits fully below its open place.
        assertTrue(sheet.translationY >= sheet.height) // closed after adding
        // The snackbar's action after adding leads to the cart screen.
        pdp.snackbar!!.view.findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
        d.follow()
        d.settle(1500)
        val cart = d.current
        assertEquals(CartActivity::class.java, cart.javaClass)
        val shown = d.texts(cart)
        // The option choice shows as one text, the engraving value as another, and the price stays
        // at $39.00.
        assertTrue(shown.toString(), shown.containsAll(listOf("Silver Moon Ring", "Size: Size 8 / Engraving: Custom text", "LUNA", "$39.00")))
        assertFalse(cart.findViewById<View>(R.id.activity_cart_v19).isShown) // no sign-in bar when signed in
        d.screenshot(cart, "j8-cart")
        // Buy now goes on from the cart to checkout, with the choice.
        cart.findViewById<View>(R.id.activity_cart_v13).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400)) // the cart's click debounce
        d.settle(8000) { shadowOf(cart).peekNextStartedActivity() != null } // the order is made at the stand-in first
        d.follow()
        d.settle(1500)
        assertEquals(CheckoutActivity::class.java, d.current.javaClass)
        assertTrue(d.texts(d.current).toString(), d.texts(d.current).containsAll(listOf("Silver Moon Ring", "Size: Size 8 / Engraving: Custom text", "LUNA")))
    }

    @Test
    fun j25_productImagesOpenFullScreenAtTheTappedImage() {
        d.start(Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://client/productDetail?productId=1001"))
            .setClassName(RuntimeEnvironment.getApplication(), DefaultSchemeActivity::class.java.name))
        d.follow()
        d.settle(1500)
        // Of the image item views, picks the one with the widest visible rectangle, counting a
        // view that is not visible as 0, so the tap hits the image on screen.
        val shown = d.views(d.current.window.decorView).filter { it.id == R.id.layout_infinite_image_item_v1 }
            .maxBy { v -> Rect().let { if (v.getGlobalVisibleRect(it)) it.width() else 0 } }
        val full = open(clickable(shown)) as FullImageActivity
        // The expected URLs are ring-1 then ring-2, passed through the backend state's img.
        val images = listOf("ring-1", "ring-2").map { AppDriver.backend.state.img(it) }
        assertEquals(images, full.imageUrls)
        val pager = full.binding.imagePager
        // Compared modulo 2, the number of images, so the intent's position and the pager's page
        // need only point at the same image: for example, position 1 and page 5 both give 1.
        assertEquals(full.intent.getIntExtra("position", -1) % 2, pager.currentItem % 2)
        pager.currentItem = pager.currentItem + 1
        d.settle(300)
        // One step forward must land on the next image. With position 1, (1 + 1) % 2 gives 0.
        assertEquals((full.intent.getIntExtra("position", -1) + 1) % 2, pager.currentItem % 2)
        // Product images open as not savable: no save button.
        assertEquals(View.GONE, full.binding.shareButton.visibility)
        d.screenshot(full, "j25-full-image")
        // Opened as savable, the save button shows; saving writes the shown image and hands it to the media scanner (the MediaStore).
        val savable = d.start(Intent(full.intent).putExtra("isSavable", true)) as FullImageActivity
        assertEquals(View.VISIBLE, savable.binding.shareButton.visibility)
        savable.binding.shareButton.performClick()
        // Waits until the media scanner shadow records a path. single then requires exactly one
        // saved file, and that file must not be empty.
        d.settle(3000) { ShadowMediaScannerConnection.getSavedPaths().isNotEmpty() }
        assertTrue(File(ShadowMediaScannerConnection.getSavedPaths().single()).length() > 0)
        assertTrue(d.texts(savable).toString(), d.texts(savable).contains(savable.getString(R.string.the_image_has_been_saved_dot)))
    }
}
