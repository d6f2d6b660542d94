package cart.artist

import app.item.AttachedItem
import app.notify.ValueListener

/**
 * Cart artist Adapter ItemViewModel.
 * 장바구니 아티스트 아이템 그리기 위한 ViewModel
 *
 * @param artistName 장바구니 아티스트 이름
 * @param artistProfileImageUrl 장바구니 아티스트 썸네일 이미지
 * @param artistId 장바구니 아티스트 아이디
 *
 */
internal data class CartArtistItemViewModel(
    val artistName: String,
    val artistProfileImageUrl: String,
    val artistId: String,
    val eventNotifier: ValueListener
) : AttachedItem {
    /**
     * The kind's name is prefixed so items of different kinds sharing an artistId get distinct
     * ids.
     */
    override val itemId: String = kind.name + artistId
}
