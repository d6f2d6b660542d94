package otherproduct

import adapter.BindingViewHolder
import android.view.View
import app.databinding.AvatarTextBinding
import artistproduct.ArtistProductItem

/**
 * Cell of one of the artist's other products (layout_product_detail_artist_other_product_item).
 */
class ProductOtherViewHolder(itemView: View) : BindingViewHolder<Any, AvatarTextBinding>(itemView) {

    override fun bind(viewModel: Any, position: Int) {
        // Anything other than an ArtistProductItem fails the cast; a null binding skips the bind.
        binding?.run {
            setAvatar(viewModel as ArtistProductItem)
            executePendingBindings()
        }
    }

    companion object {}
}
