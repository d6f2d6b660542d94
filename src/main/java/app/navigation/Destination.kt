/*
 * Navigation targets emitted as Events; targets without arguments are singletons and the others
 * carry the id, query or index they need.
 */
package app.navigation

import base.Event

sealed class Destination : Event() {
    object Back : Destination()
    object Close : Destination()
    object Home : Destination()
    class Search(val query: String? = null) : Destination()
    class Product(val id: String) : Destination()
    class Artist(val id: String) : Destination()
    class Address(val addressId: String) : Destination()
    class Index(val index: Int) : Destination()
}
