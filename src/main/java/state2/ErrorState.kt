/*
 * Error events as a sealed hierarchy; NamedFailure carries a name and an optional timestamp.
 */
package state2

import event.EventEntity

sealed class ErrorState : EventEntity() {
    class NamedFailure(val timestamp: Long?, val name: String) : ErrorState()
}
