/*
 * Handles Seek in the Start state by handing sink.d a new Event.Idle built from the same
 * connection.
 */
package playback

import aq.a_2.b_2.a_3
import state.Action
import state.Event

class MapSeek(val sink: a_3) : (Event.Start, Action.Progress.Seek) -> Any {
	override fun invoke(state: Event.Start, seek: Action.Progress.Seek): Any {
		return sink.d(state, Event.Idle(state.connection))
	}
}
