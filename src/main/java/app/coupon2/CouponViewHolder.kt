/*
 * Base coupon view holder; VM is contravariant, so a holder can accept a supertype.
 */
package app.coupon2

import adapter.BindingViewHolder
import android.view.View
import androidx.databinding.ViewDataBinding

abstract class CouponViewHolder<in VM, B : ViewDataBinding>(itemView: View) : BindingViewHolder<VM, B>(itemView) {


    companion object
}
