/*
 * Feeds product image strings to a pager, with one ProductImageViewHolder per page. Positions wrap
 * around the list, so more than one image scrolls without end.
 */
package product.image

import adapter.BindingListAdapter
import adapter.BindingViewHolder
import android.view.View
import androidx.databinding.ViewDataBinding
import com.calvidor.global.R

class ProductImageAdapter : BindingListAdapter<String>(
    layoutId = R.layout.layout_product_full_image
) {
    override fun bindItem(viewHolder: BindingViewHolder<String, ViewDataBinding>, position: Int) {
        // The raw position is reduced modulo the list size: with 3 images, position 7 binds image
        // 1, and the holder receives that wrapped index.
        val actualPosition = position % items.size
        val item = items.getOrNull(actualPosition)
        if (item != null) {
            viewHolder.bind(item, actualPosition)
        }
    }

    // With more than one image the pager scrolls endlessly; positions wrap around the list
    override fun getItemCount(): Int {
        return if (items.size > 1) {
            Integer.MAX_VALUE
        } else items.size
    }

    override fun createViewHolder(view: View): BindingViewHolder<String, ViewDataBinding> {
        return ProductImageViewHolder(view)
    }
}
