package scheme

import android.content.ClipboardManager
import android.content.Context
import app.databinding.DeveloperBinding
import app.prefs.EnvironmentConfig
import com.calvidor.global.IdusApplication
import com.calvidor.global.R
import com.calvidor.global.common.manager.UserSession
import com.calvidor.global.presentation.internal.developer.view.DeveloperActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import start.AppDriver
import start.AppTestRunner
import start.DeviceStartOrder

/** J33: /beProfessional with the handler's code opens the developer screen; copy and the environment switch. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", application = IdusApplication::class, shadows = [DeviceStartOrder::class])
class DeveloperModeJobTest {
    private val d = AppDriver()

    @Test
    fun j33_codeOpensDeveloperScreenCopyAndEnvironmentSwitchSignsOut() {
        d.launch()
        d.signUpNew("dev")
        d.follow()
        // Another code opens nothing.
        assertFalse(d.route("beProfessional?code=letmein") is DeveloperActivity)
        val dev = d.route("beProfessional?code=OhAxSWLeC7") as DeveloperActivity
        val userId = UserSession.userId!!
        assertTrue(d.texts(dev).toString(), userId in d.texts(dev))
        val b = (dev.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0).getTag(R.id.dataBinding) as DeveloperBinding)

        // Copy the user id.
        b.applyButton.performClick()
        d.settle(300)
        assertEquals(userId, (dev.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString())
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast())

        // Choose QA and apply: it is stored for the next start and the user is signed out.
        b.releaseRadio.performClick()
        b.resetButton.performClick()
        d.settle(300)
        assertEquals("QA", EnvironmentConfig.prefs!!.getString("current_env_type", null))
        assertNull(UserSession.userId)
        assertTrue(dev.isFinishing)
    }
}
