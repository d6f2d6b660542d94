/*
 * Binds a cart artist row. The item must be a CartArtistItemViewModel or the cast throws. A null
 * binding skips binding.
 */
package cart.artist

import android.view.View
import app.databinding.ImageTextBinding7
import viewholder.ItemViewHolder

internal class CartArtistViewHolder(
    itemView: View
) : ItemViewHolder<Any, ImageTextBinding7>(itemView) {
    companion object {}

    override fun bind(item: Any, position: Int) {
        (item as CartArtistItemViewModel).also {
            (binding as ImageTextBinding7?)?.also { binder ->
                binder.setViewModel(it)
                // Applies bindings right away so a recycled row never briefly shows the previous
                // item.
                binder.executePendingBindings()
            }
        }
    }
}
