/*
 * Generic abstract base for home section view holders, typed by item model and binding.
 */
package home.section2

import android.view.View
import androidx.databinding.ViewDataBinding
import adapter.BindingViewHolder

abstract class BaseSectionViewHolder<VM : Any, B : ViewDataBinding>(itemView: View) : BindingViewHolder<VM, B>(itemView) {

    companion object
}
