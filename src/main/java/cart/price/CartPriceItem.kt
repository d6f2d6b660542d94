/*
 * Carries the cart's product price, shipping fee and payment price as text, plus the payment price
 * as a number, as one list item.
 */
package cart.price

import app.item.AttachedItem

class CartPriceItem(
        val productsPrice: String,
        val shippingFee: String,
        val paymentPrice: String,
        val paymentPriceData: Double
) : AttachedItem {

    /**
     * Appending paymentPrice to the inherited id gives price rows with different payment text
     * different ids.
     */
    override val itemId: String
        get() = super.itemId + paymentPrice

    /**
     * The hash uses the same four fields that equals compares, so equal items hash alike.
     */
    override fun hashCode(): Int {
        var result = productsPrice.hashCode()
        result = 31 * result + shippingFee.hashCode()
        result = 31 * result + paymentPrice.hashCode()
        result = 31 * result + paymentPriceData.hashCode()
        return result
    }

    override fun toString(): String {
        return "CartPriceItemViewModel(productsPrice=$productsPrice, shippingFee=$shippingFee, paymentPrice=$paymentPrice, paymentPriceData=$paymentPriceData)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CartPriceItem) return false

        if (productsPrice != other.productsPrice) return false
        if (shippingFee != other.shippingFee) return false
        if (paymentPrice != other.paymentPrice) return false
        // Double compareTo counts NaN as equal to NaN and 0.0 as different from -0.0, which
        // matches Double.hashCode.
        if (paymentPriceData.compareTo(other.paymentPriceData) != 0) return false

        return true
    }

}
