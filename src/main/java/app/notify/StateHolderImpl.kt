package app.notify

import androidx.lifecycle.LiveData
import app.event.Event
import app.event.EventLiveData
import uievent.ActionEntity
import event.EventEntity
import uievent.ResultEntity

/**
 * Implements StateProvider with one lazily created EventLiveData each for state, actions and
 * results. The first getter call creates the instance, and later calls return that same instance,
 * so every observer watches one shared stream.
 */
class StateHolderImpl : StateProvider {
    val stateLazy: Lazy<EventLiveData<EventEntity>> = lazy { EventLiveData<EventEntity>() }
    val actionsLazy: Lazy<EventLiveData<ActionEntity>> = lazy { EventLiveData<ActionEntity>() }
    val resultLazy: Lazy<EventLiveData<ResultEntity>> = lazy { EventLiveData<ResultEntity>() }

    override fun getActions(): LiveData<Event<ActionEntity>> = actionsLazy.value

    override fun getResults(): LiveData<Event<ResultEntity>> = resultLazy.value

    override fun getState(): LiveData<Event<EventEntity>> = stateLazy.value
}
