package noticemessage

import android.view.View
import app.databinding.TextIconBinding
import app.notice.message.NoticeItemViewModel
import notice.NoticeViewHolder

/**
 * Row of one notice message (layout_notice_message): hands the item to its binding.
 */
class NoticeMessageViewHolder(view: View) : NoticeViewHolder<NoticeItemViewModel, TextIconBinding>(view) {

    override fun bind(viewModel: NoticeItemViewModel, position: Int) {
        binding?.setItemModel(viewModel)
        binding?.executePendingBindings()
    }

    companion object
}
