/*
 * Forwards list change events from a ListUpdateCallback source, such as a DiffUtil result, to the
 * matching range notifications on the wrapped RecyclerView adapter, so that only the affected rows
 * rebind or animate.
 */
package adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ListUpdateCallback

class AdapterUpdateCallback(private val adapter: RecyclerView.Adapter<*>) : ListUpdateCallback {
    override fun onInserted(position: Int, count: Int) {
        adapter.notifyItemRangeInserted(position, count)
    }

    override fun onRemoved(position: Int, count: Int) {
        adapter.notifyItemRangeRemoved(position, count)
    }

    /**
     * The second argument is passed to notifyItemMoved as the destination index, so each move is
     * reported as one item going to that position.
     */
    override fun onMoved(position: Int, count: Int) {
        adapter.notifyItemMoved(position, count)
    }

    override fun onChanged(position: Int, count: Int, payload: Any?) {
        adapter.notifyItemRangeChanged(position, count, payload)
    }
}
