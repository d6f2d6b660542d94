/*
 * Wraps the fragment's handleViewState as a function value, for callback-style registration.
 */
package app.search.result

import event.EventEntity as UiEvent

class ActionConsumer(private val fragment: SearchResultFragment) : (UiEvent) -> Unit {
    override fun invoke(event: UiEvent) {
        fragment.handleViewState(event)
    }
}
