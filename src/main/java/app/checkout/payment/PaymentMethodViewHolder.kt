/*
 * Binds one payment-method row by setting the view model on its generated binding.
 */
package app.checkout.payment

import adapter.BindingViewHolder
import android.view.View
import androidx.databinding.ViewDataBinding
import app.databinding.ImageTextBinding5

class PaymentMethodViewHolder(itemView: View) : BindingViewHolder<PaymentMethodViewModel, ViewDataBinding>(itemView) {
    /**
     * A null binding is skipped by the nullable cast, and the position argument is not used.
     */
    override fun bind(itemModel: PaymentMethodViewModel, position: Int) {
        (binding as ImageTextBinding5?)?.itemModel = itemModel
    }
}
