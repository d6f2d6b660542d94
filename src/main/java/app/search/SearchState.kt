package app.search

import androidx.databinding.ObservableBoolean
import kotlinx.coroutines.flow.MutableStateFlow

/** The search input's state shared by the search screen, its binding and its pages. */
class SearchState {
    val keyword = MutableStateFlow("")
    val recentKeywordsVisible = ObservableBoolean(true)
    val autoCompleteVisible = ObservableBoolean(false)
    val focused = ObservableBoolean(false)
    val showResults = ObservableBoolean(false)

    /** Binding names of the same flags. */
    val recent: ObservableBoolean get() = recentKeywordsVisible
    val keywordOwner: ObservableBoolean get() = focused
}
