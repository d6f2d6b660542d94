package app.translation

import android.view.View
import app.databinding.PriceCardBinding
import chat.message2.BaseMessageViewHolder

class ReviewViewHolder(itemView: View) : BaseMessageViewHolder(itemView) {

    override fun bind(item: Any?, position: Int) {
        // A null item or any other type makes this cast throw.
        val viewModel = item as TranslationViewModel
        (binding as PriceCardBinding?)?.run {
            // Reassign only when changed, avoiding a needless binding invalidation.
            if (this.viewModel != viewModel) this.viewModel = viewModel
            executePendingBindings()
        }
    }

    companion object
}
