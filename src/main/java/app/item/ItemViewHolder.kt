/*
 * Abstract base for view holders that bind an AttachedItem through a data binding of type B.
 */
package app.item

import adapter.BindingViewHolder
import android.view.View
import androidx.databinding.ViewDataBinding

abstract class ItemViewHolder<VM: AttachedItem, B: ViewDataBinding>(
    itemView: View
) : BindingViewHolder<VM, B>(itemView) {
    companion object
}
