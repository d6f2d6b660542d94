/*
 * Keeps the reviews-to-write rows in one in-memory list and binds each row's UiState to an
 * inflated layout_review_to_write binding. Callers append pages with addItems and reset with
 * clearItems; each changes the list and then notifies the RecyclerView, so the row count and the
 * notifications agree.
 */
package app.reviewadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ContentBinding
import com.calvidor.global.R
import reviewitem.UiState

/**
 * Rows of the reviews-to-write list. Pages are appended with addItems; clearItems empties it.
 */
class ReviewToWriteAdapter : RecyclerView.Adapter<ReviewToWriteAdapter.ItemViewHolder>() {
    private val items = ArrayList<UiState>()

    class ItemViewHolder(val binding: ContentBinding) : RecyclerView.ViewHolder(binding.root)

    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    fun addItems(newItems: List<Any>) {
        val start = items.size
        // Entries that are not UiState are dropped. The inserted count is therefore measured from
        // the list after the add, not from newItems. For example, 5 items with 2 non-UiState
        // entries insert 3 rows at start.
        items.addAll(newItems.filterIsInstance<UiState>())
        notifyItemRangeInserted(start, items.size - start)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = DataBindingUtil.inflate<ContentBinding>(
            LayoutInflater.from(parent.context), R.layout.layout_review_to_write, parent, false
        )
        return ItemViewHolder(binding!!)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.binding.setState(items[position])
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = items.size
}
