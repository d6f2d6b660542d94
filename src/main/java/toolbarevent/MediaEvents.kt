package toolbarevent

import event.EventEntity
import toolbarstate.ActionType

/**
 * Events the picker toolbar sends to its screen's listener.
 */
object MediaEvents {
    class ActionEvent(val action: ActionType) : EventEntity()
}
