/*
 * Drives the explore tab, the category product list and search in a Robolectric app through
 * AppDriver, checking what the screens show and which activities they start. A test reaches its
 * screen in one of two ways: by launching and selecting a bottom-navigation item, or by sending a
 * view intent with a scheme URL to DefaultSchemeActivity. Every check reads the live view tree.
 * views flattens it, shown keeps only drawn, non-empty texts, and click climbs from a matching
 * text to the nearest ancestor with a click listener. When a tap leaves the screen, the check
 * reads the intent from the activity's shadow instead of the new screen.
 */
package explore

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import explore2.ExploreFragment
import app.search.result.SearchResultFragment
import java.time.Duration
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProductCardBindingImpl
import com.calvidor.global.IdusApplication
import com.calvidor.global.R
import com.calvidor.global.presentation.artist.home.view.ArtistActivity
import com.calvidor.global.presentation.login.view.LoginActivity
import com.calvidor.global.presentation.main.view.MainActivity
import com.calvidor.global.presentation.product.list.view.ProductListActivity
import com.calvidor.global.presentation.scheme.view.DefaultSchemeActivity
import com.calvidor.global.presentation.search.view.SearchActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import start.AppDriver
import start.AppTestRunner
import start.DeviceStartOrder

/** J4 explore tab, J5 category product list, J7 search: from the launcher or their deep links, against the stand-in. */
@RunWith(AppTestRunner::class)
@Config(application = IdusApplication::class, shadows = [DeviceStartOrder::class])
class ExploreJobsTest {
    /**
     * JUnit creates a new test instance for each test, so each test gets its own driver.
     */
    private val driver = AppDriver()

    /**
     * Walks the tree depth-first, each parent before its children and children in index order, so
     * texts come out in layout order; a view that is not a group yields only itself.
     */
    private fun views(v: View): Sequence<View> =
        sequenceOf(v) + if (v is ViewGroup) (0 until v.childCount).asSequence().flatMap { views(v.getChildAt(it)) } else emptySequence()

    /** Texts drawn on the screen: shown and laid out with a size. */
    private fun shown(root: View) = views(root).filterIsInstance<TextView>()
        .filter { it.isShown && it.width > 0 && it.height > 0 && it.text.isNotEmpty() }.map { it.text.toString() }.toList()

    private fun click(root: View, text: String) {
        // first throws NoSuchElementException when no shown TextView has exactly this text; a
        // shown text with zero size still matches here, unlike in shown.
        var v: View? = views(root).filterIsInstance<TextView>().first { it.isShown && it.text.toString() == text }
        // Text views often lack their own listener, so the loop climbs to the row or button that
        // handles the click; if no ancestor has one, v ends null and the !! below throws.
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        driver.tap(v!!, 1500)
    }

