/*
 * Handles Pause while Idle by acting on the pause's network command, then handing the state and
 * Event.Cancel to sink.d.
 */
package playback

import aq.a_2.b_2.a_3
import java.util.Objects
import state.Action
import state.Command
import state.Event

class HandleCancel(val owner: SubscribeControls, val sink: a_3) : (Event.Idle, Action.Control.Pause) -> Any {
	override fun invoke(state: Event.Idle, pause: Action.Control.Pause): Any {
		val outer = this.owner.owner.outer
		val network = pause.network
		// Throws NullPointerException if outer is null, before the session is changed.
		Objects.requireNonNull(outer)
		// Connect passes its command to the session, and CancelNetwork cancels it; either way
		// Event.Cancel follows.
		when ( network ) {
			is Command.NetworkState.Change.Connect -> {
				state.connection.session.connect(network.command)
			}
			Command.NetworkState.Change.CancelNetwork -> {
				state.connection.session.cancel()
			}
		}
		return sink.d(state, Event.Cancel)
	}
}
