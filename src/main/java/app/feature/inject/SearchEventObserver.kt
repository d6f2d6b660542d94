/*
 * Routes one-shot view events from the search home screen to its fragment. Clicks on recent items
 * and on suggested keywords become navigation actions on the fragment's search view model, tagged
 * with the matching SearchSource. A button click removes that item from the adapter, and an empty
 * state clears the adapter.
 */
package app.feature.inject

import androidx.lifecycle.Observer
import app.base.ViewEvent
import app.event.Event
import app.search.model.SearchEvent
import app.search.model.SearchSource
import app.search.keyword.SearchHomeEvent
import app.search.keyword.SearchSuggestEvent
import review.state.SingleState

class SearchEventObserver (val fragment: SearchHomeFragment) : Observer<Event<ViewEvent>?> {
    override fun onChanged(event: Event<ViewEvent>?) {
        // getContentIfNotHandled lets each event act only once, so a redelivered event does
        // nothing. Event types with no matching branch are dropped.
        event?.getContentIfNotHandled()?.let { event ->
            when(event) {
                is SearchHomeEvent.ItemClickEvent -> fragment.searchViewModel.value.onAction(
                    SearchEvent.SearchNavigateEvent(keyword = event.keyword, source = SearchSource.recent)
                )

                is SearchHomeEvent.ButtonClickEvent -> fragment.adapter.apply {
                    // An item that is no longer listed is ignored. The index is read before
                    // removal so the adapter can be told which row went away, for example removing
                    // position 3 sends notifyItemRangeRemoved(3, 1).
                    if (items.contains(event.item)) {
                        val index = items.indexOf(event.item)
                        items.remove(element = event.item)
                        notifyItemRangeRemoved(index, 1)
                    }
                }

                is SearchSuggestEvent.KeywordClickEvent -> fragment.searchViewModel.value.onAction(
                    SearchEvent.SearchNavigateEvent(keyword = event.keyword, source = SearchSource.suggested)
                )

                is SingleState.EmptyState -> fragment.adapter.clearItems()
            }
        }
    }
}
