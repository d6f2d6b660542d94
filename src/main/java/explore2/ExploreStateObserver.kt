/*
 * Applies list state events to the explore fragment and forwards tab events to the activity-scoped
 * MainViewModel.
 */
package explore2

import androidx.lifecycle.Observer
import home.list.ListSection
import adapter.ViewTypeItem
import app.main.tab.TabEvent
import app.event.Event

class ExploreStateObserver<T>(private val fragment: ExploreFragment) : Observer<T> {

    override fun onChanged(value: T) {
        (value as Event<*>?)?.getContentIfNotHandled()?.let { content ->
            when (val event = content as base.Event) {
                is ListSection.Items -> {
                    // Replaces the list instead of merging it, so old items are cleared before the
                    // new ones are inserted in sorted order.
                    fragment.adapter.clearItems()
                    fragment.adapter.insertSorted(event.items as List<ViewTypeItem<*>>)
                }
                is ListSection.Empty -> {
                    // Scrolls to the top now and again after the next layout pass, then asks the
                    // view model to reload categories.
                    fragment.binding.exploreList.scrollToPosition(0)
                    fragment.binding.exploreList.post { fragment.binding.exploreList.scrollToPosition(0) }
                    fragment.exploreViewModel.loadCategories()
                }
                is TabEvent -> {
                    fragment.mainViewModel.onAction(event)
                }
            }
        }
    }
}
