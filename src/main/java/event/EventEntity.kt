package event

/**
 * Base of the one-shot UI events and log entities that view models post (usually wrapped in
 * `app.event.Event`); observers tell them apart by subtype.
 */
abstract class EventEntity
