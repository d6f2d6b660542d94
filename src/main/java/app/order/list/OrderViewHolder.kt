/*
 * Base view holder for order list rows that adds nothing to BindingViewHolder.
 */
package app.order.list

import adapter.BindingViewHolder
import android.view.View
import androidx.databinding.ViewDataBinding

abstract class OrderViewHolder<VM, B : ViewDataBinding?>(itemView: View) : BindingViewHolder<VM, B>(itemView) {

    companion object {
    }
}
