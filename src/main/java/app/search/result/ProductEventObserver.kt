/*
 * LiveData observer that unwraps an Event through getContentIfNotHandled and passes any non-null
 * content to the fragment's handleNavigationEvent.
 */
package app.search.result

import androidx.lifecycle.Observer
import app.event.Event
import event.EventEntity

class ProductEventObserver<T>(private val fragment: SearchResultFragment) : Observer<T> {
    override fun onChanged(value: T) {
        (value as Event<*>?)?.getContentIfNotHandled()?.let {
            fragment.handleNavigationEvent(it as EventEntity)
        }
    }
}
