/*
 * Binds a CouponViewModel into a CounterBinding row, replacing the counter variable only when it
 * differs by equals, then flushing bindings.
 */
package app.coupon.list

import android.view.View
import androidx.databinding.ViewDataBinding
import adapter.BindingViewHolder
import app.coupon.CouponViewModel
import app.databinding.CounterBinding

class CouponItemViewHolder(itemView: View) : BindingViewHolder<CouponViewModel, ViewDataBinding>(itemView) {
    override fun bind(viewModel: CouponViewModel, position: Int) {
        val counterBinding = binding as CounterBinding?
        if (counterBinding != null) {
            // Only rebind when the bound item actually changed
            if (counterBinding.counter != viewModel) {
                counterBinding.setCounter(viewModel)
            }
            // Runs even when the item was unchanged, so queued binding updates still apply.
            counterBinding.executePendingBindings()
        }
    }
}
