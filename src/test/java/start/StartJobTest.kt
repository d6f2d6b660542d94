/*
 * Checks the app's start from its launcher intent: the screens it walks through, the stop at intro
 * when the backend forces an update or blocks the app, and the fragment each bottom tab shows.
 * Each test builds its own AppDriver, so activities never carry over between tests. The backend
 * flags live on AppDriver.backend, a lazy companion value that is not rebuilt per test, so they
 * are cleared after each test and before each gate.
 */
package start

import com.calvidor.global.IdusApplication
import android.app.Dialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.fragment.inject.MyInfoFragment
import app.favorite5.FavoriteFragment
import app.home.content.HomeFragment
import com.calvidor.global.R
import com.calvidor.global.presentation.intro.view.IntroActivity
import com.calvidor.global.presentation.login.view.LoginActivity
import com.calvidor.global.presentation.main.view.MainActivity
import com.calvidor.global.presentation.scheme.view.AppLauncherActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import explore2.ExploreFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** J1/J2: the app from its launcher intent against the backend stand-in. */
@RunWith(AppTestRunner::class)
@Config(application = IdusApplication::class, shadows = [DeviceStartOrder::class])
class StartJobTest {
    /**
     * Runs after every test, because a flag left set would stop the next test's launch at intro.
     */
    @After
    fun resetBackend() {
        AppDriver.backend.setForceUpdate(false)
        AppDriver.backend.setBlock(false)
    }

    /**
     * Prefers the fragment in fragment_container when it is visible, otherwise the first visible
     * fragment the manager holds; null when none is visible.
     */
    private fun shownFragment(main: AppCompatActivity): Fragment? =
        main.supportFragmentManager.findFragmentById(R.id.fragment_container)
            ?.takeIf { it.isVisible } ?: main.supportFragmentManager.fragments.firstOrNull { it.isVisible }

    @Test
    fun launcherGoesThroughIntroToMainOnItsHomeTab() {
        val driver = AppDriver()
        driver.launch()
        val shown = driver.follow().map { it.javaClass }
        // This is follow()'s order: login is started over main because no one is signed in, so it
        // is the last entry.
        assertEquals(listOf(AppLauncherActivity::class.java, IntroActivity::class.java, MainActivity::class.java, LoginActivity::class.java), shown)
        // current is the login screen here, so main is taken from the controllers; single() fails
        // if main was started twice.
        val main = driver.controllers.map { it.get() }.filterIsInstance<MainActivity>().single()
        assertTrue(shownFragment(main) is HomeFragment)
    }

    @Test
    fun forcedUpdateOrBlockStopsAtIntroWithItsPopup() {
        for (gate in listOf({ AppDriver.backend.setForceUpdate(true) }, { AppDriver.backend.setBlock(true, "Closed for maintenance") })) {
            // Clears the gate the previous pass set, so each pass tests one gate alone.
            resetBackend()
            gate()
            val driver = AppDriver()
            driver.launch()
            val shown = driver.follow().map { it.javaClass }
            // follow() stops at intro because intro starts nothing further while a gate holds.
            assertEquals(listOf(AppLauncherActivity::class.java, IntroActivity::class.java), shown)
            val popup: Dialog? = ShadowDialog.getLatestDialog()
            assertTrue(popup != null && popup.isShowing)
        }
    }

    @Test
    fun bottomTabsShowEachTabsFragment() {
        val driver = AppDriver()
        driver.launch()
        driver.follow()
        val main = driver.controllers.map { it.get() }.filterIsInstance<MainActivity>().single()
        val nav = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!
        // Home comes last, so its check also covers going back to the start tab from another one.
        for ((menu, type) in listOf(R.id.menu_categories to ExploreFragment::class.java, R.id.menu_favorites to FavoriteFragment::class.java,
            R.id.menu_my to MyInfoFragment::class.java, R.id.menu_home to HomeFragment::class.java)) {
            nav.selectedItemId = menu
            // Gives the fragment transaction and the tab's backend calls time to finish before the
            // check.
            driver.settle(500)
            assertEquals(type, shownFragment(main)?.javaClass)
        }
    }
}
