/*
 * Binds an ArtistItemViewModel into an EmptyBinding row by setting it as the viewState and
 * applying the binding at once.
 */
package app.artist.item

import android.view.View
import app.databinding.EmptyBinding
import adapter.BindingViewHolder

class ArtistItemViewHolder(itemView: View) : BindingViewHolder<Any, EmptyBinding>(itemView) {

    override fun bind(item: Any, position: Int) {
        // The cast throws ClassCastException if the adapter passes any other item type.
        val viewModel = item as ArtistItemViewModel
        val v = binding as EmptyBinding? ?: return
        v.viewState = viewModel
        v.executePendingBindings()
    }

    companion object {
    }
}
