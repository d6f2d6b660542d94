package base

import event.EventEntity

/**
 * The non-generic event base that sealed navigation/section/state events extend
 * (`sealed class X : Event()`); the same base as [EventEntity], which observers cast to.
 * Not the one-shot wrapper `app.event.Event<T>`.
 */
typealias Event = EventEntity
