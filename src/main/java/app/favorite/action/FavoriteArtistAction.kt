/*
 * Defines the events a favorite-artist screen can emit: an idle state, product or artist section
 * lists grouped under ShowListAction, a time value, an event banner item and a text message.
 */
package app.favorite.action

import app.home.section.SectionItem
import app.home.support.HomeBannerItem
import base.Event

sealed class FavoriteArtistAction : Event() {

    object Idle : FavoriteArtistAction()

    sealed class ShowListAction : FavoriteArtistAction() {
        class ShowProductList(val list: List<SectionItem>) : ShowListAction()
        class ShowArtistList(val list: List<SectionItem>) : ShowListAction()
    }

    class ShowTime(val time: Long) : FavoriteArtistAction()

    class ShowEvent(val eventViewModel: HomeBannerItem) : FavoriteArtistAction()
    class ShowMessage(val message: String) : FavoriteArtistAction()
}
