/*
 * Base adapter that inflates every row from the same layoutId and leaves it to subclasses to wrap
 * the view in a binding holder. Each row binds the item at its position in items. addItems appends
 * a batch and notifies only the new range, while clearItems empties the list and rebinds
 * everything.
 */
package adapter

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.ext.inflateLayout

abstract class BindingListAdapter<VM>(val layoutId: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = ArrayList<VM>()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only returns holders from createViewHolder.
        val viewHolder = holder as BindingViewHolder<VM, ViewDataBinding>
        bindItem(viewHolder, position)
    }

    /**
     * Binds one row; adapters that map positions to items differently override it.
     */
    open fun bindItem(viewHolder: BindingViewHolder<VM, ViewDataBinding>, position: Int) {
        // getOrNull leaves a row unbound instead of throwing when position is past the end of
        // items.
        val viewModel = items.getOrNull(position)
        if (viewModel != null) viewHolder.bind(viewModel, position)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        createViewHolder(parent.inflateLayout(layoutId))

    protected abstract fun createViewHolder(view: View): BindingViewHolder<VM, ViewDataBinding>

    fun addItems(items: List<VM>) {
        // The size is read before adding so that the range starts at the first new row: 3 existing
        // items plus 2 new ones notifies positions 3 and 4.
        val previousSize = itemCount
        this.items.addAll(items)
        notifyItemRangeInserted(previousSize, items.size)
    }

    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }
}
