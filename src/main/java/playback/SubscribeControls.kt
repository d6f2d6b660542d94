/*
 * Registers the handlers for the Idle state on the given scope. ClearState goes through scope.c.
 * Through scope.b, the outer object's started and stopped signals, Resume and Tick are each paired
 * with its own handler, and each handler is bound to this scope.
 */
package playback

import aq.a_2.b_2.a_3
import aq.a_2.c_2
import playback.Playback.Signals
import state.Action

class SubscribeControls(val owner: Signals.Host) : (a_3) -> Unit {
	override fun invoke(scope: a_3) {
		scope.c(ClearState(this))
		scope.b(Signals.started(this.owner.outer), ForwardState(this, scope))
		scope.b(Signals.stopped(this.owner.outer), HandleCancel(this, scope))
		
		val cancelAndFinish = CancelAndFinish(scope)
		scope.b(c_2(Action.Control.Resume::class.java), cancelAndFinish)
		
		val startAtZero = StartAtZero(this, scope)
		scope.b(c_2(Action.Progress.Tick::class.java), startAtZero)
	}
}
