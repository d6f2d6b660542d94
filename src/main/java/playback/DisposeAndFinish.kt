package playback

import aq.a_2.b_2.a_3
import java.util.Objects
import state.Action
import state.Event

class DisposeAndFinish(val owner: SubscribeHandlers, val sink: a_3) : (Event.Playing, Action.Control.Resume) -> Any {
	override fun invoke(state: Event.Playing, resume: Action.Control.Resume): Any {
		// Throws NullPointerException if outer is null, before the clock is touched.
		Objects.requireNonNull(owner.owner.outer)
		
		state.clock.dispose()
		
		return sink.d(state, Event.Stop)
	}
}
