/*
 * Applies one-shot search result states to the fragment's views. A full item list replaces the
 * adapter's contents and scrolls the recent list back to the top. A single-item list rebuilds the
 * popular chip group with one TitleView per item.
 */
package app.feature.inject

import androidx.lifecycle.Observer
import event.EventEntity as ViewState
import app.event.Event
import app.search.keyword.TitleView
import review.state.ListState

class SearchResultObserver(val fragment: SearchHomeFragment) : Observer<Event<ViewState>?> {
    override fun onChanged(event: Event<ViewState>?) {
        event?.getContentIfNotHandled()?.let { event ->
            when (event) {
                is ListState.ItemListState -> fragment.adapter.apply {
                    // Clearing first makes each state replace the list instead of appending to it.
                    clearItems()
                    addItems(event.items)
                    fragment.binding?.recentSection?.resultList?.scrollToPosition(0)
                }

                is ListState.SingleItemListState -> {
                    // Old chips are removed first so repeated states do not stack duplicate chips.
                    fragment.binding?.popularSection?.chipGroup?.removeAllViews()
                    event.items.map {
                        // Without a context no chips are built. With a null binding the calls do
                        // nothing.
                        fragment.context?.let { context ->
                            TitleView(context).apply {
                                setViewModel(it)
                                fragment.binding?.popularSection?.chipGroup?.addView(this)
                            }
                        }
                    }
                }
            }
        }
    }
}
