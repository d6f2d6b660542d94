/*
 * Defines auth events carried as EventEntity; only an email submission so far.
 */
package app.auth

import event.EventEntity

sealed class AuthEvent : EventEntity() {
    class EmailSubmitted(val email: String) : AuthEvent()
}
