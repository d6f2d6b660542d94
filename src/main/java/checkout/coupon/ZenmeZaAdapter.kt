/*
 * Creates view holders for the checkout coupon list. The view type is read as a CouponSelection
 * ordinal: COUPON rows inflate the coupon item layout, and UNSELECT rows the unselect layout.
 */
package checkout.coupon

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import adapter.SortedAdapter
import app.coupon.checkout.ZenmeZaViewHolder
import app.ui.ext.inflateLayout
import zenmeza.CheckoutUnSelectCouponViewHolder
import com.calvidor.global.R
import coupon2.CouponSelection

internal class ZenmeZaAdapter : SortedAdapter<coupon2.SelectableItem>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType must be a valid ordinal, otherwise values() indexing throws
        // ArrayIndexOutOfBoundsException.
        return when (CouponSelection.values()[viewType]) {
            CouponSelection.COUPON -> {
                ZenmeZaViewHolder(parent.inflateLayout(R.layout.layout_checkout_coupon_item))
            }

            CouponSelection.UNSELECT -> {
                CheckoutUnSelectCouponViewHolder(parent.inflateLayout(R.layout.layout_checkout_coupon_unselect))
            }
        }
    }
}
