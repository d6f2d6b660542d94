/*
 * Creates the view holders for the autocomplete list, inflating a keyword row or an artist row
 * depending on the view type. All other adapter behaviour comes from SortedAdapter.
 */
package app.search.autocomplete

import adapter.SortedAdapter
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.search.suggestion.ArtistSuggestionViewHolder
import app.search.suggestion.KeywordSuggestionViewHolder
import app.search.suggestion.SearchSuggestion
import app.ui.ext.inflateLayout
import com.calvidor.global.R

class AutoCompleteAdapter : SortedAdapter<SearchSuggestion>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is read as an AutoCompleteItemType ordinal, so 0 makes a keyword holder and 1
        // an artist holder. Any other value throws an index-out-of-bounds exception.
        return when (AutoCompleteItemType.values()[viewType]) {
            AutoCompleteItemType.KEYWORD -> {
                KeywordSuggestionViewHolder(parent.inflateLayout(R.layout.layout_auto_complete_keyword_item))
            }
            AutoCompleteItemType.ARTIST -> {
                ArtistSuggestionViewHolder(parent.inflateLayout(R.layout.layout_auto_complete_artist_item))
            }
        }
    }

}
