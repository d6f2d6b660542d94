package search

import app.notify.ValueListener

/**
 * An artist row of the search auto-complete list (layout_auto_complete_artist_item): the artist's
 * name and image, and link, the artist id that a tap opens. Taps go to eventSink.
 */
class LinkItem(
    @JvmField val title: String,
    @JvmField val imageUrl: String,
    @JvmField val link: String,
    @JvmField val eventSink: ValueListener
)
