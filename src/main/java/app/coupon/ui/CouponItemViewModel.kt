/*
 * Describes one coupon row, and its kind is always COUPON. Equality and the hash code are written
 * by hand from all eleven constructor properties, so two instances with the same values compare
 * equal. isRateDiscount is derived from discountType and is left out of both.
 */
package app.coupon.ui

import adapter.ViewTypeItem
import app.coupon.model.RateType
import app.coupon2.CouponType
import app.notify.ValueListener

class CouponItemViewModel(
    val id: String,
    val couponName: String,
    val discountType: RateType,
    val description: String,
    val sale: String,
    val profileImageUrl: String,
    val minSpend: String,
    val dueDate: String,
    val remainDate: String,
    val landingScheme: String,
    val eventNotifier: ValueListener) : ViewTypeItem<CouponType> {

    /**
     * Computed once at construction and true only for RateType.RATE.
     */
    val isRateDiscount = this.discountType == RateType.RATE;

    /**
     * Folds in each property's hash in a fixed order, multiplying by 31 at each step. It covers
     * the same properties as equals, so equal objects get equal hashes.
     */
    override fun hashCode(): Int {
        var result = 0;
        result = 31 * result + id.hashCode();
        result = 31 * result + couponName.hashCode();
        result = 31 * result + discountType.hashCode();
        result = 31 * result + description.hashCode();
        result = 31 * result + sale.hashCode();
        result = 31 * result + profileImageUrl.hashCode();
        result = 31 * result + minSpend.hashCode();
        result = 31 * result + dueDate.hashCode();
        result = 31 * result + remainDate.hashCode();
        result = 31 * result + landingScheme.hashCode();
        result = 31 * result + eventNotifier.hashCode();
        return result;
    }

    override fun toString(): String {
        // The label starts with MyCouponItemViewModel, not with the class name.
        return "MyCouponItemViewModel(id=$id, couponName=$couponName, discountType=$discountType, description=$description, sale=$sale, profileImageUrl=$profileImageUrl, minSpend=$minSpend, dueDate=$dueDate, remainDate=$remainDate, landingScheme=$landingScheme, eventNotifier=$eventNotifier)";
    }

    override val kind: CouponType get() {
        return CouponType.COUPON;
    }

    /**
     * eventNotifier is part of the comparison. Two rows with the same text but different listeners
     * are unequal unless the listener's own equals treats them as the same.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true;
        if (other !is CouponItemViewModel) return false;
        if (id != other.id) return false;
        if (couponName != other.couponName) return false;
        if (discountType != other.discountType) return false;
        if (description != other.description) return false;
        if (sale != other.sale) return false;
        if (profileImageUrl != other.profileImageUrl) return false;
        if (minSpend != other.minSpend) return false;
        if (dueDate != other.dueDate) return false;
        if (remainDate != other.remainDate) return false;
        if (landingScheme != other.landingScheme) return false;
        if (eventNotifier != other.eventNotifier) return false;

        return true;
    }
}
