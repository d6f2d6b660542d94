package favorite

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.calvidor.global.IdusApplication
import com.calvidor.global.R
import com.calvidor.global.common.manager.UserSession
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.calvidor.global.presentation.artist.following.view.ValtaTixActivity
import com.calvidor.global.presentation.artist.home.view.ArtistActivity
import com.calvidor.global.presentation.coupon.my.view.MyCouponActivity
import com.calvidor.global.presentation.featured.view.FeaturedActivity
import com.calvidor.global.presentation.login.view.LoginActivity
import com.calvidor.global.presentation.main.view.MainActivity
import com.calvidor.global.presentation.message.detail.view.MessageDetailActivity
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.AppDriver
import start.AppTestRunner
import start.DeviceStartOrder

/** J11 favorites tab, J12 artist page and follow, J13 followed artists, J6 featured coupons, J26 my coupons. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", application = IdusApplication::class, shadows = [DeviceStartOrder::class])
class FavoriteJobsTest {
    private val d = AppDriver()

    private fun start(name: String?): MainActivity {
        d.launch()
        name?.let { d.signUpNew(it) }
        d.follow()
        d.settle(1500)
        return d.controllers.map { it.get() }.filterIsInstance<MainActivity>().single()
    }

    private fun texts(root: View) = d.views(root).mapNotNull { (it as? TextView)?.text?.toString() }

    private fun texts(a: Activity) = texts(a.window.decorView)

    /** What the stand-in holds for the signed-in user at [path], read with the user's token. */
    private fun held(path: String) = OkHttpClient().newCall(Request.Builder().url(AppDriver.backend.baseUrl + path)
        .header("Authorization", "Bearer " + UserSession.getAccessToken()).build()).execute().body!!.string()

    private fun clickable(v: View): View = if (v.hasOnClickListeners()) v else clickable(v.parent as View)

    private fun textView(root: View, text: String) = d.views(root).first { it is TextView && it.text.toString() == text }

    private fun shows(a: Activity, vararg want: String) = texts(a).let { shown -> assertTrue(shown.toString(), want.all { it in shown }) }

    /** Pulls the first shown refresh layout under [root] down, as a user's swipe does. */
    private fun pull(root: View) {
        val layout = d.views(root).filterIsInstance<SwipeRefreshLayout>().first()
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        d.settle(1500)
    }

    private inline fun <reified T : Activity> last() = d.controllers.map { it.get() }.filterIsInstance<T>().last()

    /** Follows the artist from its page, as a user taps the profile's follow button. */
    private fun follow(artistId: String): Activity {
        val artist = d.route("artistHome?artistId=$artistId")
        d.tap(artist.findViewById(R.id.layout_artist_profile_item_v9), 1500)
        return artist
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun j12_followOnTheArtistPageReachesTheStandInAndMessageOpensTheChat() {
        start("j12")
        val artist = follow("77")
        assertTrue(artist is ArtistActivity)
        val shown = texts(artist)
        assertTrue(shown.toString(), listOf("Moonlit Studio", "Silver Moon Ring", "Following", "You are following Moonlit Studio").all { it in shown })
        assertTrue("Moonlit Studio" in held("api/v1/follow/artists"))
        // Tapping again unfollows.
        d.tap(artist.findViewById(R.id.layout_artist_profile_item_v9), 1500)
        assertTrue("Follow" in texts(artist))
        assertFalse("Moonlit Studio" in held("api/v1/follow/artists"))
        // The message button opens the chat with this artist.
        d.screenshot(artist, "j12-artist")
        clickable(textView(artist.window.decorView, "Message artist")).performClick()
        val chat = shadowOf(artist).nextStartedActivity
        assertEquals(MessageDetailActivity::class.java.name, chat.component!!.className)
        assertEquals("77", chat.getStringExtra("artistId"))
    }

    @Test
    fun j11_favoritesTabListsFollowedArtistsAndWishesAndAHeartRemovesOne() {
        // Signed out, the tab's sign-in button opens login.
        val guest = start(null)
        guest.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.menu_favorites
        d.settle(1000)
        shows(guest, "Sign in and create your own collection.")
        d.signUpNew("j11")
        follow("78")
        for (p in listOf("1001", "2001")) assertTrue(OkHttpClient().newCall(Request.Builder().url(AppDriver.backend.baseUrl + "api/v1/wish/product/$p")
            .header("Authorization", "Bearer " + UserSession.getAccessToken()).post("".toRequestBody()).build()).execute().isSuccessful)
        val main = d.route("wishList") as MainActivity
        shows(main, "Following artists", "Clay & Co", "Silver Moon Ring", "Speckled Glaze Mug")
        // Removing the ring's heart takes it off the user's wishlist at the stand-in.
        val ring = textView(main.window.decorView, "Silver Moon Ring").parent as View
        ring.findViewById<View>(R.id.layout_product_list_item_v2).performClick()
        d.settle(1500)
        assertFalse("Silver Moon Ring" in held("api/v1/wish/product"))
        // Pulling the list down reloads it without the ring.
        pull(main.window.decorView)
        assertFalse("Silver Moon Ring" in texts(main))
        shows(main, "Speckled Glaze Mug")
    }

    @Test
    fun j13_followedArtistsListTheirProductsAndUnfollowingRemovesOne() {
        start("j13")
        follow("77")
        follow("78")
        val main = d.route("wishList")
        clickable(textView(main.window.decorView, "Following artists")).performClick()
        d.follow()
        d.settle(1500)
        val list = last<ValtaTixActivity>()
        shows(list, "Moonlit Studio", "Clay & Co")
        // Each artist row carries its product pictures in an inner list.
        assertTrue(d.views(list.window.decorView).filterIsInstance<androidx.recyclerview.widget.RecyclerView>().drop(1).any { it.childCount > 0 })
        // Tapping an artist opens its page, where the follow button unfollows; the list, pulled down, drops it.
        var row = textView(list.window.decorView, "Moonlit Studio")
        while (row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as View
        d.views(row).first { it.hasOnClickListeners() }.performClick()
        d.follow()
        d.settle(1500)
        val artist = last<ArtistActivity>()
        d.tap(artist.findViewById(R.id.layout_artist_profile_item_v9), 1500)
        artist.finish()
        pull(list.window.decorView)
        val shown = texts(list)
        assertTrue(shown.toString(), "Clay & Co" in shown && "Moonlit Studio" !in shown)
    }

    @Test
    fun j6_j26_featuredCouponsClaimedShowInMyCoupons() {
        // Signed out, the coupon strip asks for login.
        start(null)
        var featured = d.route("featuredList?featuredId=501")
        shows(featured, "48-hour deal", "Handmade favourites at special prices", "Silver Moon Ring")
        clickable(featured.findViewById(R.id.layout_coupon_list_v1)).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(featured).nextStartedActivity.component!!.className)
        // A new user has no coupons: my coupons shows its empty state.
        d.signUpNew("j6")
        d.route("myCoupon")
        shows(last<MyCouponActivity>(), "No coupons found")
        // Claiming the collection's coupons from the sheet stores them and the button shows them claimed.
        d.route("featuredList?featuredId=501")
        featured = last<FeaturedActivity>()
        clickable(featured.findViewById(R.id.layout_coupon_list_v1)).performClick()
        d.settle(1000)
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        clickable(textView(sheet, "Claim all")).performClick()
        d.settle(1500)
        assertTrue(texts(sheet).toString(), "Continue shopping" in texts(sheet))
        assertTrue("Welcome 10% off" in held("api/v1/my-page/coupon"))
        // My coupons lists it with its rate, minimum and expiry.
        d.route("myCoupon")
        val shown = texts(last<MyCouponActivity>())
        assertTrue(shown.toString(), "Welcome 10% off" in shown && "No minimum" in shown && shown.any { "10%" in it } && shown.any { it.startsWith("Until") })
    }
}
