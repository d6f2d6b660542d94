/*
 * Event type whose only subclass, Enabled, carries a single on/off flag.
 */
package app.ui

import base.Event

sealed class ToggleState : Event() {
    class Enabled(val enabled: Boolean) : ToggleState()
}
