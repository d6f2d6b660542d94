/*
 * Singleton that pairs Tick actions with a ForwardTick bound to the same scope.
 */
package playback

import aq.a_2.b_2.a_3
import aq.a_2.c_2
import state.Action

object TickSubscriber : (a_3) -> Unit {
	override fun invoke(scope: a_3) {
		val forwardTick = ForwardTick(scope)
		scope.b(c_2(Action.Progress.Tick::class.java), forwardTick)
	}
}
