/*
 * Row holder that shows an AlbumThumbnailModel through its data binding, flushing the binding at
 * once on each bind.
 */
package album.ui

import android.view.View
import app.databinding.ItemInfoBinding4 as AlbumView
import viewholder2.BindingViewHolder as BaseViewHolder
import viewholder2.ListItem as ListItemModel

class AlbumItemViewHolder constructor(itemView: View) : BaseViewHolder<ListItemModel, AlbumView>(itemView) {
    override fun bind(viewModel: ListItemModel, position: Int) {
        // Any other list item type fails here with a ClassCastException.
        val albumModel = viewModel as AlbumThumbnailModel
        val albumView = binding
        albumView?.let {
            albumView.setViewModel(albumModel)
            albumView.executePendingBindings()
        }
    }

    companion object
}
