/*
 * Order states: empty, or loaded with an untyped item list.
 */
package app.order

import base.Event

sealed class OrderState : Event() {

    object Empty : OrderState()

    class Loaded(val items: List<Any>) : OrderState()
}
