/*
 * Sealed tab events: a singleton for no event, plus classes for a labelled event and for
 * reselecting a tab.
 */
package app.main.tab

import base.Event

sealed class TabEvent : Event() {
    object TabEventNone: TabEvent()

    class TabEventWithLabel: TabEvent() {
        val label: String? = null
    }
    class TabEventReselect: TabEvent()
}
