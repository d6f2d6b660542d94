/*
 * Result states for sign-in: default, empty, optional text, or a list of selectable items.
 */
package app.state2

import coupon2.SelectableItem
import base.Event

sealed class SignInResultState : Event() {
    object DefaultState : SignInResultState()
    object EmptyState : SignInResultState()
    class TextState(val text: String? = null) : SignInResultState()
    class ListState(val items: List<SelectableItem>) : SignInResultState()
}
