/*
 * Handles Resume while Idle: cancels the connection's session, then hands the state and Event.Stop
 * to sink.d.
 */
package playback

import aq.a_2.b_2.a_3
import state.Action
import state.Event

class CancelAndFinish(val sink: a_3) : (Event.Idle, Action.Control.Resume) -> Any {
	override fun invoke(state: Event.Idle, resume: Action.Control.Resume): Any {
		state.connection.session.cancel()
		return sink.d(state, Event.Stop)
	}
}
