package app.search.result

import androidx.lifecycle.Observer
import app.event.Event
import event.EventEntity as UiEvent

class ActionStateObserver<T>(private val fragment: SearchResultFragment) : Observer<T> {
    override fun onChanged(value: T) {
        // Reads the wrapped content without marking it handled
        (value as Event<*>?)?.content?.let {
            fragment.handleViewState(it as UiEvent)
        }
    }
}
