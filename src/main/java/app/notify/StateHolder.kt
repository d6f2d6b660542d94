/*
 * Holds lazily created event LiveData for actions, state and results. Construction already creates
 * the state and result instances, so only the actions stream waits until it is first read.
 */
package app.notify

import androidx.lifecycle.LiveData
import app.event.Event
import app.event.EventLiveData
import uievent.ActionEvent
import event.EventEntity

class StateHolder {
    val actionsLazy: Lazy<EventLiveData<ActionEvent>> = lazy { EventLiveData<ActionEvent>() }
    val stateLazy: Lazy<EventLiveData<EventEntity>> = lazy { EventLiveData<EventEntity>() }
    val resultLazy: Lazy<EventLiveData<Any>> = lazy { EventLiveData<Any>() }
    /**
     * Reading the state getter here creates stateLazy's instance during construction; this works
     * because stateLazy is initialized above.
     */
    var actionsState: LiveData<Event<EventEntity>> = state

    val actions: LiveData<Event<ActionEvent>>
        get() = actionsLazy.value;

    // 결과 LiveData를 미리 생성해 둔다
    init {
        resultLazy.value
    }

    val state: EventLiveData<EventEntity>
        get() = stateLazy.value;
}
