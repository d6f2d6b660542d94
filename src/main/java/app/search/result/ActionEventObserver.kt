/*
 * LiveData observer that unwraps an Event through getContentIfNotHandled and forwards any non-null
 * content, cast to a UI event, to handleViewState.
 */
package app.search.result

import androidx.lifecycle.Observer
import app.event.Event
import event.EventEntity as UiEvent

class ActionEventObserver<T>(private val fragment: SearchResultFragment) : Observer<T> {
    override fun onChanged(value: T) {
        (value as Event<*>?)?.getContentIfNotHandled()?.let {
            fragment.handleViewState(it as UiEvent)
        }
    }
}
