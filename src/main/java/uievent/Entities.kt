package uievent

import event.EventEntity

/** The action, result and state streams of `app.notify.StateHolder(Impl)` all carry [EventEntity]s. */
typealias ActionEvent = EventEntity
typealias ActionEntity = EventEntity
typealias ResultEntity = EventEntity
