/*
 * Drives a search screen's keyword input. A collector started in init waits for typing to pause,
 * then passes the keyword to the use case's auto-complete call with a callback bound to this view
 * model. textChangeListener switches which panel is visible. An empty input clears the local list,
 * shows the recent-keyword panel and hides auto-complete, then emits focus, home and results
 * events in that order.
 */
package com.calvidor.global.presentation.search.viewmodel

import androidx.lifecycle.viewModelScope
import app.ui.ext.setFalse
import app.ui.ext.setTrue
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import app.observe.EntityViewModel
import app.prefs.RecentKeywordsStore
import app.search.AutoCompleteCallback
import app.search.SearchState
import app.search.SearchUseCase
import app.search.model.SearchEvent
import app.search.model.SearchSource

class SearchViewModel(
    private val useCase: SearchUseCase,
    val recentKeywordManager: RecentKeywordsStore
) : EntityViewModel() {
    var viewState : SearchSource? = null

    private val recentKeywords = mutableListOf<app.search.suggestion.SearchSuggestion>()
    val keywordState = SearchState()

    init {
        // Fetch auto-complete suggestions once typing pauses on a non-empty keyword
        viewModelScope.launch {
            // Only a keyword left unchanged for 200 ms gets through, so typing "ab" then "abc"
            // within that window sends only "abc". Clearing the field sends nothing because of the
            // filter.
            keywordState.keyword
                .debounce(200)
                .filter { it.isNotEmpty() }
                .collectLatest { keyword ->
                    useCase.autoCompleteListUseCase(viewModelScope, keyword, AutoCompleteCallback(this@SearchViewModel))
                }
        }

    }

    fun getKeyword(): String = keywordState.keyword.value

    val textChangeListener: (String) -> Unit = { str ->
        if (str.isEmpty()) {
            recentKeywords.clear()
            keywordState.recentKeywordsVisible.setTrue()
            keywordState.autoCompleteVisible.setFalse()
            onAction(SearchEvent.SearchFocusEvent)
            onAction(SearchEvent.SearchHomeEvent)
            // The list was cleared above, so this event always carries an empty list.
            onAction(SearchEvent.SearchResultsEvent(recentKeywords))
        } else {
            keywordState.autoCompleteVisible.set(true)
        }
    }
}
