package search

import androidx.databinding.ObservableBoolean
import app.search.usecase.RecommendKeywordListUseCase

/** What the search home page calls: the recommended keywords. */
class SearchUseCase(val getRecommendKeywords: RecommendKeywordListUseCase)

/** Whether the recent-keyword section has keywords to show. */
class KeywordListState {
    @JvmField val visible = ObservableBoolean(false)

    /** The view model's and page's name of the same flag. */
    val isKeywordsAvailable: ObservableBoolean get() = visible
}
