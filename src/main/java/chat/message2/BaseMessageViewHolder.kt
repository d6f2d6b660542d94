/*
 * Abstract base for chat message view holders, tying BindingViewHolder to MessageItem models.
 */
package chat.message2

import adapter.BindingViewHolder
import android.view.View
import androidx.databinding.ViewDataBinding

abstract class BaseMessageViewHolder<VM : MessageItem, B : ViewDataBinding>(itemView: View) : BindingViewHolder<VM, B>(itemView) {
    companion object {
    }
}
