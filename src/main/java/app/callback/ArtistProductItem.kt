package app.callback

/**
 * Marks a home row whose artist/product clicks are reported through the item's event notifier.
 */
interface ArtistProductItem
