/*
 * RecyclerView adapter for the cart. Its rows live in an AsyncListDiffer rather than in the
 * adapter. submitNullableList hands a new list to the differ, which compares it with
 * CartItemDiffCallback. ListUpdateCallbackAdapter then turns each insert, remove, move or change
 * into the matching notify call. Each row's viewType picks one of three layouts and view holders,
 * and binding passes the row to that holder.
 */
package cart

import adapter.SortedAdapter
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import app.cart.ui.CartItemViewHolder
import app.item.AttachedItem
import app.ui.ext.inflateLayout
import cart.artist.CartArtistViewHolder
import cart.price.CartPriceViewHolder
import com.calvidor.global.R

class CartAdapter : SortedAdapter<AttachedItem>() {

    /**
     * Relays each change the differ reports to the notify call with the same positions, so only
     * the affected rows are rebound or animated.
     */
    class ListUpdateCallbackAdapter(val adapter: CartAdapter) : ListUpdateCallback {
        override fun onInserted(position: Int, count: Int) {
            adapter.notifyItemRangeInserted(position, count)
        }

        override fun onRemoved(position: Int, count: Int) {
            adapter.notifyItemRangeRemoved(position, count)
        }

        override fun onMoved(fromPosition: Int, toPosition: Int) {
            adapter.notifyItemMoved(fromPosition, toPosition)
        }

        override fun onChanged(position: Int, count: Int, payload: Any?) {
            adapter.notifyItemRangeChanged(position, count, payload)
        }
    }

    /**
     * Lazy, so the differ is built on first use. It holds this adapter through the relay callback.
     */
    val differ: AsyncListDiffer<AttachedItem> by lazy {
        AsyncListDiffer(
            ListUpdateCallbackAdapter(this),
            AsyncDifferConfig.Builder(CartItemDiffCallback()).build()
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The viewType must be a CartItemViewType ordinal. For example, 2 gives PRICE, and
        // anything outside 0..2 throws.
        // viewType is the item's CartItemType ordinal (AttachedItem.kind), so it is read back with
        // the same enum.
        return when (CartItemType.values()[viewType]) {
            CartItemType.ARTIST -> CartArtistViewHolder(parent.inflateLayout(R.layout.layout_cart_artist))
            CartItemType.PRODUCT -> CartItemViewHolder(parent.inflateLayout(R.layout.layout_cart_product))
            CartItemType.PRICE -> CartPriceViewHolder(parent.inflateLayout(R.layout.layout_cart_estimate_price))
        }
    }

    /**
     * The rows are the differ's current list; a null list clears them.
     */
    fun submitNullableList(list: List<AttachedItem>?) {
        // AsyncListDiffer ignores a list that is the same instance as the one it already holds, so
        // a changed list must be a new list object.
        differ.submitList(list)
    }

    /**
     * Both the count and the view type read the differ's current list, which changes only after a
     * submitted diff has been applied.
     */
    override fun getItemCount(): Int = differ.currentList.size
    override fun getItemViewType(position: Int): Int = differ.currentList[position].viewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A position outside the current list binds nothing instead of throwing.
        val item = differ.currentList.getOrNull(position) ?: return
        // Every holder made in onCreateViewHolder must be a BindingViewHolder, or this cast throws
        // ClassCastException.
        @Suppress("UNCHECKED_CAST")
        (holder as adapter.BindingViewHolder<Any, *>).bind(item, position)
    }
}
