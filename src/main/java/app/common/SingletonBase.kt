/*
 * Provides an Event-derived base type with one shared default instance.
 */
package app.common

import base.Event

abstract class SingletonBase : Event() {
    object Default : SingletonBase()
}
