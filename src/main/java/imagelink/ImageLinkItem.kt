/*
 * Immutable holder of an image link's id, image URL, target string and ValueListener.
 */
package imagelink

import app.notify.ValueListener

class ImageLinkItem(
    val id: String,
    val imageUrl: String,
    val target: String,
    val eventNotifier: ValueListener
)
