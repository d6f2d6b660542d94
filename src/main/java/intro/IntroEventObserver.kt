/*
 * Turns one-shot intro events into navigation or non-cancelable dialogs. getContentIfNotHandled
 * yields each event's content only once, so events already handled are dropped before the
 * ResultState match.
 */
package intro

import androidx.lifecycle.Observer
import app.dialog.DialogBuilder
import app.event.Event
import app.state4.ResultState
import app.ui.ext.orDefault
import app.base.ViewEvent
import com.calvidor.global.R
import com.calvidor.global.presentation.intro.view.IntroActivity

class IntroEventObserver<T>(private val activity: IntroActivity) : Observer<T> {

    override fun onChanged(t: T) {
        t as Event<*>?
        val state = t?.getContentIfNotHandled() ?: return
        state as ViewEvent

        when (state) {
            is ResultState.Idle -> {
                // Idle shows a message, either the label or the generic error text supplied
                // through orDefault, with Retry, which calls introViewModel.retry, and Back, which
                // finishes the activity.
                val dialog = DialogBuilder(activity)
                dialog.setMessage(
                    state.label.orDefault(
                        activity.getString(
                            R.string.an_error_occurred_dot_please_try_again_dot
                        )
                    )
                )
                dialog.setPositiveButton(activity.getString(R.string.retry), RetryClickListener(activity))
                dialog.setNegativeButton(activity.getString(R.string.back), BackClickListener(activity))
                dialog.cancelable = false
                dialog.show()
            }
            is ResultState.Done -> activity.navigateToMain()
            is ResultState.Failure -> {
                val message = state.message
                val isUpdate = state.retryable
                val dialog = DialogBuilder(activity)
                dialog.setMessage(message)
                // retryable picks the button text; if true the button opens the Play Store and
                // finishes, otherwise it just finishes the activity.
                dialog.setPositiveButton(
                    activity.getButtonText(isUpdate),
                    ExitIntroClickListener(activity, isUpdate)
                )
                dialog.cancelable = false
                dialog.show()
            }
            is ResultState.Error -> {
                val message = state.message
                val isUpdate = state.retryable
                val dialog = DialogBuilder(activity)
                dialog.setMessage(message)
                dialog.setPositiveButton(
                    activity.getButtonText(isUpdate),
                    MoveToMainClickListener(activity, isUpdate)
                )
                // When retryable, the positive button leaves for the Play Store, so Not now offers
                // the path to main; otherwise the single button navigates to main.
                if (isUpdate) {
                    dialog.setNegativeButton(activity.getString(R.string.not_now), SkipIntroClickListener(activity))
                }
                dialog.cancelable = false
                dialog.show()
            }
        }
    }
}
