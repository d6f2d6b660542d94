/*
 * Holds one attached image's position, id, size, URL, delete flag and listener as a list item, and
 * defines equality and hashing over all six values.
 */
package app.image

import adapter.ViewTypeItem
import app.attach.AttachmentType
import app.notify.ValueListener
import cart.camera.AttachedCameraItemViewModel

class AttachedImageItem(
        var position: Int,
        val id: String,
        val imageSize: Float,
        val imageUrl: String,
        val isDeletable: Boolean,
        val eventNotifier: ValueListener
) : ViewTypeItem<AttachmentType> {

    override val kind: AttachmentType
        get() = if (this is AttachedCameraItemViewModel) AttachmentType.CAMERA else AttachmentType.IMAGE

    /**
     * position is a var and takes part in the hash, so changing it after an item is stored in a
     * hash set or map leaves that entry in the wrong bucket.
     */
    override fun hashCode(): Int {
        var result = position.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + imageSize.hashCode()
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + (if (isDeletable) 1 else 0)
        result = 31 * result + eventNotifier.hashCode()
        return result
    }

    override fun toString(): String {
        return "AttachedImageItemViewModel(position=$position, id=$id, size=$imageSize, imageUrl=$imageUrl, isDeletable=$isDeletable, eventNotifier=$eventNotifier)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AttachedImageItem) return false

        if (position != other.position) return false
        if (id != other.id) return false
        // Float compareTo treats NaN as equal to NaN and 0.0f as different from -0.0f, which
        // matches Float.hashCode, so equal items always hash alike.
        if (imageSize.compareTo(other.imageSize) != 0) return false
        if (imageUrl != other.imageUrl) return false
        if (isDeletable != other.isDeletable) return false
        // The listener is compared with its own equals, so two items that differ only in their
        // listener instance are unequal.
        if (eventNotifier != other.eventNotifier) return false

        return true
    }

}
