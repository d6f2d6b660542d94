/*
 * Section item that carries the banner's image-link list, an optional auto-scroll handler and an
 * event listener. BannerViewHolder turns auto-scroll on only when the handler is non-null.
 */
package banner

import app.callback.ArtistProductItem
import app.home.section.SectionItem
import app.notify.ValueListener
import com.calvidor.global.presentation.main.content.home.item.banner.BannerAutoScrollHandler
import imagelink.ImageLinkItem

class BannerItem(
    val items: List<ImageLinkItem>,
    val autoScrollHandler: BannerAutoScrollHandler?,
    val eventNotifier: ValueListener,
    override val itemId: String = "BANNER"
) : ArtistProductItem, SectionItem
