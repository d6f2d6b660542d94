/*
 * Feed screen UI states: empty, a loading or failed status, or loaded with list items.
 */
package app.feed.state

import base.UiState
import app.list.item.ListItem

sealed class Content: UiState() {
    object Empty : Content()

    sealed class Status: Content() {
        object Loading : Status()
        object Failed : Status()
    }

    class Loaded(
        val items: List<ListItem>
    ) : Content()
}
