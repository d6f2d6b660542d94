/*
 * Lists payment-method view models with the layout_checkout_payment_method row layout; each
 * inflated view gets a PaymentMethodViewHolder, which does the binding.
 */
package app.checkout.payment

import adapter.BindingListAdapter
import adapter.BindingViewHolder
import android.view.View
import androidx.databinding.ViewDataBinding
import com.calvidor.global.R

class PaymentMethodAdapter : BindingListAdapter<PaymentMethodViewModel>(R.layout.layout_checkout_payment_method) {
    override fun createViewHolder(view: View): BindingViewHolder<PaymentMethodViewModel, ViewDataBinding> {
        return PaymentMethodViewHolder(view)
    }
}
