/*
 * Abstract BindingViewHolder base whose item type is limited to ImageSource, with an empty
 * companion.
 */
package sourcepicker

import adapter.BindingViewHolder
import android.view.View
import androidx.databinding.ViewDataBinding

abstract class BaseImageViewHolder<VM : ImageSource, B : ViewDataBinding>(itemView: View) : BindingViewHolder<VM, B>(itemView) {
    companion object
}
