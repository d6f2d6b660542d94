/*
 * Narrows the binding view holder to ListItem models so list rows share one base type; it adds no
 * behaviour.
 */
package app.list.item

import adapter.BindingViewHolder
import android.view.View
import androidx.databinding.ViewDataBinding

abstract class BaseViewHolder<VM : ListItem, B : ViewDataBinding>(itemView: View) :
    BindingViewHolder<VM, B>(itemView) {

    companion object {

    }
}
