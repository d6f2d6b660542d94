/*
 * Click handler that closes the intro activity by calling finish.
 */
package intro

import android.view.View
import com.calvidor.global.presentation.intro.view.IntroActivity

internal class BackClickListener(private val activity: IntroActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        activity.finish()
    }
}
