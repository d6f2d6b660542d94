/*
 * Click handler that skips ahead to the main screen by calling navigateToMain.
 */
package intro

import android.view.View
import com.calvidor.global.presentation.intro.view.IntroActivity

internal class SkipIntroClickListener(private val activity: IntroActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        activity.navigateToMain()
    }
}
