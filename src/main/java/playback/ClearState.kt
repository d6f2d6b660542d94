/*
 * Handles any action while Idle by closing the outer object reached through the owning
 * SubscribeControls.
 */
package playback

import state.Action
import state.Event

class ClearState(val owner: SubscribeControls) : (Event.Idle, Action) -> Unit {
	override fun invoke(state: Event.Idle, action: Action) {
		this.owner.owner.outer.close()
	}
}
