/*
 * LiveData observer that passes each Event's ResultEntity to FeaturedActivity.handleEvent once;
 * handled events are skipped, and values of other types throw ClassCastException.
 */
package app.featured2

import androidx.lifecycle.Observer
import app.event.Event
import uievent.ResultEntity
import com.calvidor.global.presentation.featured.view.FeaturedActivity

class FeaturedResultObserver<T>(private val activity: FeaturedActivity) : Observer<T> {

    override fun onChanged(t: T) {
        (t as Event<*>?)?.getContentIfNotHandled()?.let { result ->
            FeaturedActivity.handleEvent(activity, result as ResultEntity)
        }
    }
}
