/*
 * Turns the album map query into a flow of album lists. The query's flow is fetched on the IO
 * dispatcher and then wrapped, so each HashMap it emits reaches the downstream collector as a list
 * of its values.
 */
package app.imagepicker.album

import app.media2.Album
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import media.album.AlbumQuery

class AlbumContentsHolder(val contents: AlbumQuery) {

    /**
     * Only fetching the source flow runs on Dispatchers.IO; the wrapper adds no context switch of
     * its own when collected.
     */
    suspend fun execute(): Flow<List<Album>> = withContext(Dispatchers.IO) {
        contents.getAlbumMap().let {
            AlbumItemFlow(flow = it)
        }
    }

    // Maps every emitted album map to the list of its values.
    private class AlbumItemFlow(
        private val flow: Flow<Any?>
    ) : Flow<List<Album>> {

        override suspend fun collect(collector: FlowCollector<List<Album>>) {
            flow.collect(AlbumMapValuesCollector(collector))
        }

        private class AlbumMapValuesCollector<T>(
            private val collector: FlowCollector<List<Album>>
        ) : FlowCollector<T> {
            override suspend fun emit(value: T) {
                @Suppress("UNCHECKED_CAST")
                collector.emit(
                    (value as HashMap<*, Album>).values.toList()
                )
            }
        }
    }
}
