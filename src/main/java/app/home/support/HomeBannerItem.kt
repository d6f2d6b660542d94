/*
 * Holds a banner's image URL, landing scheme and notifier, plus a click callback that is null
 * until assigned.
 */
package app.home.support

import app.notify.CombinedListener

class HomeBannerItem(
    val imageUrl: String,
    val landingScheme: String,
    val eventNotifier: CombinedListener
) {
    var onClick: (() -> Unit)? = null
}
