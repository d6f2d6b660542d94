/*
 * Holds the attachment strip: a list with the camera tile first and image items after it, plus an
 * image-only list. Adding or removing images updates both lists and the camera's count, then sends
 * the whole attachment list in one ItemsBlock notification.
 */
package app.attach

import app.block.ContentBlock
import app.image.AttachedImageItem
import app.notify.CombinedListener
import cart.camera.AttachedCameraItemViewModel

class AttachmentState(
    val limit: Int,
    val eventNotifier: CombinedListener,
) {
    val itemSize = 50f

    /**
     * The camera model is always at index 0, so an image's index here is its position plus one.
     */
    val attachments by lazy {
        mutableListOf<Any>().apply {
            add(cameraState)
        }
    }
    val cameraState by lazy {
        AttachedCameraItemViewModel(itemSize, limit, eventNotifier)
    }
    val imageItems by lazy {
        mutableListOf<AttachedImageItem>()
    }

    fun addImages(
        id: String,
        imageUrl: List<String>
    ) {
        for (uri in imageUrl) {
            // Positions count images only. Adding two URLs to an empty state gives positions 0 and
            // 1.
            val imageItemViewModel = AttachedImageItem(
                position = imageItems.size,
                id = id,
                imageSize = itemSize,
                imageUrl = uri,
                isDeletable = true,
                eventNotifier = eventNotifier
            )

            attachments.add(imageItemViewModel)
            imageItems.add(imageItemViewModel)

            with (cameraState) {
                // isVisible is true exactly when count equals maxCount. For example, with maxCount
                // 3 and count 2, one more image makes it true.
                val maxReached = maxCount == ++count
                isVisible.set(maxReached)
            }
        }

        // This is sent once per call, after every URL is added, even when the list is empty.
        eventNotifier.onAction(ContentBlock.ItemsBlock(attachments))
    }

    fun removeImage(imageItemViewModel: AttachedImageItem) {
        attachments.remove(imageItemViewModel)
        imageItems.remove(imageItemViewModel)

        with (cameraState) {
            val maxReached = maxCount == --count
            isVisible.set(maxReached)
        }

        // Renumbering keeps positions contiguous from 0 after a removal, for example 0,1,2 becomes
        // 0,1 when the middle item is removed.
        for ((i, vm) in imageItems.withIndex()) {
            vm.position = i
        }

        eventNotifier.onAction(ContentBlock.ItemsBlock(attachments))
    }

    fun getImageUrls(): List<String> = imageItems.map { it.imageUrl }

}
