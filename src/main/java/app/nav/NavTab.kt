/*
 * Bottom navigation tabs; bindNavTab attaches one of them to a view's clicks.
 */
package app.nav

enum class NavTab { CART, MESSAGE, HOME, SEARCH }
