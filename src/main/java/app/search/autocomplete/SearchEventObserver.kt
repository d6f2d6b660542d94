/*
 * Applies view events from the search view model to SearchActivity. It can focus the input and
 * show the keyboard, return to the home page, start a search, replace the result list, or show an
 * error toast. A null event, or null content from getContentIfNotHandled, is ignored, as is any
 * unmatched event type.
 */
package app.search.autocomplete

import androidx.lifecycle.Observer
import app.base.ViewEvent
import app.event.Event
import app.search.model.SearchEvent
import app.search.model.SearchScreen
import app.ui.ext.orDefault
import app.ui.ext.showKeyboard
import com.calvidor.global.R
import com.calvidor.global.presentation.search.view.SearchActivity

class SearchEventObserver(val activity: SearchActivity) : Observer<Event<ViewEvent>?> {
    override fun onChanged(event: Event<ViewEvent>?) {
        event?.getContentIfNotHandled()?.run {
            when (this) {
                is SearchEvent.SearchFocusEvent -> {
                    activity.binding.searchInput.requestFocus()
                    activity.binding.searchInput.showKeyboard()
                }
                is SearchEvent.SearchHomeEvent -> {
                    // The check stops showCurrentFragment from running again when the home page is
                    // already current.
                    if (activity.currentPage != SearchScreen.HOME) {
                        activity.currentPage = SearchScreen.HOME
                        activity.showCurrentFragment()
                    }

                }
                is SearchEvent.SearchNavigateEvent -> activity.search(query, source)
                is SearchEvent.SearchResultsEvent -> {
                    // Clearing first makes each results event replace the list rather than add to
                    // earlier results.
                    activity.resultAdapter.clearItems()
                    activity.resultAdapter.insertSorted(results)
                }
                is SearchEvent.SearchErrorEvent -> {
                    // With no toast available the error is dropped. Otherwise the message goes
                    // through orDefault, with the generic retry text as the fallback.
                    activity.toast.value?.let { toast ->
                        val message = message.orDefault(activity.getString(R.string.an_error_occurred_dot_please_try_again_dot))
                        toast.showToast(message)
                    }
                }
            }
        }
    }
}
