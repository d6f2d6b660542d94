/*
 * Takes each developer result event through getContentIfNotHandled, so a null wrapper or an
 * already handled event is skipped.
 */
package app.developer.ui

import androidx.lifecycle.Observer
import app.event.Event
import event.EventEntity
import com.calvidor.global.presentation.internal.developer.view.DeveloperActivity

class DeveloperResultObserver(private val activity: DeveloperActivity) : Observer<Event<EventEntity>?> {
    override fun onChanged(t: Event<EventEntity>?) {
        // The event is consumed without any further handling.
        t?.getContentIfNotHandled() ?: return
    }
}
