package logentity

import event.EventEntity

/** A log entity for a click, consumed by logobserver.ClickLogObserver. */
abstract class ClickEntity : EventEntity()

/** A log entity for a view (screen or item shown), consumed by logobserver.ViewLogObserver. */
abstract class ViewEntity : EventEntity()
