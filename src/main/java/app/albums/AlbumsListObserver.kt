package app.albums

import albumcontract.AlbumsState.Loaded
import androidx.lifecycle.Observer
import callbacks.AlbumListUpdater
import com.calvidor.global.common.imagepicker.presentation.album.view.AlbumsActivity
import entity.StateEntity
import event.Event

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
                var list = event1.reports.toList()
                // An empty list is submitted as null, which clears the differ; AlbumListUpdater
                // still gets the original list.
                adapter.differ.submitList(if (list.isEmpty()) null else list, AlbumListUpdater(adapter, list, 16))
            }
            else -> Unit
        }
    }
}
