package callbacks

import app.albums.AlbumAdapter
import viewholder2.ListItem

/**
 * Runs when the differ has committed a list: the adapter's rows are replaced by that list. The
 * differ has already sent the change notifications, so none are sent here.
 */
class AlbumListUpdater(
    private val adapter: AlbumAdapter,
    private val list: List<ListItem>,
    val flags: Int
) : Runnable {
    override fun run() {
        adapter.items.clear()
        adapter.items.addAll(list)
    }
}
