package app.search.suggestion

import adapter.BindingViewHolder
import adapter.ViewTypeItem
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.search.autocomplete.AutoCompleteItemType
import com.calvidor.global.R

/** One row of the auto-complete list: a keyword to search or an artist to open. */
sealed class SearchSuggestion(override val kind: AutoCompleteItemType) : ViewTypeItem<AutoCompleteItemType> {
    data class KeywordSuggestion(val keyword: String) : SearchSuggestion(AutoCompleteItemType.KEYWORD)
    data class ArtistSuggestion(val artistId: String, val name: String) : SearchSuggestion(AutoCompleteItemType.ARTIST)
}

class KeywordSuggestionViewHolder(itemView: View) : BindingViewHolder<SearchSuggestion, ViewDataBinding>(itemView) {
    override fun bind(viewModel: SearchSuggestion, position: Int) {
        (viewModel as? SearchSuggestion.KeywordSuggestion)?.let { (itemView as? TextView)?.text = it.keyword }
    }
}

class ArtistSuggestionViewHolder(itemView: View) : BindingViewHolder<SearchSuggestion, ViewDataBinding>(itemView) {
    override fun bind(viewModel: SearchSuggestion, position: Int) {
        (viewModel as? SearchSuggestion.ArtistSuggestion)?.let {
            itemView.findViewById<TextView>(R.id.linkLabel)?.text = it.name
        }
    }
}
