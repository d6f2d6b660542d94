/*
 * Keeps the album list in an AsyncListDiffer and turns each list change the differ computes into
 * the matching RecyclerView notification on this adapter. ListUpdateForwarder relays inserts,
 * removals, moves and changes one to one, and the differ compares items with AlbumDiffCallback.
 * View holders are created only for the ALBUM type, inflated from item_album.
 */
package app.albums

import adapter.SortedAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import com.calvidor.global.R
import album.ui.AlbumItemViewHolder
import viewholder2.ListItem

public
class AlbumAdapter : SortedAdapter<ListItem>() {
    class ListUpdateForwarder(val adapter: AlbumAdapter) : ListUpdateCallback {
        override fun onInserted(position: Int, count: Int) {
            adapter.notifyItemRangeInserted(position, count)
        }

        override fun onRemoved(position: Int, count: Int) {
            adapter.notifyItemRangeRemoved(position, count)
        }

        override fun onMoved(fromPosition: Int, toPosition: Int) {
            adapter.notifyItemMoved(fromPosition, toPosition)
        }

        /**
         * The payload is passed through unchanged, so a partial rebind gets what the diff
         * produced.
         */
        override fun onChanged(position: Int, count: Int, payload: Any?) {
            adapter.notifyItemRangeChanged(position, count, payload)
        }
    }

    public
    /**
     * Built on first access, after construction, so the forwarder holds a fully built adapter.
     */
    val differ: AsyncListDiffer<ListItem> by lazy {
        AsyncListDiffer(ListUpdateForwarder(this), AsyncDifferConfig.Builder(AlbumDiffCallback()).build())
    }

    override
    /**
     * viewType is an ordinal into AlbumViewType, so only 0 is valid now; any other value throws
     * ArrayIndexOutOfBoundsException.
     */
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (AlbumViewType.values()[viewType]) {
        AlbumViewType.ALBUM -> AlbumItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_album, parent, false))
    }
}
