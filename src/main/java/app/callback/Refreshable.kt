/*
 * Declares a contract to reload content and report a count.
 */
package app.callback

interface Refreshable {

    fun refresh()

    fun count() : Int
}
