/*
 * Shared binding view holder base for idol rows, typed by view model and binding.
 */
package app.home.product2

import adapter.BindingViewHolder
import android.view.View
import androidx.databinding.ViewDataBinding

abstract class IdolItemViewHolderBase<VM : Any, B : ViewDataBinding>(
    itemView: View
) : BindingViewHolder<VM, B>(itemView)
