/*
 * Holds display data for one ranked artist card and spreads up to four product image URLs into
 * fixed slots.
 */
package app.ralrira

import androidx.databinding.ObservableBoolean
import app.notify.ValueListener

class ArtistViewModel2(
    val artistId: String,
    val artistName: String,
    val artistImageUrl: String,
    val categoryName: String,
    enabled: Boolean,
    productImageUrls: List<String>,
    val rank: Int,
    val eventNotifier: ValueListener
) {

    /**
     * getOrNull leaves a slot null when there are too few URLs; with two URLs, slots 3 and 4 are
     * null.
     */
    val productImageUrl1 = productImageUrls.getOrNull(0)
    val productImageUrl2 = productImageUrls.getOrNull(1)
    val productImageUrl3 = productImageUrls.getOrNull(2)
    val productImageUrl4 = productImageUrls.getOrNull(3)

    /**
     * True from four URLs up, so with exactly four, all slots fill and this is already true.
     */
    val hasMoreImages = productImageUrls.size >= 4

    val enabled = ObservableBoolean(enabled)
}
