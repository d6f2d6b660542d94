package app.base

import event.EventEntity

/** The same event base as [EventEntity], under the name the screens' observers use. */
typealias ViewEvent = EventEntity
