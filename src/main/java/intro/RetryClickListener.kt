/*
 * Click handler for the Idle dialog that asks the intro view model to retry.
 */
package intro

import android.view.View
import com.calvidor.global.presentation.intro.view.IntroActivity

internal class RetryClickListener(private val activity: IntroActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        activity.introViewModel.retry()
    }
}
