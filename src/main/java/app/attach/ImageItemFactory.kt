package app.attach

import app.image.AttachedImageItem
import app.notify.CombinedListener

object ImageItemFactory {
    fun createImageItems(
        images: List<String>,
        id: String,
        eventNotifier: CombinedListener
    ): MutableList<Any> {
        val ims = ArrayList<Any>()
        // Positions follow list order starting at 0; items start uninitialized at a fixed size of
        // 32.
        for ((i, v) in images.withIndex()) {
            ims += AttachedImageItem(
                position = i,
                commentId = id,
                itemSize = 32f,
                imageUrl = v,
                initialized = false,
                eventNotifier = eventNotifier
            )
        }
        return ims
    }
}
