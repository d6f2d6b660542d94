/*
 * Holds one photo review row's image URL and its listener.
 */
package app.photoreview.detail

import app.notify.ValueListener

class PhotoReviewItemModel constructor(
    val imageUrl: String,
    val eventNotifier: ValueListener
)
