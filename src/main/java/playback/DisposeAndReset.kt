package playback

import aq.a_2.b_2.a_3
import java.util.Objects
import state.Action
import state.Event

class DisposeAndReset(val owner: SubscribeHandlers, val sink: a_3) : (Event.Playing, Action.Control.Pause) -> Any {
	override fun invoke(state: Event.Playing, pause: Action.Control.Pause): Any {
		// Throws NullPointerException if outer is null, before the clock is touched.
		Objects.requireNonNull(owner.owner.outer)
		
		state.clock.dispose()
		
		return sink.d(state, Event.Finish)
	}
}
