/*
 * One media item: content Uri, id, relative path, width, height, orientation, file size and MIME
 * type.
 */
package app.media2

import android.net.Uri

data class Media(
        val contentUri: Uri,
        val id: Long,
        val relativePath: String?,
        val width: Int,
        val height: Int,
        val orientation: Int,
        val fileSize: Int,
        val mimeType: String
)
