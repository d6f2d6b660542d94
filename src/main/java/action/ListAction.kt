package action

import event.EventEntity
import image.ImageItem

/**
 * Results of the photo review list: Loaded carries every photo loaded so far.
 */
sealed class ListAction : EventEntity() {
    class Loaded(val items: List<ImageItem>) : ListAction()
}
