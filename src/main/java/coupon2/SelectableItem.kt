/*
 * Contract for list items kinded by CouponSelection, with an optional id, a title and an
 * observable selection flag.
 */
package coupon2

import adapter.ViewTypeItem
import androidx.databinding.ObservableBoolean

interface SelectableItem : ViewTypeItem<CouponSelection> {
    val id: String?
    val title: String
    val selectionState: ObservableBoolean
}
