/*
 * Screen states that carry item lists; TitleViewState is only an alias of ImageTextItem, so both
 * lists share one element type.
 */
package review.state

import app.base.ViewState

import app.search.keyword.ImageTextItem

import app.search.keyword.ImageTextItem as TitleViewState

sealed class ListState : ViewState() {
    class ItemListState(val items : List<ImageTextItem>) : ListState()

    class SingleItemListState(val items : List<TitleViewState>) : ListState()
}
