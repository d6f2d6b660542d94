package app.base

import event.EventEntity

/** Open base of the screens' page states (sealed state classes extend it). */
abstract class ViewState : EventEntity()
