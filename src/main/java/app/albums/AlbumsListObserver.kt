/*
 * Takes one-shot events and, on a Loaded state, sends a copy of its list to the activity adapter's
 * differ. A null value, a null content or any other state does nothing.
 */
package app.albums

import state2.LoadState.Loaded
import androidx.lifecycle.Observer
import callbacks.AlbumListUpdater
import com.calvidor.global.common.imagepicker.presentation.album.view.AlbumsActivity
import event.EventEntity as StateEntity
import app.event.Event

public
class AlbumsListObserver<T>(val activity: AlbumsActivity)
    : Observer<T> {
    override
    fun onChanged(value: T) {
        var event = value as Event<*>?
        if (event == null) return

        var data = event.getContentIfNotHandled()
        if (data == null) return

        var event1 = data as StateEntity

        when (event1) {
            is Loaded -> {
                var adapter = activity.adapter
                // A copy, so later changes to the event's list do not reach the differ.
                var list = event1.list.toList()
                // An empty list is sent as null, which clears the differ, and AlbumListUpdater
                // runs as the commit callback once the new list is applied.
                adapter.differ.submitList(if (list.isEmpty()) null else list, AlbumListUpdater(adapter, list, 16))
            }
            else -> Unit
        }
    }
}
