/*
 * Holds the query parameters and the buckets map that loadAlbums reads and fills, so this class
 * and that function work as one unit. The query selects only image rows, sorted by modification
 * date, newest first. Each collection of getAlbumMap runs loadAlbums again.
 */
package media.album

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import app.media2.Album
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@SuppressLint("InlinedApi")
class AlbumQuery(internal val context: Context) {
    /**
     * On Android Q and later this uses the VOLUME_EXTERNAL constant. Earlier versions pass the
     * literal volume name.
     */
    internal val contentUri: Uri =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL)
        } else {
            MediaStore.Files.getContentUri("external")
        }
    /**
     * Cleared at the start of each load. Being a LinkedHashMap, it keeps buckets in the order
     * their newest image appears.
     */
    internal val buckets: LinkedHashMap<Long?, Album> = linkedMapOf()
    internal val projection: Array<String> = listOf(
        MediaStore.MediaColumns._ID,
        MediaStore.MediaColumns.BUCKET_ID,
        MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
        MediaStore.MediaColumns.DATE_MODIFIED,
        MediaStore.MediaColumns.DATA,
        MediaStore.Files.FileColumns.MEDIA_TYPE
    ).toTypedArray()
    internal val selection =
        MediaStore.Files.FileColumns.MEDIA_TYPE + "=?"
    internal val selectionArgs =
        arrayOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString())
    internal val sortOrder = MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC"

    /** Emits the albums found by [loadAlbums], keyed by bucket id (null = all images). */
    fun getAlbumMap(): Flow<HashMap<Long?, Album>> = flow { loadAlbums(this) }
}
