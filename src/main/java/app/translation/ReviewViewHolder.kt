/*
 * Binds a translation view model into a price card layout and flushes the binding at once.
 */
package app.translation

import android.view.View
import app.databinding.PriceCardBinding
import chat.message2.BaseMessageViewHolder

class ReviewViewHolder(itemView: View) : BaseMessageViewHolder<TranslationViewModel, PriceCardBinding>(itemView) {

    override fun bind(item: TranslationViewModel, position: Int) {
        val viewModel = item
        binding?.run {
            // Compares by reference, since TranslationViewModel has no equals override, so only a
            // new instance triggers setViewModel.
            if (this.viewModel != viewModel) setViewModel(viewModel)
            executePendingBindings()
        }
    }

    companion object
}
