/*
 * Sealed price event carrying a single amount as a Double.
 */
package app.reviewhistory.model

import event.EventEntity

sealed class PriceState : EventEntity() {

    class Price(val amount: Double) : PriceState()
}
