/*
 * Defines the two kinds of auto-complete rows and their view holders. Each suggestion reports an
 * AutoCompleteItemType as its kind. Each holder casts the suggestion and its binding to its own
 * type and sets a row model whose tap listener is the SearchActivity's view model.
 */
package app.search.suggestion

import adapter.BindingViewHolder
import adapter.ViewTypeItem
import android.view.View
import androidx.databinding.ViewDataBinding
import app.search.autocomplete.AutoCompleteItemType
import app.databinding.IconTextBinding
import app.databinding.TitleItemBinding
import app.notify.ValueListener
import com.calvidor.global.presentation.search.view.SearchActivity
import search.LinkItem
import textitem.TextItem

/** One row of the auto-complete list: a keyword to search or an artist to open. */
sealed class SearchSuggestion(override val kind: AutoCompleteItemType) : ViewTypeItem<AutoCompleteItemType> {
    data class KeywordSuggestion(val keyword: String) : SearchSuggestion(AutoCompleteItemType.KEYWORD)
    data class ArtistSuggestion(val artistId: String, val name: String) : SearchSuggestion(AutoCompleteItemType.ARTIST)
}

/** A row's taps go to the search screen's view model, which opens the keyword or the artist. */
private fun View.searchEvents(): ValueListener = (context as SearchActivity).getViewModel()

class KeywordSuggestionViewHolder(itemView: View) : BindingViewHolder<SearchSuggestion, ViewDataBinding>(itemView) {
    // Both casts use as?, so a suggestion or binding of another type leaves the row unbound. The
    // holder's view must sit in a SearchActivity context, otherwise the plain cast in searchEvents
    // throws.
    override fun bind(viewModel: SearchSuggestion, position: Int) {
        (viewModel as? SearchSuggestion.KeywordSuggestion)?.let { (binding as? TitleItemBinding)?.setItem(TextItem(it.keyword, itemView.searchEvents())) }
    }
}

class ArtistSuggestionViewHolder(itemView: View) : BindingViewHolder<SearchSuggestion, ViewDataBinding>(itemView) {
    /**
     * Uses the same pattern as the keyword holder: a mismatched suggestion or binding leaves the
     * row unbound. The LinkItem gets the artist's name and id, with the view model as its
     * listener.
     */
    override fun bind(viewModel: SearchSuggestion, position: Int) {
        (viewModel as? SearchSuggestion.ArtistSuggestion)?.let {
            (binding as? IconTextBinding)?.setViewModel(LinkItem(it.name, "", it.artistId, itemView.searchEvents()))
        }
    }
}
