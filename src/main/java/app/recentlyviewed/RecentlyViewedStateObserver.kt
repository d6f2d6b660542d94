/*
 * Reacts to recently viewed states wrapped in Event by rewriting the activity's adapter. A loaded
 * state replaces the rows, while a cleared state scrolls to the top, empties the list and asks the
 * view model to load again.
 */
package app.recentlyviewed

import androidx.lifecycle.Observer
import app.event.Event
import com.calvidor.global.presentation.recently.view.RecentlyViewedActivity
import recently.RecentlyViewedState
import app.product.list.ProductListItemViewModel

class RecentlyViewedStateObserver<T>(
        private val activity: RecentlyViewedActivity
) : Observer<T> {

    override fun onChanged(t: T) {
        (t as Event<*>?)?.getContentIfNotHandled()?.let { value ->
            when (value) {
                is RecentlyViewedState.ItemsLoaded -> {
                    activity.adapter.clearItems()
                    // Only ProductListItemViewModel entries reach the adapter; any other item type
                    // in the state is dropped.
                    activity.adapter.addItems(value.items.filterIsInstance<ProductListItemViewModel>())
                }
                is RecentlyViewedState.ItemsCleared -> {
                    activity.binding.recyclerView.scrollToPosition(0)
                    activity.adapter.clearItems()
                    activity.viewModel.loadItems()
                }
            }
        }
    }

}
