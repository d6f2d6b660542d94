/*
 * Handles a Tick in the Cancel state by handing that state and Event.Finish to sink.d.
 */
package playback

import aq.a_2.b_2.a_3
import state.Action
import state.Event

class ForwardTick(val sink: a_3) : (Event.Cancel, Action.Progress.Tick) -> Any {
	override fun invoke(cancel: Event.Cancel, tick: Action.Progress.Tick): Any {
		return sink.d(cancel, Event.Finish)
	}
}
