/*
 * Control commands with no payload: start, stop, pause, resume, skip and reset.
 */
package app.state

import event.EventEntity

sealed class Command : EventEntity() {

    object Start : Command()

    object Stop : Command()

    object Pause : Command()

    object Resume : Command()

    object Skip : Command()

    object Reset : Command()
}
