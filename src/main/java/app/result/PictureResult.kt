/*
 * Picture events: Idle, a chosen ThumbnailViewModel, or Cancelled.
 */
package app.result

import app.thumbnail.ThumbnailViewModel
import event.EventEntity

sealed class PictureResult : EventEntity() {
    object Idle : PictureResult()
    class Picture(val picture: ThumbnailViewModel) : PictureResult()
    object Cancelled : PictureResult()
}
