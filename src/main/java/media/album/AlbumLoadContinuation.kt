/*
 * Builds a map of image albums from two runs of the same MediaStore query and emits it to the
 * collector. The first run reads only its newest row, to make an all-images entry under the null
 * key. The second run groups every row by bucket id. The function writes into AlbumQuery's buckets
 * map, so the null entry, inserted first, stays first when the map is iterated.
 */
package media.album

import android.os.Build
import android.provider.MediaStore
import app.media2.Album
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger

internal suspend fun AlbumQuery.loadAlbums(collector: FlowCollector<HashMap<Long?, Album>>) {
    buckets.clear()
    val recentMediaCursor =
        context.contentResolver.query(contentUri, projection, selection, selectionArgs, sortOrder)
    Logger.d("++ recentMediaCursor : $recentMediaCursor")

    // Rows are sorted newest first, so this row is the most recent image. The album count is the
    // whole cursor count. For example, two images in bucket 5 and one in bucket 9 give a count of
    // 3.
    if (recentMediaCursor?.moveToNext() == true) {
        val recentMediaId =
            recentMediaCursor.getLong(recentMediaCursor.getColumnIndex(MediaStore.MediaColumns._ID))
        val count = recentMediaCursor.count
        val dataIndex = recentMediaCursor.getColumnIndex(MediaStore.MediaColumns.DATA)
        val filePath =
            if (recentMediaCursor.isNull(dataIndex)) null else recentMediaCursor.getString(dataIndex)
        buckets[null] =
            Album(contentUri, recentMediaId, null, "", count, filePath)
    }
    recentMediaCursor?.close()


    val cursor = context.contentResolver.query(contentUri, projection, selection, selectionArgs, sortOrder)
    Logger.d("++ cursor : $cursor")

    try {
        while (cursor?.moveToNext() == true) {
            val bucketId =
                cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.BUCKET_ID))

            // A bucket seen again only gains a count. Its id, name and path stay those of its
            // first, newest row. For example, two rows in bucket 5 end with a count of 2.
            if (buckets.containsKey(bucketId)) {
                val album = buckets[bucketId]
                album?.let {
                    album.count++
                }
            } else {
                var bucketName =
                    cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME))
                if (bucketName == null)
                    // Images with no bucket display name are listed under the device model name.
                    bucketName = Build.MODEL

                var data: String? = null
                val dataIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                if (!cursor.isNull(dataIndex))
                    data = cursor.getString(dataIndex)


                buckets[bucketId] = Album(contentUri, null, bucketId, bucketName, 1, data)

                Logger.d("++ added::bucketId = $bucketId, name = $bucketName, data = $data")
            }
        }

        // The shared buckets map is cleared at the start, so each call counts from zero.
        collector.emit(buckets)
    } finally {
        // Runs even if emit throws or the collecting coroutine is cancelled, so the cursor is not
        // left open.
        cursor?.close()
    }
}
