/*
 * Common base for recently viewed rows; it adds nothing to BindingViewHolder beyond an empty
 * companion.
 */
package home.recent

import adapter.BindingViewHolder
import android.view.View
import androidx.databinding.ViewDataBinding

abstract class RecentlyViewedViewHolder<VM, B : ViewDataBinding>(
    view: View
) : BindingViewHolder<VM, B>(view) {

    companion object
}
