/*
 * Signs the demo user in by issuing tokens straight from the backend state and opens main's
 * my-info tab, then checks the greeting, badges and coupon count and that each clickable row
 * starts its screen. The settings test goes on from there: push toggle, update and privacy links,
 * the country sheet feeding the cart's label and request header, then sign-out back to a
 * signed-out my-info. Backend state is changed directly before launch, so the first load already
 * reads it. Activity starts are read from nextStartedActivity, which removes each intent as it is
 * read, so every tap is checked right after it.
 */
package user

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding.BottomActionsBinding
import app.databinding.MyInfoFragmentBinding
import app.databinding.SettingBinding
import app.fragment.inject.MyInfoFragment
import com.calvidor.global.IdusApplication
import com.calvidor.global.R
import com.calvidor.global.common.manager.UserSession
import com.calvidor.global.presentation.common.webview.view.CommonWebViewActivity
import com.calvidor.global.presentation.main.view.MainActivity
import com.calvidor.global.presentation.user.profile.view.ProfileActivity
import com.calvidor.global.presentation.user.setting.view.SettingActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import java.time.OffsetDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import singleselect.SingleSelectBottomSheetDialog
import backend.CouponIssue
import start.AppDriver
import start.AppTestRunner
import start.DeviceStartOrder

