/*
 * One media album: content Uri, latest media id, bucket, name, and a mutable item count.
 */
package app.media2

import android.net.Uri

data class Album(
        val contentUri: Uri,
        val recentMediaId: Long?,
        val bucketId: Long?,
        val name: String,
        var count: Int,
        val data: String?
)
