/*
 * Binds a favorite-artist product row's view model into its IconBinding and flushes pending
 * bindings at once; when the binding is null, both steps are skipped.
 */
package app.favorite.artist

import android.view.View
import app.databinding.IconBinding
import app.favorite3.ArtistItemViewHolder

class FavoriteArtistProductViewHolder(itemView: View) : ArtistItemViewHolder<FavoriteArtistProductItemViewModel, IconBinding>(itemView) {

    override fun bind(viewModel: FavoriteArtistProductItemViewModel, position: Int) {
        val binding = binding as IconBinding?
        binding?.viewModel = viewModel
        binding?.executePendingBindings()
    }

    companion object
}
