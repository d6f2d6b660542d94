/*
 * Binds a ZenmeZaItemViewModel into a DetailBinding row, flushing pending bindings at once; with
 * no binding it does nothing.
 */
package app.coupon.checkout

import android.view.View
import app.databinding.DetailBinding
import coupon2.CouponViewHolder

class ZenmeZaViewHolder(view: View) : CouponViewHolder<ZenmeZaItemViewModel, DetailBinding>(view) {

    companion object {}

    override fun bind(viewModel: ZenmeZaItemViewModel, position: Int) {
        binding?.run {
            item = viewModel
            executePendingBindings()
        }
    }
}
