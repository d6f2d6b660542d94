/*
 * Shared binding view holder base for category rows, typed by view model and binding.
 */
package app.home.holder

import android.view.View
import adapter.BindingViewHolder
import androidx.databinding.ViewDataBinding

abstract class CategoryItemViewHolderBase<VM : Any, B : ViewDataBinding>(
    itemView: View
) : BindingViewHolder<VM, B>(itemView)
