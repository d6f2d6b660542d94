/*
 * Home sections: a Loading placeholder, a Header, and Products holding untyped items.
 */
package home.section

import base.Event

sealed class HomeSection : Event() {
    sealed class Placeholder : HomeSection() {
        object Loading : Placeholder()
    }

    object Header : HomeSection()

    class Products(val items: List<Any>) : HomeSection()
}
