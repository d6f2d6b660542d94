/*
 * Turns one-shot events from the explore view model into navigation. A CategoryRef opens the
 * product list for its category id, and a ListEvent.Refresh opens search.
 */
package explore2

import androidx.lifecycle.Observer
import event.EventEntity
import app.category.CategoryItem2 as CategoryEvent
import com.calvidor.global.presentation.product.list.view.ProductListActivity
import com.calvidor.global.presentation.search.view.SearchActivity
import home.list.ListEvent
import app.event.Event

class ExploreEventObserver<T>(private val fragment: ExploreFragment) : Observer<T> {

    override fun onChanged(value: T) {
        (value as Event<*>?)?.getContentIfNotHandled()?.let { content ->
            when (val event = content as EventEntity) {
                is CategoryEvent.CategoryRef -> {
                    // The context is null once the fragment is detached, and then the event is
                    // consumed without navigating.
                    fragment.context?.let { context -> ProductListActivity.start(context, event.categoryId) }
                }
                is ListEvent.Refresh -> {
                    fragment.context?.let { context -> SearchActivity.launch(context) }
                }
            }
        }
    }
}
