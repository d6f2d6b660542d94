/*
 * Closed set of result states, each a base.Event; Failure and Error carry a message and retry
 * flag.
 */
package app.state4

import base.Event

sealed class ResultState : Event() {
    class Failure(val message: String, val retryable: Boolean) : ResultState()
    class Idle(val label: String? = null) : ResultState()
    object Done : ResultState()
    class Error(val message: String, val retryable: Boolean) : ResultState()
}
