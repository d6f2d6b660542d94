/*
 * Models the unselected entry in a checkout coupon list: its title is the fixed zero-price text
 * and its kind is UNSELECT. The selection state is an ObservableBoolean seeded from the
 * constructor's selected flag. equals, hashCode and toString use only constructor values and
 * constants, never the observable.
 */
package zenmeza

import app.coupon.checkout.ZenmeZaItemViewModel
import app.notify.ValueListener
import androidx.databinding.ObservableBoolean as j_2
import coupon2.CouponSelection
import coupon2.SelectableItem

class CheckoutUnSelectCouponItemViewModel(val selected: Boolean, eventNotifier: ValueListener) : SelectableItem {
    /**
     * This is always null, so no two instances ever differ by id.
     */
    override val id: String? = null
    val savedPrice = "US$0.00"
    val selectedObservable = j_2(selected)
    /**
     * This is the same instance as selectedObservable, so a change made through either one is seen
     * by both.
     */
    override val selectionState: j_2 = selectedObservable
    override val title: String = savedPrice
    /**
     * This class is final and does not extend ZenmeZaItemViewModel, so kind is always
     * UNSELECT.
     */
    override val kind: CouponSelection = if ((this as Any) is ZenmeZaItemViewModel) CouponSelection.COUPON else CouponSelection.UNSELECT
    val eventNotifier: ValueListener = eventNotifier


    /**
     * Equality ignores the observable, so two items built with the same selected flag and notifier
     * stay equal even after one of them is toggled.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckoutUnSelectCouponItemViewModel) return false

        if (id != other.id) return false
        if (savedPrice != other.savedPrice) return false
        if (selected != other.selected) return false
        if (eventNotifier != other.eventNotifier) return false

        return true
    }

    override fun hashCode(): Int {
        // Since id is null this starts at 0, giving 31 * (31 * hash(savedPrice) + (1 or 0)) +
        // hash(eventNotifier).
        var result = (id?.hashCode() ?: 0)
        result = 31 * result + savedPrice.hashCode()
        result = 31 * result + (if (selected) 1 else 0)
        result = 31 * result + eventNotifier.hashCode()
        return result
    }

    override fun toString(): String {
        return "CheckoutUnSelectCouponItemViewModel(id=$id, savedPrice=$savedPrice, selected=$selected, eventNotifier=$eventNotifier)"
    }


}
