/*
 * Binds a carousel image item into its generated binding.
 */
package app.image.carousel

import adapter.BindingViewHolder
import android.view.View
import androidx.databinding.ViewDataBinding
import app.databinding.BaseItemBinding

class InfiniteImageViewHolder(itemView: View) : BindingViewHolder<InfiniteImageItemViewModel, ViewDataBinding>(itemView) {
    override fun bind(itemModel: InfiniteImageItemViewModel, position: Int) {
        (binding as BaseItemBinding?)?.run {
            item = itemModel
            // Runs the pending binding right away rather than on the next frame, so a recycled
            // view shows the new item at once.
            executePendingBindings()
        }
    }
}
