package app.upload2

import android.content.Context
import app.gallery.MediaPagingSource

/**
 * Holds the Context that upload code hands to paging sources.
 */
class UploadEnvironment(
    val context: Context
) {
    /** A fresh source over the images of the given bucket (all images for null). */
    fun pagingSource(bucketId: Long?): MediaPagingSource = MediaPagingSource(context, bucketId)
}
