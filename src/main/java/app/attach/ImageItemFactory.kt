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
        // Positions follow list order starting at 0; items start not deletable at a fixed size of
        // 32.
        for ((i, v) in images.withIndex()) {
            ims += AttachedImageItem(
                position = i,
                id = id,
                imageSize = 32f,
                imageUrl = v,
                isDeletable = false,
                eventNotifier = eventNotifier
            )
        }
        return ims
    }
}
