/*
 * Unwraps the wrapper event and passes any non-null content to the fragment's handleEvent, cast to
 * base.Event.
 */
package app.fragment.inject

import androidx.lifecycle.Observer
import base.Event

class MyInfoStateObserver<T>(private val fragment: MyInfoFragment) : Observer<T> {
    override fun onChanged(it: T) {
        (it as app.event.Event<*>?)?.getContentIfNotHandled()?.let {
            fragment.handleEvent(it as Event)
        }
    }
}
