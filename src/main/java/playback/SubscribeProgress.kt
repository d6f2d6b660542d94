/*
 * Registers the Seek and Tick handlers for the Start state on the given scope.
 */
package playback

import aq.a_2.b_2.a_3
import aq.a_2.c_2
import java.util.Objects
import playback.Playback.Signals
import state.Action

class SubscribeProgress(val owner: Signals.Host) : (a_3) -> Unit {
	override fun invoke(scope: a_3) {
		// Throws NullPointerException if outer is null, before anything is registered.
		Objects.requireNonNull(this.owner.outer)
		
		val seekMatcher = c_2(Action.Progress.Seek::class.java)
		// Only the Seek matcher gets NoFilter.value before it is registered.
		seekMatcher.b(NoFilter.value)
		scope.b(seekMatcher, MapSeek(scope))
		
		val processTick = ProcessTick(this, scope)
		scope.b(c_2(Action.Progress.Tick::class.java), processTick)
	}
}
