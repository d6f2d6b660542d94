/*
 * Handles any action in the Stop state by disposing the outer object's subscription through the
 * owning Wiring.
 */
package playback

import state.Action
import state.Event

class DisposeOnEnd(val owner: Wiring) : (Event.Stop, Action) -> Unit {
	override fun invoke(state: Event.Stop, action: Action) {
		this.owner.owner.outer.subscription.dispose()
	}
}
