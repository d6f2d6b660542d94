/*
 * Drives one user through the profile, edit profile, change password and delete account screens,
 * checking each step on screen and in the backend state. The user is created and given tokens in
 * that state and saved to UserSession before launch, so the app starts signed in. The helpers read
 * visible text from the view tree, fetch a screen's binding, and tap views after idling the main
 * looper. The steps share one user object and must run in order, since later screens are opened
 * from earlier ones.
 */
package user

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.ChangePasswordBinding
import app.databinding.DeleteAccountBinding
import app.databinding.EditProfileBinding
import app.databinding.ProfileBinding
import com.calvidor.global.IdusApplication
import com.calvidor.global.common.manager.UserSession
import com.calvidor.global.presentation.main.view.MainActivity
import com.calvidor.global.presentation.user.delete.view.DeleteAccountActivity
import com.calvidor.global.presentation.user.edit.password.view.ChangePasswordActivity
import com.calvidor.global.presentation.user.edit.profile.view.EditProfileActivity
import com.calvidor.global.presentation.user.profile.view.ProfileActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.AppDriver
import start.AppTestRunner
import start.DeviceStartOrder

/** J29: profile, edit profile, change password and delete account, signed in as a user made at the stand-in (others keep the demo user). */
@RunWith(AppTestRunner::class)
@Config(application = IdusApplication::class, shadows = [DeviceStartOrder::class])
class ProfileJobTest {
    /**
     * A single driver serves the whole test; its controllers are searched later for the main and
     * profile activities.
     */
    private val driver = AppDriver()

    /**
     * Depth-first with the parent before its children, so text inside nested layouts is reached
     * too.
     */
    private fun views(v: View): Sequence<View> =
        sequenceOf(v) + if (v is ViewGroup) (0 until v.childCount).asSequence().flatMap { views(v.getChildAt(it)) } else emptySequence()

    /**
     * isShown also needs every ancestor visible, so text on hidden screens or sections is left
     * out.
     */
    private fun shown(a: AppCompatActivity) = views(a.window.decorView).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }.toList()

    /**
     * The layout's root is the first child of android.R.id.content; !! fails the test when that
     * root carries no binding.
     */
    private fun <T : ViewDataBinding> binding(a: AppCompatActivity): T =
        DataBindingUtil.getBinding(a.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    private fun tap(v: View, millis: Long = 1500) {
        // Lets work posted earlier on the main looper run before the enabled check and the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // Fails the test on a disabled view rather than clicking it anyway.
        assertTrue("enabled", v.isEnabled)
        v.performClick()
        // millis is how long the app then runs: 1500 by default, 2000 for the delete step.
        driver.settle(millis)
    }

    /** Taps [v] on [from] and starts the screen it opens, which must be [type]. */
    private fun open(from: AppCompatActivity, v: View, type: Class<*>): AppCompatActivity {
        tap(v)
        // nextStartedActivity removes and returns the oldest unread intent, so the second open
        // from the profile sees the delete screen, not the edit screen again; it is null when
        // nothing was started, which fails on the next line.
        val next = shadowOf(from).nextStartedActivity
        assertEquals(type.name, next.component!!.className)
        return driver.start(next) as AppCompatActivity
    }

    @Test
    fun profileEditNameChangePasswordAndDeleteAccount() {
        // The state holds live user objects, so demo is checked directly for its new name and
        // password.
        val state = AppDriver.backend.state
        val demo = state.createUser("profile@example.com", "password123", "Demo User")
        val tokens = state.issueTokens(demo)
        // Saved before launch so the app starts signed in as this user.
        UserSession.save(tokens["userId"].toString(), tokens["accessToken"].toString(), tokens["refreshToken"].toString())
        driver.launch()
        driver.follow()
        // single() fails unless exactly one MainActivity was started.
        val main = driver.controllers.map { it.get() }.filterIsInstance<MainActivity>().single()
        val profile = driver.start(Intent(main, ProfileActivity::class.java)) as AppCompatActivity
        driver.screenshot(profile, "j29-profile")
        assertTrue(shown(profile).containsAll(listOf("Demo User", "profile@example.com")))

        // Edit profile: the name row opens it; edit, type, save at the stand-in; the profile shows the new name.
        val p = binding<ProfileBinding>(profile)
        val edit = open(profile, p.nameText, EditProfileActivity::class.java)
        val e = binding<EditProfileBinding>(edit)
        assertEquals("Demo User", e.inputField.text.toString())
        assertTrue(shown(edit).contains("profile@example.com"))
        tap(e.submitButton)
        e.inputField.setText("Demo Renamed")
        tap(e.submitButton)
        driver.screenshot(edit, "j29-edit-profile")
        // The rename reached the backend object before the profile screen is checked.
        assertEquals("Demo Renamed", demo.name)
        // Pausing and resuming the profile lets anything it reloads on resume run; settle gives
        // that time to finish.
        driver.controllers.first { it.get() === profile }.pause().resume()
        driver.settle(1500)
        assertTrue(shown(profile).contains("Demo Renamed"))

        // Change password: a wrong current password is refused, the right one changes it at the stand-in.
        val change = open(edit, e.subtitleView, ChangePasswordActivity::class.java)
        val c = binding<ChangePasswordBinding>(change)
        c.currentPasswordText.setText("wrong-password")
        c.newPasswordText.setText("newpass456")
        c.confirmPasswordText.setText("newpass456")
        // Both new-password fields match, so only the current password can be refused.
        tap(c.submitButton)
        driver.screenshot(change, "j29-change-password")
        assertEquals("The current password is incorrect", c.currentPasswordLayout.error.toString())
        // The refused attempt left the stored password unchanged.
        assertEquals("password123", demo.password)
        c.currentPasswordText.setText("password123")
        tap(c.submitButton)
        assertEquals("newpass456", demo.password)
        // A successful change finishes the screen.
        assertTrue(change.isFinishing)

        // Delete account: withdrawal removes the user at the stand-in and signs out to main.
        val delete = open(profile, p.introText, DeleteAccountActivity::class.java)
        driver.screenshot(delete, "j29-delete-account")
        tap(binding<DeleteAccountBinding>(delete).submitButton, 2000)
        assertNull(state.userByEmail("profile@example.com"))
        // Deleting also clears the saved user id from the session.
        assertNull(UserSession.instance.loadUserId())
        // The sign-out shows as the delete screen starting MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(delete).nextStartedActivity.component!!.className)
    }
}
