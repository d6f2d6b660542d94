package app.review

import adapter.BindingViewHolder
import android.view.View
import androidx.databinding.ViewDataBinding

/**
 * Base holder of the rows of a product's review list; each row casts the item it is given.
 */
abstract class ReviewListItem(itemView: View) : BindingViewHolder<Any?, ViewDataBinding>(itemView) {
    abstract override fun bind(viewModel: Any?, position: Int)
}
