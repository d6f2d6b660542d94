package intro

import com.calvidor.global.presentation.intro.view.IntroActivity

/**
 * Wraps navigateToMain as a function that takes no arguments.
 */
internal class MoveToMainFunction(private val activity: IntroActivity) : Function0<Unit> {
    override fun invoke() {
        activity.navigateToMain()
    }
}
