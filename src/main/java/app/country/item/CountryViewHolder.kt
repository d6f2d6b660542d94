/*
 * Binds a country view model to its image-pair row layout.
 */
package app.country.item

import android.view.View
import app.databinding.ImagePairBinding
import app.listselect.SelectItemViewHolder

class CountryViewHolder(
    itemView: View
) : SelectItemViewHolder<CountryItemViewModel, ImagePairBinding>(itemView) {
    companion object {}
    override fun bind(viewModel: CountryItemViewModel, position: Int) {
        binding?.apply {
            setViewModel(viewModel)
            // Applies the bindings at once instead of on the next frame, so the row is correct
            // before it is drawn.
            executePendingBindings()
        }
    }
}
