/*
 * Queries MediaStore once, at construction, for image rows, optionally limited to one bucket and
 * sorted newest-modified first, then serves pages of Media from that single cursor. Keys are row
 * offsets into the cursor. load works out the neighbouring offsets from the cursor's count, and
 * loadItems reads the rows at those positions. The cursor belongs to this instance and is closed
 * when the source is invalidated, so a refresh needs a new instance and a new query.
 */
package app.gallery

import android.annotation.SuppressLint
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.provider.MediaStore.Files.FileColumns
import app.media2.Media
import kotlin.math.max
import androidx.paging.PagingState
import androidx.paging.PagingSource

class MediaPagingSource(context: Context, bucketId: Long?) : PagingSource<Int, Media>() {
    /**
     * Queried Uri, also handed to every Media as its content id.
     */
    val collection: Uri
    val cursor: Cursor?
    var selection = ""
    val selectionArgs = listOf("1")

    init {
        collection =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL)
            } else {
                MediaStore.Files.getContentUri("external")
            }

        val projection = arrayOf(
            MediaStore.MediaColumns._ID,
            MediaStore.MediaColumns.WIDTH,
            MediaStore.MediaColumns.HEIGHT,
            MediaStore.MediaColumns.ORIENTATION,
            MediaStore.MediaColumns.SIZE,
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.RELATIVE_PATH,
        )

        // CONDITIONS:
        // - images
        selection = "${FileColumns.MEDIA_TYPE}=?"
        // The initializer still sees the property selectionArgs, not this local, so the mutable
        // copy starts as ["1"] and can take a bucket id without touching the property.
        val selectionArgs = ArrayList<String>().apply {
            clear()
            addAll(selectionArgs)
        }

        // - specific folder
        if (bucketId != null) {
            // Placeholders and args stay in the same order; with bucket 7 the args become ["1",
            // "7"].
            selection = "($selection) AND ${MediaStore.MediaColumns.BUCKET_ID}=?"
            selectionArgs.add(bucketId.toString())
        }

        cursor = context.contentResolver.query(
            collection, projection, selection, selectionArgs.toTypedArray(),
            "${MediaStore.MediaColumns.DATE_MODIFIED} DESC"
        )
        // The cursor must stay open for every later load, so it is released only on invalidation.
        registerInvalidatedCallback { cursor?.close() }
    }
    /**
     * Rounds the anchor down to a multiple of 600, so anchor 1450 reloads from offset 1200.
     */
    override fun getRefreshKey(state: PagingState<Int, Media>): Int? {
        return state.anchorPosition?.let {
            (it / 600) * 600
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Media> {
        try {
            if (cursor == null) return LoadResult.Error(IllegalArgumentException("Cursor is null"))
            // No key means no starting offset, so the first load must be given one, such as 0.
            val key = params.key ?: return LoadResult.Error(IllegalArgumentException("key is null"))
            val loadSize = params.loadSize
            // Clamped at zero: key 40 with loadSize 60 gives prev 0, and key 0 gives no previous
            // page.
            val prev = if (key == 0) null else max(key - loadSize, 0)
            // With 250 rows, key 100 and size 60 give next 160, while key 200 gives null because
            // 260 reaches the end.
            val next = if (cursor.count == key || key + loadSize >= cursor.count) null else key + loadSize
            val data = loadItems(key, loadSize)
            // Int.MIN_VALUE is Paging's undefined count for items before and after.
            return LoadResult.Page(data, prev, next, Int.MIN_VALUE, Int.MIN_VALUE)
        } catch (e: Exception) {
            // A failed query read or cast becomes an error page, not a thrown exception.
            return LoadResult.Error(e)
        }
    }

    @SuppressLint("Range", "InlinedApi")
    fun loadItems(skipCount: Int, loadCount: Int): List<Media> {
        val list = ArrayList<Media>()
        cursor?.apply {
            for (i in 0 until  loadCount) {
                // Positions past the last row fail to move and are skipped, so a page near the end
                // can be shorter than loadCount.
                if (moveToPosition(skipCount + i)) {
                    val mediaId = getLong(getColumnIndex(MediaStore.MediaColumns._ID))
                    val pathIndex = getColumnIndex(MediaStore.MediaColumns.RELATIVE_PATH)
                    val relativePath = if (isNull(pathIndex)) null else getString(pathIndex)
                    // Every item gets the same collection Uri; the row is told apart only by
                    // mediaId.
                    val contentId = collection
                    val width = getInt(getColumnIndex(MediaStore.MediaColumns.WIDTH))
                    val height = getInt(getColumnIndex(MediaStore.MediaColumns.HEIGHT))
                    val orientation = getInt(getColumnIndex(MediaStore.MediaColumns.ORIENTATION))
                    val size = getInt(getColumnIndex(MediaStore.MediaColumns.SIZE))
                    val mimeType = getString(getColumnIndex(MediaStore.MediaColumns.MIME_TYPE))
                    list.add(
                        Media(
                            contentId, mediaId,
                            relativePath, width, height, orientation,
                            size, mimeType
                        )
                    )
                }
            }
        }
        return list
    }
}
