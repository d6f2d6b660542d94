/*
 * Exercises the main tabs, the home feed, related items and recently viewed in Robolectric. Each
 * test starts from the launcher or a deep link through AppDriver and reads results from the screen
 * and from AppDriver.backend's state. seen reads long screens by scrolling the first vertically
 * scrollable view in steps and gathering every text it passes, optionally stopping once a wanted
 * view exists. clickable lets taps on text reach their handler by climbing to the first ancestor
 * with a click listener. Tests share the backend through AppDriver's companion, so reset turns the
 * event sheet back off after each test.
 */
package home

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import app.favorite5.FavoriteFragment
import app.fragment.inject.MyInfoFragment
import app.home.content.HomeFragment
import com.calvidor.global.IdusApplication
import com.calvidor.global.R
import com.calvidor.global.common.manager.UserSession
import com.calvidor.global.presentation.featured.view.FeaturedActivity
import com.calvidor.global.presentation.main.view.MainActivity
import com.calvidor.global.presentation.product.detail.view.ProductDetailActivity
import com.calvidor.global.presentation.product.list.view.ProductListActivity
import com.calvidor.global.presentation.product.related.view.RelatedRecommendListActivity
import com.calvidor.global.presentation.recently.view.RecentlyViewedActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import explore2.ExploreFragment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import start.AppDriver
import start.AppTestRunner
import start.DeviceStartOrder

