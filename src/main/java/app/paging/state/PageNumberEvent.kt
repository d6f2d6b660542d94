/*
 * Events that carry a list id and a page number, either for a page change or for the first page.
 */
package app.paging.state

import event.EventEntity

sealed class PageNumberEvent : EventEntity() {
    class PageChangedEvent(val id: String, val page: Int) : PageNumberEvent()
    class FirstPageEvent(val id: String, val page: Int) : PageNumberEvent()
}
