package app.search.result

import androidx.lifecycle.Observer
import app.event.Event
import event.EventEntity

class ProductStateObserver<T>(private val fragment: SearchResultFragment) : Observer<T> {
    override fun onChanged(value: T) {
        // Reads the wrapped content without marking it handled
        (value as Event<*>?)?.content?.let {
            fragment.handleNavigationEvent(it as EventEntity)
        }
    }
}
