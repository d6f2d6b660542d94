/*
 * Shows a conversation as a ListAdapter. An item's kind ordinal is its view type, and
 * onCreateViewHolder turns that number back into the kind to choose a layout and holder.
 * onBindViewHolder then hands the item to that holder. MessageDiff decides which rows move or
 * rebind after each submitted list is diffed on a background thread.
 */
package messagedetail

import adapter.BindingViewHolder
import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DetailItemBinding
import app.home.product.DatedItem
import app.message.MessageViewHolder
import app.message.detail.MessageViewType
import app.ui.ext.inflateLayout
import app.translation.ReviewViewHolder
import chat.message.ChatMessageViewHolder
import chat.message2.MessageItem
import com.calvidor.global.R
import requestitem.RequestItemViewHolder

/**
 * The conversation list: one row layout and holder per MessageViewType, the item's kind being
 * its view type. Lists are copied on submit, so resubmitting the same mutable list still diffs.
 */
class MessageAdapter : ListAdapter<MessageItem, RecyclerView.ViewHolder>(MessageDiff) {

    /**
     * ListAdapter ignores a submit whose list is the same instance as the current one. The copy is
     * always a new instance, and null still clears the list.
     */
    override fun submitList(list: List<MessageItem>?) {
        super.submitList(list?.toList())
    }

    /**
     * Same copy for the variant with a callback, which runs once the new list is committed.
     */
    override fun submitList(list: List<MessageItem>?, commitCallback: Runnable?) {
        super.submitList(list?.toList(), commitCallback)
    }

    /**
     * The number is the constant's position in MessageViewType. Getting it back in
     * onCreateViewHolder with values() keeps both sides in step even if the enum is reordered.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).kind.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The when has no else, so it covers all nine constants, and adding a constant requires a
        // new branch here. A view type outside the enum's range throws an index error.
        return when (MessageViewType.values()[viewType]) {
            MessageViewType.DATE -> DateViewHolder(parent.inflateLayout(R.layout.layout_message_date))
            MessageViewType.RECEIVED_TEXT -> ReviewViewHolder(parent.inflateLayout(R.layout.layout_message_received_text))
            MessageViewType.RECEIVED_IMAGE -> app.order.item.OrderItemViewHolder(parent.inflateLayout(R.layout.layout_message_received_image))
            MessageViewType.RECEIVED_PRODUCT_CARD -> RequestItemViewHolder(parent.inflateLayout(R.layout.layout_message_received_product_card))
            MessageViewType.RECEIVED_ORDER_CARD -> app.order.item2.OrderItemViewHolder(parent.inflateLayout(R.layout.layout_message_received_order_card))
            MessageViewType.SENT_TEXT -> ChatMessageViewHolder(parent.inflateLayout(R.layout.layout_message_sent_text))
            MessageViewType.SENT_IMAGE -> fl.MessageViewHolder(parent.inflateLayout(R.layout.layout_message_sent_image))
            MessageViewType.SENT_PRODUCT_CARD -> MessageViewHolder(parent.inflateLayout(R.layout.layout_message_sent_product_card))
            MessageViewType.SENT_ORDER_CARD -> app.orderitem.OrderItemViewHolder(parent.inflateLayout(R.layout.layout_message_sent_order_card))
        }
    }

    /**
     * Holders are typed only as RecyclerView.ViewHolder, so each holder created above must extend
     * BindingViewHolder or this cast throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder was made for this item's kind, so its model type matches the item.
        (holder as BindingViewHolder<MessageItem, *>).bind(getItem(position), position)
    }

    /** The date header row. */
    class DateViewHolder(itemView: View) : BindingViewHolder<DatedItem, DetailItemBinding>(itemView) {
        /**
         * A null binding skips the bind. executePendingBindings applies the date now, not on the
         * next frame, so the row is measured with its content.
         */
        override fun bind(viewModel: DatedItem, position: Int) {
            binding?.setDetail(viewModel)
            binding?.executePendingBindings()
        }
    }

    /**
     * Rows match only when both id and kind are equal, so a date row and a message with the same
     * id are treated as different rows.
     */
    private object MessageDiff : DiffUtil.ItemCallback<MessageItem>() {
        override fun areItemsTheSame(oldItem: MessageItem, newItem: MessageItem): Boolean =
            oldItem.id == newItem.id && oldItem.kind == newItem.kind

        /**
         * Contents count as unchanged only for the very same instance. A new object for an
         * existing row therefore always rebinds, even when its fields are equal.
         */
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: MessageItem, newItem: MessageItem): Boolean =
            oldItem === newItem
    }
}