/** J2 main tabs, J3 home feed, J9 related products, J10 recently viewed, against the stand-in. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", application = IdusApplication::class, shadows = [DeviceStartOrder::class])
class HomeJobTest {
    /**
     * j3's next-start check builds a second driver of its own.
     */
    private val d = AppDriver()

    /**
     * j3 turns the init event sheet on in the shared backend; switching it off here keeps later
     * tests from starting with that sheet open.
     */
    @After
    fun reset() = AppDriver.backend.setEventSheet(false)

    /** Launcher → intro → main, signed in. */
    private fun startSignedIn(): MainActivity {
        d.launch()
        d.signIn()
        d.follow()
        d.settle(1500)
        return d.current as MainActivity
    }

    /** Texts the screen shows while its lists are scrolled down, step by step, until [until] or the end. */
    private fun seen(a: Activity, until: () -> Boolean = { false }): List<String> {
        // Starts with what is on screen before any scroll and then appends each step's texts, so
        // the result repeats texts and callers test containment or use distinct.
        val out = d.texts(a).toMutableList()
        // At most 40 steps; the until check runs before each step, so a target that is already
        // present costs no scroll.
        repeat(40) {
            if (until()) return out
            // Takes the first view that can still scroll down; when none can, the end is reached
            // and the texts gathered so far are returned.
            val list = d.views(a.window.decorView).firstOrNull { it.canScrollVertically(1) } ?: return out
            // Half the view's height per step keeps consecutive steps overlapping; the floor of 1
            // px keeps a zero-height view moving.
            list.scrollBy(0, maxOf(list.height / 2, 1))
            d.settle(200)
            out += d.texts(a)
        }
        return out
    }

    /**
     * first throws when no TextView has exactly this text.
     */
    private fun textView(root: View, text: String) = d.views(root).first { it is TextView && it.text.toString() == text }

    /**
     * Climbs one parent at a time; if no ancestor has a listener, the cast fails at the top of the
     * tree.
     */
    private fun clickable(v: View): View = if (v.hasOnClickListeners()) v else clickable(v.parent as View)

    /**
     * Null when the container holds no fragment; compared by class with the fragment the route
     * should show.
     */
    private fun shownTab(main: MainActivity) = main.supportFragmentManager.findFragmentById(R.id.fragment_container)?.javaClass

    @Test
    fun j2_routesOpenTheirTabAndBackTwiceOnHomeLeaves() {
        startSignedIn()
        // Each route maps to the bottom-navigation item and fragment class it must select; home
        // comes last so the back checks below start on the home tab.
        for ((r, tab) in listOf("categories" to (R.id.menu_categories to ExploreFragment::class.java), "wishList" to (R.id.menu_favorites to FavoriteFragment::class.java),
            "myInfo" to (R.id.menu_my to MyInfoFragment::class.java), "home" to (R.id.menu_home to HomeFragment::class.java))) {
            val main = d.route(r) as MainActivity
            // The route is the assertion message, naming which one failed.
            assertEquals(r, tab.first, main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId)
            assertEquals(r, tab.second, shownTab(main))
        }
        val main = d.current as MainActivity
        // The first back on home only warns by toast and keeps the activity; the second finishes
        // it.
        main.onBackPressedDispatcher.onBackPressed()
        assertFalse(main.isFinishing)
        // The toast's text is read from the first TextView in its view.
        assertEquals("Press back again to exit.", (d.views(ShadowToast.getLatestToast().view!!).first { it is TextView } as TextView).text.toString())
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun j3_homeShowsSeededSectionsHeartAndFollowReachTheStandIn() {
        // Set before launch so the sheet shows when main starts.
        AppDriver.backend.setEventSheet(true)
        val main = startSignedIn()
        // The init event sheet; "hide today" closes it.
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet != null && sheet.isShowing)
        // This view is the sheet's hide-today control; the fresh start at the end of the test
        // checks its effect.
        sheet.findViewById<View>(R.id.layout_main_event_bottom_sheet_dialog_v2).performClick()
        d.settle(300)
        assertFalse(sheet.isShowing)

        val list = main.findViewById<RecyclerView>(R.id.recyclerView)
        // Item count before scrolling; a larger count after seen shows the daily-discover grid
        // fetched another page.
        val before = list.adapter!!.itemCount
        // Scrolling down shows every section and loads the daily-discover grid's next page.
        val shown = seen(main)
        assertTrue(list.adapter!!.itemCount > before)
        for (t in listOf("48-hour deal", "Fan favourites", "Artists to know", "Cosy home picks", "Daily discover", "Moonlit Studio",
            "Silver Moon Ring", "Star Pendant Necklace", "Speckled Glaze Mug", "$32.00", "20%", "Lavender Soy Candle", "Fox Sticker Set"))
            assertTrue("home shows $t: $shown", t in shown)
        assertTrue(shown.any { it.startsWith("Because you viewed") })

        // Follow on an artist.
        list.scrollToPosition(0)
        d.settle(300)
        // Scrolls until the home artist section has been bound, since an unbound section has no
        // views to find.
        seen(main) { main.findViewById<View>(R.id.layout_home_artist_v2) != null }
        // The Follow text's parent holds the button; the first clickable LinearLayoutCompat inside
        // it takes the tap.
        val artist = textView(main.findViewById(R.id.layout_home_artist_v2), "Follow").parent as ViewGroup
        d.views(artist).first { it is LinearLayoutCompat && it.hasOnClickListeners() }.performClick()
        d.settle(1500)
        // The button turns to Following and the stand-in's answer to the follow is shown.
        assertTrue(d.texts(main).containsAll(listOf("Following", "You are following Moonlit Studio")))

        // "See all" beside a featured section's title opens that collection.
        seen(main) { main.findViewById<View>(R.id.layout_home_featured_v2)?.isShown == true }
        // The section title is read before leaving, so the opened collection can be checked for
        // the same text.
        val section = main.findViewById<TextView>(R.id.layout_home_featured_v1).text.toString()
        d.screenshot(main, "j3-home-featured")
        clickable(textView(main.findViewById(R.id.layout_home_featured_v2), "See all")).performClick()
        d.settle(500)
        // The last activity the driver returns after following the tap is the new collection.
        val collection = d.follow().last()
        assertTrue("$section: ${d.texts(collection)}", collection is FeaturedActivity && section in d.texts(collection))

        // "See all" beside "Fan favourites" opens its collection, which lists the section's products.
        list.scrollToPosition(0)
        d.settle(300)
        // With the list back at the top, scrolls until the fan-favourites section is shown; its
        // See all sits under a sibling layout.
        seen(main) { main.findViewById<View>(R.id.layout_home_idol_product_v4)?.isShown == true }
        d.screenshot(main, "j3-home-fan-favourites")
        clickable(textView(main.findViewById(R.id.layout_home_idol_product_v3), "See all")).performClick()
        d.settle(500)
        val fans = d.follow().last()
        val listed = seen(fans)
        // The collection, scrolled to its end, must hold the section title and its four products.
        assertTrue("fan favourites: $listed", fans is FeaturedActivity &&
            listOf("Fan favourites", "Silver Moon Ring", "Star Pendant Necklace", "Pearl Drop Necklace", "Twisted Gold Ring").all { it in listed })

        // Heart on a daily-discover product, then the Favorites tab lists it.
        val mug = { d.views(list).firstOrNull { it.id == R.id.layout_product_list_item_v4 && (it as TextView).text == "Speckled Glaze Mug" } }
        // mug searches the list again on each call, because recycled rows change while scrolling;
        // the heart is found in the same card as the name.
        seen(main) { mug() != null }
        (mug()!!.parent as View).findViewById<View>(R.id.layout_product_list_item_v2).performClick()
        d.settle(1500)

        // A banner opens its route (the pager auto-scrolls: either seeded banner's screen).
        list.scrollToPosition(0)
        d.settle(300)
        // The pager moves on its own, so the test taps whichever banner view comes first and
        // accepts either kind of screen the seeded banners open.
        val banners = d.views(list).filter { it.id == R.id.layout_home_banner_item_v1 }
        banners.first().performClick()
        d.settle(500)
        val opened = d.follow()
        assertTrue("${banners.size} banners, opened $opened", opened.any { it is FeaturedActivity || it is ProductListActivity })

        // The Favorites tab must now list the hearted mug.
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.menu_favorites
        d.settle(2000)
        val favorites = seen(main)
        assertTrue("favorites: $favorites", "Speckled Glaze Mug" in favorites)

        // Next start: the sheet stays shut today.
        ShadowDialog.reset()
        // A second driver starts the app again after the dialog record is cleared, so any dialog
        // found belongs to this start; none may be showing.
        AppDriver().apply { launch(); follow(); settle(1500) }
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing != true)
    }

    @Test
    fun j3_heartTappedSignedOutInACollectionIsSavedOnceSignedIn() {
        // No launch or sign-in: the collection opens straight from the link, signed out.
        val collection = d.route("featuredList?featuredId=503") as FeaturedActivity
        val ring = d.views(collection.window.decorView).first { it.id == R.id.layout_product_list_item_v4 && (it as TextView).text == "Silver Moon Ring" }
        d.tap((ring.parent as View).findViewById(R.id.layout_product_list_item_v2))
        // Signed in on the login screen, the collection resumes and sends the wish it kept.
        val controller = d.controllers.first { it.get() === collection }.pause()
        d.signUpNew("j3")
        controller.resume()
        d.settle(1500)
        // The newest backend user is the one just signed up, and its wishes must contain product
        // 1001.
        assertTrue(AppDriver.backend.state.users.last().wishes.contains("1001"))
    }

    @Test
    fun j9_relatedItemRouteListsTheProductsRelatedItems() {
        startSignedIn()
        val related = d.route("relatedItem?productId=1001")
        assertTrue(related is RelatedRecommendListActivity)
        val shown = seen(related)
        // The related page must show the source product, the Similar items heading, two related
        // products and a price.
        assertTrue(shown.toString(), listOf("Silver Moon Ring", "Similar items", "Star Pendant Necklace", "Pearl Drop Necklace", "$63.00").all { it in shown })
    }

    @Test
    fun j10_viewedProductsAreListedNewestFirstFromHomesSeeAll() {
        startSignedIn()
        // Product 2002 opens Lavender Soy Candle, as the product-link chat test shows. It is
        // viewed before 3002, so a newest-first list puts it second.
        assertTrue(d.route("productDetail?productId=2002") is ProductDetailActivity)
        assertTrue(d.route("productDetail?productId=3002") is ProductDetailActivity)
        val home = d.route("home") as MainActivity
        seen(home) { home.findViewById<View>(R.id.layout_home_recently_viewed_v2) != null }
        // Opens recently viewed from the home section's control, found by scrolling.
        clickable(home.findViewById(R.id.layout_home_recently_viewed_v2)).performClick()
        val recent = d.follow().last()
        assertTrue(recent is RecentlyViewedActivity)
        // distinct removes repeats from seen's overlapping steps; the filter keeps both names in
        // the order first met, which must be newest first.
        val names = seen(recent).distinct().filter { it == "Fox Sticker Set" || it == "Lavender Soy Candle" }
        assertEquals(listOf("Fox Sticker Set", "Lavender Soy Candle"), names)
    }
}
