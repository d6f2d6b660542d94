package app.notify

import androidx.lifecycle.LiveData
import app.event.Event
import uievent.ActionEntity
import event.EventEntity
import uievent.ResultEntity

/**
 * Exposes the state, result and action streams as LiveData of Event values.
 */
interface StateProvider {
    fun getState(): LiveData<Event<EventEntity>>
    fun getResults(): LiveData<Event<ResultEntity>>
    fun getActions(): LiveData<Event<ActionEntity>>
}
