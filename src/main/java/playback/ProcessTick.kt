/*
 * Handles a Tick in the Start state: derives a start time from the state's position, builds a
 * clock from that start time, and hands sink.d a Playing event that carries the clock, the
 * position and the start time.
 */
package playback

import aq.a_2.b_2.a_3
import playback.Playback.Signals
import state.Action
import state.Event

class ProcessTick(val owner: SubscribeProgress, val sink: a_3) : (Event.Start, Action.Progress.Tick) -> Any {
	override fun invoke(state: Event.Start, tick: Action.Progress.Tick): Any {
		val startTime = this.owner.owner.outer.timing.startTime(state.position)
		val clock = Signals.clock(this.owner.owner.outer, startTime)
		
		return sink.d(state, Event.Playing(clock, state.position, startTime))
	}
}
