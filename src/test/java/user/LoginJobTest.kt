/*
 * Drives the login screen that opens over main when the session is empty: email checks, the Google
 * and Facebook paths failing, the password step with its reset dialog, then sign-up of a new
 * email. Each scenario starts from openLogin(), which clears the stored session and launches again
 * on the same driver, so current is always the newest login. The helpers read the data binding of
 * whatever fragment fills nav_host_fragment and of the latest bottom-actions dialog. toasts() and
 * driver.requests() both empty their queues, so each is called once before an action to drop older
 * entries and once after it to see only what that action produced.
 */
package user

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.BottomActionsBinding
import app.databinding.JoinFormBinding
import app.databinding.PasswordConfirmBinding
import app.databinding.SignInBinding
import com.calvidor.global.IdusApplication
import com.calvidor.global.R
import com.calvidor.global.common.manager.UserSession
import com.calvidor.global.presentation.login.content.join.view.JoinFragment
import com.calvidor.global.presentation.login.content.password.view.PasswordConfirmFragment
import com.calvidor.global.presentation.login.view.LoginActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import start.AppDriver
import start.AppTestRunner
import start.DeviceStartOrder

/** J27: the login screen shown over main at first start, against the stand-in. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", application = IdusApplication::class, shadows = [DeviceStartOrder::class])
class LoginJobTest {
    /**
     * Controllers pile up across both openLogin() calls; current is always the last one started.
     */
    private val driver = AppDriver()

    /**
     * Unlike AppDriver.views, this walk also includes hidden views; shown() filters them out with
     * isShown.
     */
    private fun views(v: View): Sequence<View> =
        sequenceOf(v) + if (v is ViewGroup) (0 until v.childCount).asSequence().flatMap { views(v.getChildAt(it)) } else emptySequence()

    private fun shown(root: View) = views(root).filterIsInstance<TextView>().filter { it.isShown && it.text.isNotEmpty() }.map { it.text.toString() }.toList()

    /**
     * T is not checked against the fragment; asking for the wrong binding type fails with a
     * ClassCastException at the call site.
     */
    private fun <T : ViewDataBinding> step(login: AppCompatActivity): T =
        DataBindingUtil.getBinding(login.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.requireView())!!

    /** A user's tap: the control is enabled, and more than the click debounce has passed since the last one. */
    private fun tap(v: View, millis: Long = 1500) {
        // Moves the clock 600 ms, past the app's 500 ms click debounce, so back-to-back taps are
        // not swallowed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // performClick runs the listener even on a disabled view, so this check keeps the test to
        // taps a user could make.
        assertTrue("enabled", v.isEnabled)
        v.performClick()
        driver.settle(millis)
    }

    /**
     * Searches the latest dialog's view tree for the first view holding a BottomActionsBinding;
     * firstNotNullOf throws if none does.
     */
    private fun dialog(): BottomActionsBinding {
        val d = ShadowDialog.getLatestDialog()!!
        assertTrue(d.isShowing)
        return views(d.window!!.decorView).firstNotNullOf { DataBindingUtil.getBinding<BottomActionsBinding>(it) }
    }

    /** The texts of the toasts shown since the last call. */
    private fun toasts() = shadowOf(RuntimeEnvironment.getApplication()).shownToasts.flatMap { views(it.view!!).filterIsInstance<TextView>().map { t -> t.text.toString() } }
        .also { ShadowToast.reset() }

    /**
     * null means no user is signed in.
     */
    private fun signedInUser() = UserSession.instance.loadUserId()

    /**
     * Clearing the session first makes launch() end on the login screen; the cast fails if
     * something else is on top.
     */
    private fun openLogin(): LoginActivity {
        UserSession.accessor.clear()
        driver.launch()
        driver.follow()
        return driver.current as LoginActivity
    }

    @Test
    fun emailStepPasswordResetWrongAndRightPasswordSignUpAndSnsStandIns() {
        var login = openLogin()
        val signIn = step<SignInBinding>(login)
        driver.screenshot(login, "j27-sign-in")
        // The button starts disabled while the email field is empty.
        assertTrue(!signIn.signInButton.isEnabled)
        // An address with no dot after the @ gets the inline error, and the button is disabled
        // again.
        signIn.emailInput.setText("demo@example")
        tap(signIn.signInButton)
        assertEquals(login.getString(R.string.please_enter_a_valid_email_address_dot), signIn.emailLayout.error.toString())
        assertTrue(!signIn.signInButton.isEnabled)

        // Google and Facebook reach their stand-ins, which sign nobody in: the screen shows the failure.
        val failed = login.getString(R.string.failed_to_connect_your_sns_account_dot_please_check_)
        // Drops any toasts left over from the steps above.
        toasts()
        // The tap starts Google sign-in for a result; feeding back RESULT_CANCELED is what
        // produces the failure toast.
        tap(signIn.loadingContainer)
        val google = shadowOf(login).nextStartedActivityForResult.intent
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", google.action)
        shadowOf(login).receiveResult(google, Activity.RESULT_CANCELED, null)
        driver.settle(500)
        assertEquals(listOf(failed), toasts())
        tap(signIn.passwordContainer)
        assertEquals(listOf(failed), toasts())
        assertEquals(null, signedInUser())
        // A failed attempt leaves the sign-in step showing, with no session saved.
        assertTrue(login.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.isVisible)

        // A known email goes on to the password step: reset, then a wrong and the right password.
        signIn.emailInput.setText("demo@example.com")
        tap(signIn.signInButton)
        assertTrue(login.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) is PasswordConfirmFragment)
        val password = step<PasswordConfirmBinding>(login)
        driver.screenshot(login, "j27-password")
        tap(password.titleText)
        assertTrue(dialog().messageText.text.contains("demo@example.com"))
        // Drains earlier requests, so single() below sees only the reset call.
        driver.requests()
        tap(dialog().confirmButton)
        assertEquals(login.getString(R.string.a_temporary_password_was_sent_to_your_email_dot), dialog().messageText.text.toString())
        assertTrue(driver.requests().single { it.path == "/api/v1/account/reset-password" }.body.readUtf8().contains("demo@example.com"))
        // Closes the confirmation dialog before typing the password.
        tap(dialog().confirmButton)
        password.passwordEdit.setText("wrong-password")
        tap(password.confirmButton)
        assertEquals("The password is incorrect", password.passwordLayout.error.toString())
        password.passwordEdit.setText("password123")
        tap(password.confirmButton)
        // A right password finishes the login activity, leaving main underneath.
        assertTrue(login.isFinishing)
        assertNotNull(signedInUser())

        // A new email goes to sign-up: name and password create the user at the stand-in and sign in.
        val newcomer = "newcomer${System.nanoTime()}@example.com"
        login = openLogin()
        step<SignInBinding>(login).emailInput.setText(newcomer)
        tap(step<SignInBinding>(login).signInButton)
        assertTrue(login.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) is JoinFragment)
        val join = step<JoinFormBinding>(login)
        driver.screenshot(login, "j27-join")
        // The field named emailInput on the join form takes the name: the backend user's name
        // checked at the end is what was typed here.
        join.emailInput.setText("New Comer")
        join.passwordInput.setText("abcdefg1")
        tap(join.submitButton)
        assertTrue(login.isFinishing)
        assertNotNull(signedInUser())
        assertEquals("New Comer", AppDriver.backend.state.userByEmail(newcomer)?.name)
    }
}
