/*
 * Wraps each value in an Event before setting it; main thread only.
 */
package app.event

import androidx.lifecycle.MutableLiveData

class EventLiveData<T> : MutableLiveData<Event<T>>() {

    fun setEvent(value: T) {
        setValue(Event(value))
    }
}
