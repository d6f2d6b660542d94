/*
 * A list section is either Empty or Items holding untyped entries.
 */
package home.list

import base.Event

sealed class ListSection : Event() {
    object Empty : ListSection()

    class Items(val items: List<Any>) : ListSection()
}
