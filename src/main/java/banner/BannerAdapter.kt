/*
 * Adapter that makes a list of image-link items look endless for the banner pager. With two or
 * more items it reports Int.MAX_VALUE positions and maps each position back to an item by modulo,
 * then binds it through ImageLinkViewHolder.
 */
package banner

import adapter.BindingListAdapter
import adapter.BindingViewHolder
import android.view.View
import androidx.databinding.ViewDataBinding
import com.calvidor.global.R
import imagelink.ImageLinkItem
import imagelink.ImageLinkViewHolder

class BannerAdapter : BindingListAdapter<ImageLinkItem>(R.layout.layout_home_banner_item) {
    override fun bindItem(viewHolder: BindingViewHolder<ImageLinkItem, ViewDataBinding>, position: Int) {
        // With 3 items, position 1000 maps to item 1; the holder receives this item index, not the
        // adapter position.
        val pos = position % items.size
        items.getOrNull(pos)?.let {
            viewHolder.bind(it, pos)
        }
    }
    /**
     * Zero or one item is shown as is, so there is no looping; with zero items bindItem is never
     * reached.
     */
    override fun getItemCount(): Int = if(items.size <= 1) items.size else Int.MAX_VALUE
    @Suppress("UNCHECKED_CAST")
    override fun createViewHolder(view: View): BindingViewHolder<ImageLinkItem, ViewDataBinding> =
        ImageLinkViewHolder(view) as BindingViewHolder<ImageLinkItem, ViewDataBinding>
}
