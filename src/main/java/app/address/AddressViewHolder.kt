/*
 * Base for address row view holders, binding one FieldViewModel subtype through a data-binding
 * class.
 */
package app.address

import android.view.View
import androidx.databinding.ViewDataBinding
import adapter.BindingViewHolder

internal abstract class AddressViewHolder<in VM : FieldViewModel, B : ViewDataBinding>(itemView: View) : BindingViewHolder<VM, B>(itemView) {

    companion object
}
