/*
 * Abstract binding view holder, typed by item VM and binding B, adding only a companion.
 */
package viewholder

import adapter.BindingViewHolder
import android.view.View
import androidx.databinding.ViewDataBinding

abstract class ItemViewHolder<VM, B : ViewDataBinding>(itemView: View) :
    BindingViewHolder<VM, B>(itemView) {
    companion object
}
