/*
 * Checks that links reaching the app's scheme activities open the right screens. On a cold start,
 * a link goes through intro and main before its target; with main already running, each link opens
 * its screen at once. open builds a VIEW intent for a scheme activity named by its simple class
 * name, starts it through AppDriver and returns what it started. The second test hands a deferred
 * AppsFlyer deep link to the app's handler during startup. It then walks every route through
 * d.route and records each landing activity, plus the selected bottom-navigation item where the
 * screen has one.
 */
package scheme

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.calvidor.global.IdusApplication
import com.calvidor.global.presentation.featured.view.FeaturedActivity
import com.calvidor.global.presentation.intro.view.IntroActivity
import com.calvidor.global.presentation.main.view.MainActivity
import com.calvidor.global.presentation.product.detail.view.ProductDetailActivity
import app.di.DeepLinkHandler
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.appsflyer.deeplink.DeepLink
import com.appsflyer.deeplink.DeepLinkResult
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import start.AppDriver
import start.AppTestRunner
import start.DeviceStartOrder

/** J34: links into the app, cold (through intro and main) and warm (main alive). */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", application = IdusApplication::class, shadows = [DeviceStartOrder::class])
class DeepLinkJobTest {
    /**
     * Each test instance has its own driver, which tracks the activity controllers it starts.
     */
    private val d = AppDriver()

    private fun open(activity: String, uri: String, extras: Map<String, String> = emptyMap()): List<Activity> {
        // The target is named by class name under the scheme view package, so callers pass only
        // the simple name.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setClassName(RuntimeEnvironment.getApplication(), "com.calvidor.global.presentation.scheme.view.$activity")
        extras.forEach { (k, v) -> intent.putExtra(k, v) }
        d.start(intent)
        // drop(1) removes the scheme activity itself, so callers see only what it opened; an empty
        // list means it opened nothing.
        return d.follow().drop(1).also { d.settle(1500) }
    }

    /**
     * The message lists all the texts found, for diagnosing a miss.
     */
    private fun shows(a: Activity, text: String) = assertTrue("${a.javaClass.simpleName} shows $text: ${d.texts(a)}", text in d.texts(a))

    @Test
    fun j34_coldLinkWaitsForMainWarmLinksOpenAtOnce() {
        // Cold: the link waits through intro, main opens, then the product.
        val cold = open("DefaultSchemeActivity", "exampleapp://client/productDetail?productId=1001").map { it.javaClass }
        // LoginActivity is filtered out, so the order holds whether or not a login screen appears
        // in between.
        assertEquals(cold.toString(), listOf(IntroActivity::class.java, MainActivity::class.java, ProductDetailActivity::class.java), cold.filter { it != com.calvidor.global.presentation.login.view.LoginActivity::class.java })
        // Searches every tracked activity for the last product detail, since follow's list was
        // mapped to classes above.
        shows(d.controllers.map { it.get() }.last { it is ProductDetailActivity }, "Silver Moon Ring")

        // Warm: main is alive, each link opens its screen at once.
        val web = open("AppLinkSchemeActivity", "https://global.shop.example/product/1002?ref=mail")
        assertEquals(listOf(ProductDetailActivity::class.java), web.map { it.javaClass })
        shows(web.single(), "Star Pendant Necklace")
        // The app-link form carries the page and product id as query parameters.
        val page = open("AppLinkSchemeActivity", "https://global.shop.example/app-link?pageName=productDetail&productId=1003")
        shows(page.single() as ProductDetailActivity, "Pearl Drop Necklace")
        // TITLE and NOTIFICATION_ID are the extras a notification tap carries.
        val push = open("NotificationSchemeActivity", "exampleapp://client/featuredList?featuredId=501", mapOf("TITLE" to "48-hour deal", "NOTIFICATION_ID" to "7"))
        assertTrue(push.single() is FeaturedActivity)
        // An unknown path opens nothing.
        assertEquals(emptyList<Activity>(), open("DefaultSchemeActivity", "exampleapp://client/nowhere"))
    }

    @Test
    fun j34_appsFlyerDeferredLinkOpensAfterMainThenEveryRouteWarm() {
        // AppsFlyer hands the app's listener a deferred deep link while the app starts: it opens once main is up.
        d.signUpNew("links")
        d.launch()
        // The payload has deep_link_value and is_deferred set to true.
        val link = DeepLink.values(JSONObject().put("deep_link_value", "exampleapp://client/productDetail?productId=1003").put("is_deferred", true))
        // The handler is called directly with no error, in the same form as the SDK's callback.
        DeepLinkHandler(RuntimeEnvironment.getApplication() as IdusApplication).onDeepLinking(DeepLinkResult(link, null))
        val cold = d.follow().map { it.javaClass.simpleName }
        // Only the last two are checked, so intro or other earlier screens may come first.
        assertEquals(listOf("MainActivity", "ProductDetailActivity"), cold.takeLast(2))
        d.settle(1500)
        shows(d.current, "Pearl Drop Necklace")

        // Main alive: every route of Route.kt opens its screen, main on its tab (the empty route opens nothing).
        val web = AppDriver.backend.baseUrl + "web/"
        // Each pair holds a route and its expected landing: the activity's simple name, then for
        // main the selected tab's resource entry name. The empty route expects
        // DefaultSchemeActivity because nothing opens past it.
        val routes = listOf("" to "DefaultSchemeActivity", "home" to "MainActivity menu_home", "cart" to "CartActivity",
            "categories" to "MainActivity menu_categories", "wishList" to "MainActivity menu_favorites", "myInfo" to "MainActivity menu_my", "myCoupon" to "MyCouponActivity",
            "productList?categoryId=10" to "ProductListActivity", "productDetail?productId=1002" to "ProductDetailActivity",
            "searchHome" to "SearchActivity", "searchResult?keyword=ring" to "SearchActivity", "featuredList?featuredId=502" to "FeaturedActivity",
            "orderList" to "OrderListActivity", "orderDetail?orderId=1" to "OrderDetailActivity", "reviewList" to "MyReviewActivity",
            "artistHome?artistId=77" to "ArtistActivity", "relatedItem?productId=1001" to "RelatedRecommendListActivity",
            "messageList" to "RenraViaActivity", "messageDetail?artistId=77" to "MessageDetailActivity", "noticeInbox" to "NoticeActivity",
            "web?url=${web}about" to "CommonWebViewActivity", "faq?url=${web}faq" to "FaqActivity", "beProfessional?code=OhAxSWLeC7" to "DeveloperActivity")
        // For screens without a BottomNavigationView, firstOrNull gives null and only the class
        // name is used.
        fun landed(a: Activity) = a.javaClass.simpleName + (d.views(a.window.decorView).filterIsInstance<BottomNavigationView>().firstOrNull()?.let { " " + a.resources.getResourceEntryName(it.selectedItemId) } ?: "")
        // Comparing the whole list at once shows every mismatched route in one failure.
        assertEquals(routes, routes.map { (route, _) -> route to landed(d.route(route)) })
    }
}

