package app.search.model

import androidx.fragment.app.Fragment
import app.feature.inject.SearchHomeFragment
import app.search.result.SearchResultFragment
import app.search.suggestion.SearchSuggestion
import event.EventEntity

/** The two pages of the search screen; the name is the fragment tag. */
enum class SearchScreen(val fragmentClass: Class<out Fragment>) {
    HOME(SearchHomeFragment::class.java),
    RESULT(SearchResultFragment::class.java)
}

/** Where a searched keyword came from; the name is logged as keyword_channel. */
@Suppress("EnumEntryName")
enum class SearchSource {
    user, auto, recent, suggested
}

/** One-shot events of the search activity. */
sealed class SearchEvent : EventEntity() {
    object SearchFocusEvent : SearchEvent()
    object SearchHomeEvent : SearchEvent()
    data class SearchNavigateEvent(val keyword: String?, val source: SearchSource?) : SearchEvent() {
        val query: String? get() = keyword
    }
    data class SearchResultsEvent(val results: List<SearchSuggestion>) : SearchEvent()
    data class SearchErrorEvent(val message: String?) : SearchEvent()
}

/** Navigation events of the auto-complete list. */
sealed class SearchActionEvent : EventEntity() {
    data class OpenTextRequest(val suggestion: SearchSuggestion) : SearchActionEvent()
}
