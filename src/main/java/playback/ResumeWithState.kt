/*
 * Handles Pause while Playing by closing the outer object first and then returning sink.a applied
 * to the unchanged state.
 */
package playback

import aq.a_2.b_2.a_3
import state.Action
import state.Event

class ResumeWithState(val owner: SubscribeHandlers, val sink: a_3) : (Event.Playing, Action.Control.Pause) -> Any {
	override fun invoke(state: Event.Playing, pause: Action.Control.Pause): Any {
		owner.owner.outer.close()
		return sink.a(state)
	}
}
