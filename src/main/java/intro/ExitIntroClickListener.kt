/*
 * Click handler for the failure dialog: when closeApp is true it opens the Play Store listing and
 * finishes, otherwise it only finishes the intro activity.
 */
package intro

import android.view.View
import app.ui.ext.openInPlayStore
import com.calvidor.global.presentation.intro.view.IntroActivity

internal class ExitIntroClickListener(private val activity: IntroActivity, private val closeApp: Boolean) : (View) -> Unit {
    override fun invoke(it: View) {
        if (closeApp) {
            activity.openInPlayStore()
            activity.finish()
        } else {
            FinishIntroFunction(activity).invoke()
        }
    }
}
