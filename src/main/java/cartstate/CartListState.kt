/*
 * The cart list's outcomes: Items, holding untyped rows, or Empty.
 */
package cartstate

import base.Event as BaseEvent

sealed class CartListState : BaseEvent() {
    class Items(val items: List<Any>) : CartListState()
    object Empty : CartListState()
}
