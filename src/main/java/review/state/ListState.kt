package review.state

import app.base.ViewState

import review.item.ImageTextItem

import review.title.TitleViewState

/**
 * ItemListState carries image-text rows and SingleItemListState carries title rows.
 */
sealed class ListState : ViewState() {
    class ItemListState(val items : List<ImageTextItem>) : ListState()

    class SingleItemListState(val items : List<TitleViewState>) : ListState()
}
