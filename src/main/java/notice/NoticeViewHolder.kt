/*
 * Base holder for notice rows, pairing a NoticeItem type with a data-binding class.
 */
package notice

import adapter.BindingViewHolder
import android.view.View
import androidx.databinding.ViewDataBinding

abstract class NoticeViewHolder<VM : NoticeItem, B : ViewDataBinding>(itemView: View) :
    BindingViewHolder<VM, B>(itemView) {
    companion object
}
