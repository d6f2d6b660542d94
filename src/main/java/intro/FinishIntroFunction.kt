/*
 * Wraps finishing the intro activity as a function that takes no arguments.
 */
package intro

import com.calvidor.global.presentation.intro.view.IntroActivity

internal class FinishIntroFunction(private val activity: IntroActivity) : Function0<Unit> {
    override fun invoke() {
        activity.finish()
    }
}
