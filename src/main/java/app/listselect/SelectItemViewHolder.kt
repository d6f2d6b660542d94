/*
 * Base for select-list rows that bind a SingleSelectHost view model to a data-binding layout.
 */
package app.listselect

import android.view.View
import adapter.BindingViewHolder
import androidx.databinding.ViewDataBinding
import singleselect.SingleSelectHost

abstract class SelectItemViewHolder<VM : SingleSelectHost, B : ViewDataBinding>(itemView: View) :
    BindingViewHolder<VM, B>(itemView) {

    companion object
}
