package ao

import event.EventEntity

/**
 * Navigation from a photo of the photo review list: OpenImageRequest opens the photo with the
 * given id in the detail sheet.
 */
sealed class ImageNavigation : EventEntity() {
    class OpenImageRequest(val id: String) : ImageNavigation()
}
