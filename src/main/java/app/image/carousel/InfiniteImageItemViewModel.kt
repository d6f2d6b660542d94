/*
 * Data for one carousel image: its index, URL and event listener.
 */
package app.image.carousel

import app.notify.ValueListener

data class InfiniteImageItemViewModel(val position: Int, val imageUrl: String, val eventNotifier: ValueListener)
