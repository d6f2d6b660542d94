package app.observe

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import uievent.ActionEvent as Event
import event.EventEntity
import app.event.Event as ConsumableEvent
import app.notify.ActionListener
import app.notify.CombinedListener
import app.notify.StateHolder
import app.notify.StateHolderImpl
import app.notify.StateProvider
import app.notify.StateProviderOwner
import app.notify.ValueListener

abstract class EntityViewModel : ViewModel(), ValueListener, CombinedListener, ActionListener,
    StateProviderOwner {
    var entity: EventEntity? = null
    val liveDataHolder = StateHolder()
    val logHolder = StateHolderImpl()

    /**
     * Subclass hook runs before the event reaches the actions stream.
     */
    override fun onAction(entity: Event) {
        onEventChanged(entity)
        liveDataHolder.actionsLazy.value.setEvent(entity)
    }

    /**
     * Subclass hook runs first, then the entity is published as state.
     */
    override fun onChange(entity: EventEntity) {
        onModelChanged(entity)
        liveDataHolder.state.setEvent(entity)
    }

    /** What the bindings call for a click: handled as a state change (onModelChanged first). */
    fun onEvent(entity: EventEntity) = onChange(entity)

    /** Same as [onAction]: publishes [entity] on the actions stream. */
    fun postEvent(entity: Event) = onAction(entity)

    open fun onEventChanged(entity: Event) {

    }

    open fun onModelChanged(entity: EventEntity) {

    }


    open fun  observeEntity(){
        val source = liveDataHolder.state
        val mediator = MediatorLiveData<ConsumableEvent<EventEntity>>()
        // Forwards each unhandled entity to the log holder and re-wraps it for the mediator
        mediator.addSource(source) { event: ConsumableEvent<EventEntity>? ->
            event?.getContentIfNotHandled()?.let { content ->
                logHolder.stateLazy.value.setEvent(content)
                // The source event was consumed above, so a fresh wrapper lets the mediator's
                // observer consume it once.
                mediator.value = ConsumableEvent(content)
            }
        }
        // Each call builds a new mediator and replaces actionsState.
        liveDataHolder.actionsState = mediator
    }

    /**
     * Log observers read logHolder, not liveDataHolder.
     */
    override fun getStateProvider(): StateProvider {
        return logHolder
    }


}