/** J28 my-info tab and J30 settings, signed in as the stand-in's demo user. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", application = IdusApplication::class, shadows = [DeviceStartOrder::class])
class MyInfoJobsTest {
    /**
     * One driver per test; settings and cart are started on it next to main.
     */
    private val driver = AppDriver()

    private fun views(v: View): Sequence<View> =
        sequenceOf(v) + if (v is ViewGroup) (0 until v.childCount).asSequence().flatMap { views(v.getChildAt(it)) } else emptySequence()

    private fun shown(root: View) = views(root).filterIsInstance<TextView>().filter { it.isShown && it.text.isNotEmpty() }.map { it.text.toString() }.toList()

    /**
     * Like LoginJobTest's tap but without the enabled check; the 600 ms step still clears the
     * click debounce.
     */
    private fun tap(v: View, millis: Long = 1000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        v.performClick()
        driver.settle(millis)
    }

    /** The demo user's session as the stand-in issues it, then the my-info tab of main. */
    private fun myInfo(): Pair<MainActivity, MyInfoFragment> {
        val state = AppDriver.backend.state
        val tokens = state.issueTokens(state.userByEmail("demo@example.com")!!)
        // Saving the tokens before launch makes intro and main treat the app as signed in without
        // an HTTP sign-in.
        UserSession.save(tokens["userId"].toString(), tokens["accessToken"].toString(), tokens["refreshToken"].toString())
        driver.launch()
        driver.follow()
        val main = driver.controllers.map { it.get() }.filterIsInstance<MainActivity>().single()
        // Switches to the my-info tab; the 2000 ms settle lets its user and badge calls finish.
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.menu_my
        driver.settle(2000)
        return main to main.supportFragmentManager.fragments.filterIsInstance<MyInfoFragment>().single()
    }

    @Test
    fun myInfoGreetsTheUserAndItsRowsOpenTheirScreens() {
        val state = AppDriver.backend.state
        val demo = state.userByEmail("demo@example.com")!!
        // A coupon expiring 30 days from now, added before launch, is what makes the coupon row
        // read "Coupons 1".
        state.issues += CouponIssue(state.newId(), "9001", demo.id, OffsetDateTime.now().plusDays(30))
        state.roomFor(demo, "78")
        val (main, myInfo) = myInfo()
        driver.screenshot(main, "j28-my-info")
        assertTrue(shown(myInfo.requireView()).contains("Hello, Demo User"))
        val b = DataBindingUtil.getBinding<MyInfoFragmentBinding>(myInfo.requireView())!!
        assertEquals(listOf(true, true, "Coupons 1"), listOf(b.messageBadge.isShown, b.noticeBadge.isShown, b.menuLayout.nameText.text.toString()))
        // Reading nextStartedActivity also removes this intent, so it is not counted in the sweep
        // below.
        tap(b.menuLayout.emailText) // the greeting opens the profile
        assertEquals(ProfileActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // toList() fixes the set of clickable views before any tap; each tap that starts nothing
        // gives null and is dropped.
        val opened = views(myInfo.requireView()).filter { it.hasOnClickListeners() && it.isShown }.toList()
            .mapNotNull { tap(it, 300); shadowOf(main).nextStartedActivity?.component?.className?.substringAfterLast('.') }
        for (screen in listOf("ProfileActivity", "RenraViaActivity", "FaqActivity", "NoticeActivity", "MyReviewActivity", "ContactActivity",
                "OrderListActivity", "SettingActivity", "MyCouponActivity", "CommonWebViewActivity"))
            // Checks membership only, so order and extra screens do not matter.
            assertTrue("$screen in $opened", screen in opened)
        assertTrue("no developer row without its flag: $opened", "DeveloperActivity" !in opened)
    }

    @Test
    fun settingsSavePushOpenPagesCountryAndSignOut() {
        val (main, myInfo) = myInfo()
        // Pauses and stops main as a device does once settings covers it; the controller is kept
        // to bring main back at the end.
        val mainController = driver.controllers.single { it.get() === main }.pause().stop()
        val setting = driver.start(Intent(main, SettingActivity::class.java))
        driver.screenshot(setting, "j30-settings")
        // The settings binding belongs to the first child of the content frame.
        val b = DataBindingUtil.getBinding<SettingBinding>(setting.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        val demo = AppDriver.backend.state.userByEmail("demo@example.com")!!
        val push = demo.isPush
        assertEquals(push, b.toggle.isChecked)
        // The system allows notifications here: the switch takes a finger's touch and its notice container hides.
        assertEquals(listOf(true, false), listOf(b.toggle.isEnabled, b.containerLayout.isShown))
        tap(b.toggle)
        // One tap flips both the switch and the backend user's push flag, so the change reached
        // the backend.
        assertEquals(listOf(!push, !push), listOf(b.toggle.isChecked, demo.isPush))
        tap(b.logoutButton) // "Update", shown because Intro stored the stand-in's update flag: the store page
        // The store URI is built from the app's own package name.
        assertEquals("market://details?id=${setting.packageName}", shadowOf(setting).nextStartedActivity.dataString)
        tap(b.titleText)
        val privacy = shadowOf(setting).nextStartedActivity
        assertEquals(CommonWebViewActivity::class.java.name, privacy.component!!.className)
        // The privacy page opens in the common web view, with its address passed in the
        // webview_url extra.
        assertTrue(privacy.getStringExtra("webview_url")!!.endsWith("/web/privacy"))

        // The country sheet: the chosen country is what the cart delivers to and the next request carries.
        val openCart = driver.route("cart") // left open behind settings, it shows the new country when back
        // Pausing the cart leaves it in the background while settings is used; resuming it at 646
        // shows whether it picked up the new country.
        val openCartController = driver.controllers.last().pause()
        tap(b.nameText)
        val sheet = ShadowDialog.getLatestDialog() as SingleSelectBottomSheetDialog
        driver.settle(500)
        val japan = driver.views(sheet.window!!.decorView).first { (it as? TextView)?.text?.toString() == "Japan" }
        // Climbs from the "Japan" text up to the clickable row that holds it.
        tap(generateSequence(japan) { it.parent as? View }.first { it.hasOnClickListeners() })
        assertTrue(!sheet.isShowing)
        openCartController.resume()
        driver.settle(1000)
        assertTrue(driver.texts(openCart).toString(), driver.texts(openCart).contains("Deliver to Japan"))
        // Drains older requests, so last() below is the request from the newly routed cart.
        driver.requests()
        val cart = driver.route("cart")
        driver.screenshot(cart, "j30-cart-deliver-to")
        assertTrue(driver.texts(cart).contains("Deliver to Japan"))
        assertEquals("JP", driver.requests().last { it.path!!.startsWith("/api/v1/cart") }.getHeader("X-Idus-Country"))

        tap(b.logoutText)
        val confirm = views(ShadowDialog.getLatestDialog()!!.window!!.decorView).firstNotNullOf { DataBindingUtil.getBinding<BottomActionsBinding>(it) }
        // 2000 ms gives the sign-out calls time to finish before the session check.
        tap(confirm.confirmButton, 2000)
        assertNull(UserSession.instance.loadUserId())
        val back = shadowOf(setting).nextStartedActivity
        assertEquals(MainActivity::class.java.name, back.component!!.className)
        // Delivers settings' MainActivity intent to the stopped main and brings it back, as a
        // device would for the existing main.
        mainController.newIntent(back).restart().resume()
        driver.settle(1500)
        driver.screenshot(main, "j30-my-info-signed-out")
        assertTrue(shown(myInfo.requireView()).contains(main.getString(R.string.sign_in)))
        // After sign-out the tab offers sign-in and the greeting is gone.
        assertTrue("Hello, Demo User" !in shown(myInfo.requireView()))
    }
}
