/*
 * Holds one checkout coupon row's display text, rate type and flags, and exposes them as a
 * SelectableItem whose kind is always COUPON.
 */
package app.coupon.checkout

import androidx.databinding.ObservableBoolean
import app.coupon.model.RateType
import app.notify.ValueListener
import coupon2.CouponSelection
import coupon2.SelectableItem

data class ZenmeZaItemViewModel(override val id: String,
                                       val savedPrice: String,
                                       override val title: String,
                                       val description: String,
                                       val sale: String,
                                       val savedPriceDescription: String,
                                       val minSpend: String,
                                       val dueDate: String,
                                       val discountType: RateType,
                                       val remainDate: String,
                                       val featuredId: String,
                                       val selected: Boolean,
                                       val isEnabled: Boolean,
                                       val notAvailableReason: String,
                                       val eventNotifier: ValueListener) : SelectableItem {
    /**
     * Seeded once from selected; later toggles change only this observable, not the selected
     * property, and as a body property it is outside data-class equals.
     */
    override val selectionState = ObservableBoolean(selected)
    val label: String get() = savedPrice
    override val kind: CouponSelection get() = CouponSelection.COUPON
    /**
     * True only for a RATE discount that is also enabled; a disabled RATE coupon gives isRate true
     * but this false.
     */
    val isRateEnabled = discountType == RateType.RATE && isEnabled
    val isRate = discountType == RateType.RATE
}
