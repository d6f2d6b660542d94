/*
 * Declares an abstract BindingViewHolder base, typed by view model and ViewDataBinding, with an
 * empty companion.
 */
package app.valtatix

import adapter.BindingViewHolder
import android.view.View
import androidx.databinding.ViewDataBinding

abstract class BaseItemViewHolder<VM, B : ViewDataBinding>(itemView : View) : BindingViewHolder<VM, B>(itemView) {
    companion object
}
