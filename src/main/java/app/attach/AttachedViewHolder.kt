/*
 * Abstract base for attachment view holders that adds only an empty companion to
 * BindingViewHolder.
 */
package app.attach

import adapter.BindingViewHolder
import android.view.View
import androidx.databinding.ViewDataBinding

abstract class AttachedViewHolder<VM, B: ViewDataBinding>(
    itemView: View
) : BindingViewHolder<VM, B>(itemView) {
    companion object
}
