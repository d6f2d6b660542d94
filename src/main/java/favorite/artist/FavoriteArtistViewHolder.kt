/*
 * Binds a favorite-artist item into a nested RecyclerView served by one adapter per holder. When
 * the item differs from the binding's viewModel, the item is stored, spacing is added if missing,
 * and the adapter is refilled with the item's products. Otherwise only pending bindings are
 * flushed.
 */
package favorite.artist

import android.view.View
import app.databinding.FragmentRecyclerBinding
import app.favorite3.FavoriteArtistsAdapter
import app.list.item.BaseViewHolder
import app.list.item.ListItem
import adapter.ViewTypeItem
import app.favorite3.ArtistItemType
import app.ui.LinearSpacingDecoration
import app.ui.ext.DimensionUtil

class FavoriteArtistViewHolder(itemView: View): BaseViewHolder<ListItem, FragmentRecyclerBinding>(itemView) {
    val adapter = FavoriteArtistsAdapter()

    override fun bind(item: ListItem, position: Int) {
        // Any other ListItem type throws ClassCastException here.
        item as FavoriteArtistItemViewModel
        (binding as FragmentRecyclerBinding?)?.apply {
            // Data-class equality is used, so an item with an equal product list skips the
            // rebuild.
            if ( viewModel != item ) {
                setListViewModel( item )
                recyclerView.also { view ->
                    if ( view.itemDecorationCount == 0 ) {
                        val start = DimensionUtil.dpToPx(root.context, 8)
                        val end = DimensionUtil.dpToPx(root.context, 16)
                        view.addItemDecoration( LinearSpacingDecoration( start, end ) )
                    }
                }
                recyclerView.adapter = this@FavoriteArtistViewHolder.adapter
                this@FavoriteArtistViewHolder.adapter.also {
                    // Cleared first so products from the previously bound item do not remain.
                    it.clearItems()
                    @Suppress("UNCHECKED_CAST")
                    it.insertSorted(item.artistProductList as List<ViewTypeItem<ArtistItemType>>)
                }
            }
            executePendingBindings()
        }
    }

    companion object
}
