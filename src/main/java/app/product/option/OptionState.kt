package app.product.option

import event.EventEntity

/**
 * States the option sheet reports to its screen.
 */
sealed class OptionState : EventEntity() {
    /** The group at this position was opened next. */
    class Selected(val position: Int) : OptionState()

    /** A message to show, e.g. the error of a cart add. */
    class Label(val message: String?) : OptionState()

    /** The chosen unit price and quantity after a cart add. */
    class Quantity(val unitPrice: Double, val quantity: Int) : OptionState()
}
