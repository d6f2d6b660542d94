/*
 * Observes one-shot events for the main activity and acts on tab events. Each event is consumed
 * through getContentIfNotHandled, so a value that is delivered again does nothing. A reselect
 * returns to the home tab, and a labelled event shows its label as a toast, falling back to a
 * generic error string.
 */
package app.main.observer

import androidx.lifecycle.Observer
import app.event.Event
import base.Event as BaseEvent
import app.main.tab.TabEvent
import app.ui.ext.orDefault
import com.calvidor.global.R
import com.calvidor.global.presentation.main.view.MainActivity

class MainToastObserver<T>(val activity: MainActivity) : Observer<T> {
    override fun onChanged(value: T) {
        (value as Event<*>?)?.let { event ->
            (event.getContentIfNotHandled() as BaseEvent?)?.let { e ->
                activity.run {
                    // Only the listed TabEvent cases are handled; content of any other type
                    // matches no branch and is dropped.
                    when (e) {
                        is TabEvent.TabEventNone -> Unit
                        is TabEvent.TabEventReselect -> this.selectHomeTab()
                        is TabEvent.TabEventWithLabel -> {
                            val title = e.label
                            // The toast provider is nullable, so no toast appears while it is
                            // unset.
                            this.toastProvider.value?.showToast(
                                title.orDefault(
                                    this.getString(
                                        R.string.an_error_occurred_dot_please_try_again_dot
                                    )
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
