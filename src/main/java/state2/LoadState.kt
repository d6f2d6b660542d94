/*
 * Load events sealed under Event; Loaded carries the list of ListItem values.
 */
package state2

import base.Event
import viewholder2.ListItem

sealed class LoadState : Event() {
    class Loaded(val list: List<ListItem>) : LoadState()
}
