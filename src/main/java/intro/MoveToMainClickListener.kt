/*
 * Click handler for the error dialog: when closeApp is true it opens the Play Store listing and
 * finishes, otherwise it navigates to the main screen.
 */
package intro

import android.view.View
import app.ui.ext.openInPlayStore
import com.calvidor.global.presentation.intro.view.IntroActivity

internal class MoveToMainClickListener(private val activity: IntroActivity, private val closeApp: Boolean) : (View) -> Unit {
    override fun invoke(it: View) {
        if (closeApp) {
            activity.openInPlayStore()
            activity.finish()
        } else {
            MoveToMainFunction(activity).invoke()
        }
    }
}
