package app.product.option

import com.calvidor.global.api.model.reponse.product.detail.OptionGroupResponse
import event.EventEntity
import product.detail.ProductDetail
import product.option.ProductOptionItemViewModel

/**
 * Events of the option sheet: picks in the option list, header taps, the product's option groups
 * arriving, and a finished cart add.
 */
sealed class OptionEvent : EventEntity() {
    /** A group header was tapped; the group with this id is toggled. */
    open class GroupSelected(val groupId: String) : OptionEvent()

    /** Sent by the group header item; handled like [GroupSelected]. */
    class HeaderClicked(groupId: String) : GroupSelected(groupId)

    /** An option was picked in its group. */
    class OptionSelected(val option: ProductOptionItemViewModel) : OptionEvent()

    /** The cart add succeeded with this unit price and quantity. */
    class QuantityChanged(val amount: Double, val count: Int) : OptionEvent()

    /** The product page loaded; its option groups are handed to the sheet. */
    class Load(val optionGroups: List<OptionGroupResponse>, val product: ProductDetail) : OptionEvent()

    /** Tells the product page that a cart add happened. */
    class CartAdded(val amount: Double, val quantity: Int) : OptionEvent()
}
