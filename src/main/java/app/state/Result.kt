package app.state

import base.EventEntity

sealed class Result : EventEntity() {

    /**
     * Outcome nests under Result, so handlers can match either level.
     */
    sealed class Outcome : Result() {

        object Success : Outcome()

        object Failure : Outcome()
    }
}
