package app.search.usecase

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.favorite.UpdateFavoriteUseCase

/** What the search result page calls: the product search and the wish toggle. */
class SearchUseCase(
    val results: SearchResultUseCase,
    val wish: UpdateFavoriteUseCase
)

/** The searched keyword (also the empty-result message's word) and loading flag of the result page. */
class SearchParams {
    @JvmField val keyword = ObservableField<String>()
    @JvmField val loading = ObservableBoolean(false)
    @JvmField val message = keyword
}
