/*
 * Sealed set of UI actions sent as events: opening URLs or requests, picking an artist or item,
 * showing text, and dismissing or closing.
 */
package app.home.action

import event.EventEntity
import chat.message2.Labeled
import chat.message2.Titled

sealed class ActionEvent : EventEntity() {

    class OpenUrl(val url: String) : ActionEvent()

    class OpenRequest(val requestId: String) : ActionEvent()

    class ArtistSelected(val artistId: String) : ActionEvent()

    class ItemSelected(val item: Labeled) : ActionEvent()

    class ItemClicked(val item: Titled) : ActionEvent()

    class OpenWebUrl(val url: String) : ActionEvent()

    class ShowText(val text: String) : ActionEvent()

    /**
     * Objects, since dismiss and close carry no data; one instance serves every send.
     */
    object Dismiss : ActionEvent()

    object Close : ActionEvent()
}
