/*
 * Function object that forwards each event to the fragment's view-state handler.
 */
package app.home.content

import base.Event

class HomeMessageHandler(
    private val fragment: HomeFragment
) : (Event) -> Unit {
    override fun invoke(event: Event) {
        fragment.handleViewState(event)
    }
}
