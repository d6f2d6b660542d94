/*
 * Results narrowed to an outcome that is either success or failure.
 */
package app.state

import event.EventEntity

sealed class Result : EventEntity() {

    sealed class Outcome : Result() {

        object Success : Outcome()

        object Failure : Outcome()
    }
}
