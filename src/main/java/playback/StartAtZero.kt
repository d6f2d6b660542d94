/*
 * Handles a Tick while Idle by starting from position 0, whatever the state holds.
 */
package playback

import aq.a_2.b_2.a_3
import playback.Playback.Signals
import state.Action
import state.Event

class StartAtZero(val owner: SubscribeControls, val sink: a_3) : (Event.Idle, Action.Progress.Tick) -> Any {
	override fun invoke(state: Event.Idle, tick: Action.Progress.Tick): Any {
		// The start time and the clock both come from position 0, and a Playing event carrying
		// them goes to sink.d.
		val startTime = this.owner.owner.outer.timing.startTime(0)
		val clock = Signals.clock(this.owner.owner.outer, startTime)
		
		return sink.d(state, Event.Playing(clock, 0, startTime))
	}
}
