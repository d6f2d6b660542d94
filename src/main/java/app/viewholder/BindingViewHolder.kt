/*
 * Re-exposes adapter.BindingViewHolder under app.viewholder as an abstract base with only an empty
 * companion object added.
 */
package app.viewholder

import adapter.BindingViewHolder as BindingHolder
import android.view.View
import androidx.databinding.ViewDataBinding

abstract class BindingViewHolder<VM, B : ViewDataBinding>(itemView: View) :
        BindingHolder<VM, B>(itemView) {

    companion object
}
