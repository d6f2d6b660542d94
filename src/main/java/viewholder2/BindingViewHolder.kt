/*
 * Narrows the adapter's BindingViewHolder so its item type must be a ListItem.
 */
package viewholder2

import android.view.View
import androidx.databinding.ViewDataBinding

abstract class BindingViewHolder<VM : ListItem, B : ViewDataBinding>(itemView: View) : adapter.BindingViewHolder<VM, B>(itemView) {

    companion object
}
