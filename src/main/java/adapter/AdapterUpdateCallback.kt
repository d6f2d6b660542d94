package adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.y_2

/**
 * Forwards each call straight to the adapter, with position, count and payload unchanged.
 */
class AdapterUpdateCallback(private val adapter: RecyclerView.f_2<*>) : y_2 {
    override fun a(position: Int, count: Int) {
        adapter.l(position, count)
    }

    override fun b(position: Int, count: Int) {
        adapter.k(position, count)
    }

    override fun c(position: Int, count: Int) {
        adapter.i(position, count)
    }

    override fun d(position: Int, count: Int, payload: Any?) {
        adapter.j(position, count, payload)
    }
}
