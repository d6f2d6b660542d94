package adapter

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.ext.inflateLayout

abstract class BindingListAdapter<VM>(val layoutId: Int) :
    RecyclerView.f_2<RecyclerView.c0_2>() {
    private val items = ArrayList<VM>()

    /**
     * A position outside items skips binding instead of throwing.
     */
    override fun n(holder: RecyclerView.c0_2, position: Int) {
        val viewHolder = holder as BindingViewHolder<VM, ViewDataBinding>
        val viewModel = items.getOrNull(position)
        if (viewModel != null) viewHolder.bind(viewModel, position)
    }

    override fun e(): Int = items.size

    /**
     * Every view type inflates the same layoutId.
     */
    override fun o(parent: ViewGroup, viewType: Int): RecyclerView.c0_2 =
        createViewHolder(parent.inflateLayout(layoutId))

    protected abstract fun createViewHolder(view: View): BindingViewHolder<VM, ViewDataBinding>

    fun addItems(items: List<VM>) {
        // Read before addAll, so the range starts at the first appended item.
        val previousSize = e()
        this.items.addAll(items)
        a.d(previousSize, items.size, null)
    }

    fun clearItems() {
        items.clear()
        h()
    }
}
