package app.search.keyword

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageTextBinding3
import app.notify.ValueListener
import event.EventEntity

/** A keyword shown on the search home page (recent keyword row or suggested keyword chip). */
class ImageTextItem(@JvmField val text: String, onItemClickListener: ValueListener) {
    @JvmField val eventNotifier = Notifier(onItemClickListener)

    /** Hands the item's click events to its listener. */
    class Notifier(private val listener: ValueListener) {
        fun dispatch(entity: EventEntity) = listener.onChange(entity)
    }
}

/** Clicks on a recent keyword row: the text searches it, the button deletes it. */
sealed class SearchHomeEvent : EventEntity() {
    data class ItemClickEvent(val keyword: String) : SearchHomeEvent()
    data class ButtonClickEvent(val item: ImageTextItem) : SearchHomeEvent()
}

/** A click on a suggested keyword chip. */
sealed class SearchSuggestEvent : EventEntity() {
    data class KeywordClickEvent(val keyword: String) : SearchSuggestEvent()
}

/** The recent keywords list of the search home page. */
class ImageTextAdapter : RecyclerView.Adapter<ImageTextAdapter.ViewHolder>() {
    val items = ArrayList<ImageTextItem>()

    class ViewHolder(val binding: ImageTextBinding3) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ImageTextBinding3.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.setModel(items[position])
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = items.size

    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    fun addItems(newItems: List<ImageTextItem>) {
        val start = items.size
        items.addAll(newItems)
        notifyItemRangeInserted(start, newItems.size)
    }
}

/** A suggested keyword chip; a click searches its keyword. */
class TitleView(context: Context) : AppCompatTextView(context) {
    fun setViewModel(item: ImageTextItem) {
        text = item.text
        setOnClickListener { item.eventNotifier.dispatch(SearchSuggestEvent.KeywordClickEvent(item.text)) }
    }
}
