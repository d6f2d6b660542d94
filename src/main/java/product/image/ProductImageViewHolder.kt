/*
 * Shows one image string as the title of an ItemTitleBinding; the local binding shadows the
 * property, and any other binding type is left unbound.
 */
package product.image

import adapter.BindingViewHolder
import android.view.View
import androidx.databinding.ViewDataBinding
import app.databinding.ItemTitleBinding

class ProductImageViewHolder(view: View) : BindingViewHolder<String, ViewDataBinding>(view) {
    override fun bind(data: String, position: Int) {
        val binding = binding as? ItemTitleBinding
        binding?.apply {
            title = data
            executePendingBindings()
        }
    }
}
