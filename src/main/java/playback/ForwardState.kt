/*
 * Handles Pause while Idle by closing the outer object first and then returning sink.a applied to
 * the unchanged state.
 */
package playback

import aq.a_2.b_2.a_3
import state.Action
import state.Event

class ForwardState(val owner: SubscribeControls, val sink: a_3) : (Event.Idle, Action.Control.Pause) -> Any {
	override fun invoke(state: Event.Idle, pause: Action.Control.Pause): Any {
		this.owner.owner.outer.close()
		return sink.a(state)
	}
}
