package intro

import com.calvidor.global.presentation.intro.view.IntroActivity

/**
 * Wraps moveToMain as a function that takes no arguments.
 */
internal class MoveToMainFunction(private val activity: IntroActivity) : Function0<Unit> {
    override fun invoke() {
        activity.moveToMain()
    }
}
