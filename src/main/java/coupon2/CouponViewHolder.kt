/*
 * Abstract binding view holder base that only accepts SelectableItem view models, with an empty
 * companion object.
 */
package coupon2

import adapter.BindingViewHolder
import android.view.View
import androidx.databinding.ViewDataBinding

abstract class CouponViewHolder<VM : SelectableItem, B : ViewDataBinding>(itemView: View) :
    BindingViewHolder<VM, B>(itemView) {

    companion object
}
