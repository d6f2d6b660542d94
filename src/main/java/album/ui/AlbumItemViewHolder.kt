package album.ui

import android.view.View
import databinding.AlbumView
import recycler.BaseViewHolder
import recycler.ListItemModel

class AlbumItemViewHolder constructor(itemView: View) : BaseViewHolder(itemView) {
    override fun bindViewModel(viewModel: ListItemModel, adapterPosition: Int) {
        // This cast throws if any model other than AlbumThumbnailModel is bound here.
        val albumModel = viewModel as AlbumThumbnailModel
        val albumView = binding as AlbumView?
        albumView?.let {
            albumView.viewModel = albumModel
            // Applies the binding now instead of on the next frame.
            albumView.executePendingBindings()
        }
    }

    companion object
}
