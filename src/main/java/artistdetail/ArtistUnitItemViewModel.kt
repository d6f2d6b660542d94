/*
 * Pairs an artist with the list of products shown for it.
 */
package artistdetail

import artist.Artist

data class ArtistUnitItemViewModel(val artist: Artist, val products: List<Any>)
