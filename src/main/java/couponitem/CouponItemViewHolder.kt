/*
 * Binds a CouponItemViewModel into a TextInputFormBinding row and flushes pending bindings at
 * once, so the row shows the new values right away.
 */
package couponitem

import android.view.View
import app.address.AddressViewHolder
import app.databinding.TextInputFormBinding

internal class CouponItemViewHolder(itemView: View) : AddressViewHolder<CouponItemViewModel, TextInputFormBinding>(itemView) {
    override fun bind(viewModel: CouponItemViewModel, position: Int) {
        val formBinding = this.binding as TextInputFormBinding?
        if (formBinding != null) {
            formBinding.setViewModel(viewModel)
            formBinding.executePendingBindings()
        }
    }

    companion object
}
