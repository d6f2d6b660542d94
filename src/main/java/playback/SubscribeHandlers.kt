/*
 * Registers handlers on the given scope. StartHandler goes through scope.c. Through scope.b,
 * Subscribe actions go to SubscribeHandler, and the outer object's started and stopped signals go
 * to ResumeWithState and DisposeAndReset. Resume goes to DisposeAndFinish, and each handler shares
 * this scope.
 */
package playback

import aq.a_2.b_2.a_3
import aq.a_2.c_2
import playback.Playback.Signals
import state.Action

class SubscribeHandlers(val owner: Signals.Host) : (a_3) -> Unit {
	override fun invoke(scope: a_3) {
		scope.c(StartHandler(this))
		
		val subscribeHandler = SubscribeHandler(this, scope)
		scope.b(c_2(Action.Subscribe::class.java), subscribeHandler)
		
		scope.b(Signals.started(this.owner.outer), ResumeWithState(this, scope))
		scope.b(Signals.stopped(this.owner.outer), DisposeAndReset(this, scope))
		
		val disposeAndFinish = DisposeAndFinish(this, scope)
		scope.b(c_2(Action.Control.Resume::class.java), disposeAndFinish)
	}
}