    /**
     * Opens a route such as productList?categoryId=10 through the scheme activity and returns the
     * activity that is then current; callers cast it to the screen they expect. No sign-in
     * happens, so these screens run signed out.
     */
    private fun deepLink(route: String): Activity {
        val context = RuntimeEnvironment.getApplication()
        driver.start(Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://client/$route")).setClassName(context, DefaultSchemeActivity::class.java.name))
        driver.follow()
        driver.settle(1500)
        return driver.current
    }

    /**
     * Pops the next intent this activity started; each call consumes one, so two calls in a row
     * read two different starts.
     */
    private fun started(a: Activity) = shadowOf(a).nextStartedActivity

    /**
     * Names used to pick product rows out of all shown text; listed drops prices, chips and
     * headings.
     */
    private val products = setOf("Silver Moon Ring", "Star Pendant Necklace", "Pearl Drop Necklace", "Twisted Gold Ring", "Opal Stacking Ring")

    /** Product names in the list in the order the screen shows them. */
    private fun listed(list: RecyclerView) = shown(list).filter { it in products }

    @Test
    fun exploreTabListsCategoriesAndOpensProductListAndSearch() {
        driver.launch()
        driver.follow()
        // single() fails unless exactly one MainActivity exists among the driver's controllers.
        val main = driver.controllers.map { it.get() }.filterIsInstance<MainActivity>().single()
        // Setting the selected item by id replaces a tap on the categories tab.
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.menu_categories
        driver.settle(1500)
        val root = main.window.decorView
        assertTrue(shown(root).containsAll(listOf("Jewelry", "Home", "Stationery")))
        click(root, "Home")
        val open = started(main)
        assertEquals(ProductListActivity::class.java.name, open.component?.className)
        // Tapping Home must start the product list with category_id 20.
        assertEquals("20", open.getStringExtra("category_id"))
        // A click on the explore fragment's rootLayout must start SearchActivity.
        main.supportFragmentManager.fragments.filterIsInstance<ExploreFragment>().single().binding.rootLayout.performClick()
        driver.settle(500)
        assertEquals(SearchActivity::class.java.name, started(main).component?.className)
    }

    @Test
    fun productListFiltersSortsAndPagesWithTheStandIn() {
        val activity = deepLink("productList?categoryId=10") as ProductListActivity
        val root = activity.window.decorView
        val list = activity.binding.productRecycler
        assertTrue(shown(root).containsAll(listOf("Jewelry", "Rings", "Silver Moon Ring", "$32.00")))
        // The adapter counts 4 items at first; scrolling 5000 px down reaches the end so the next
        // page loads, bringing it to 5.
        assertEquals(4, list.adapter!!.itemCount)
        list.scrollBy(0, 5000)
        driver.settle(1500)
        assertEquals(5, list.adapter!!.itemCount)
        // Only bound rows exist as views, so the fifth item must be scrolled into place before
        // shown can find its name.
        list.scrollToPosition(4)
        driver.settle(500)
        assertTrue(shown(root).contains("Opal Stacking Ring"))

        click(root, "Recommended")
        // The sort choices open in a dialog, read as the latest one Robolectric recorded.
        val sheet = ShadowDialog.getLatestDialog()
        click(sheet.window!!.decorView, "Price: high to low")
        // After sorting, the first two listed names must be Pearl Drop Necklace then Star Pendant
        // Necklace.
        assertEquals(listOf("Pearl Drop Necklace", "Star Pendant Necklace"), listed(list).take(2))

        // Brings the second chip into place so a view with the text Necklaces exists to click; the
        // filtered list must then hold exactly the two necklaces.
        activity.binding.categoryChipList.binding.list.scrollToPosition(1)
        driver.settle(500)
        click(root, "Necklaces")
        assertEquals(listOf("Pearl Drop Necklace", "Star Pendant Necklace"), listed(list))

        // The first card's heart, tapped while signed out, must start LoginActivity.
        val heart = (DataBindingUtil.getBinding<ProductCardBindingImpl>(list.getChildAt(0)))!!.favoriteButton
        heart.performClick()
        driver.settle(500)
        assertEquals(LoginActivity::class.java.name, started(activity).component?.className)
    }

    /**
     * single() fails unless exactly one SearchResultFragment is attached; requireView throws if it
     * has no view.
     */
    private fun results(a: SearchActivity) = a.supportFragmentManager.fragments.filterIsInstance<SearchResultFragment>().single().requireView()

    @Test
    fun searchKeywordsAutocompleteResultsAndEmptyState() {
        val activity = deepLink("searchHome") as SearchActivity
        val root = activity.window.decorView
        val input = activity.binding.searchInput as EditText
        assertTrue(shown(root).containsAll(listOf("ring", "necklace", "mug")))

        input.requestFocus()
        input.setText("moon")
        // Runs main-looper tasks due within the next 300 ms before the driver settles, so work
        // posted with a delay after the text change can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        driver.settle(1500)
        assertTrue(shown(root).containsAll(listOf("Silver Moon Ring", "Moonlit Studio")))
        click(root, "Moonlit Studio")
        val artist = started(activity)
        assertEquals(ArtistActivity::class.java.name, artist.component?.className)
        assertEquals("77", artist.getStringExtra("artist_id"))

        input.setText("necklace")
        // Submitting with the keyboard's search action fills the results fragment.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        driver.settle(2000)
        assertTrue(shown(results(activity)).containsAll(listOf("Star Pendant Necklace", "Pearl Drop Necklace")))

        input.setText("zzz")
        // A keyword with no match shows no listed product and the empty message that quotes it.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        driver.settle(2000)
        assertTrue(shown(results(activity)).none { it in products })
        assertTrue(shown(root).contains("No result was found about \"zzz\"."))

        input.setText("")
        // An empty submit goes back to the search home, where zzz and necklace show as recent
        // keywords; ring is also among the keywords shown at the start.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        driver.settle(1500)
        assertTrue(shown(root).containsAll(listOf("zzz", "necklace", "ring")))
        val zzz = views(root).filterIsInstance<TextView>().first { it.isShown && it.text.toString() == "zzz" }
        // Clicks the first other clickable view in zzz's row. Afterwards the stored recent
        // keywords are only necklace, so neither the typed but unsubmitted moon nor the empty
        // query was recorded.
        views(zzz.parent as View).first { it !== zzz && it.hasOnClickListeners() }.performClick()
        driver.settle(1000)
        assertTrue("zzz" !in shown(root))
        assertEquals(listOf("necklace"), activity.getViewModel().recentKeywordManager.getRecentKeywords())
    }

    @Test
    fun searchResultLinkLeavesOnlyTheResultsPageAttached() {
        // Opening results straight from a link must leave the HOME fragment absent or detached,
        // with results for ring shown.
        val activity = deepLink("searchResult?keyword=ring") as SearchActivity
        val home = activity.supportFragmentManager.findFragmentByTag("HOME")
        assertTrue(home == null || home.isDetached)
        assertTrue(shown(results(activity)).contains("Silver Moon Ring"))
    }
}
