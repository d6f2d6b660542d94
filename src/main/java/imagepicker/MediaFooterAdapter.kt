package imagepicker

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SelectionButtonBinding
import com.calvidor.global.R
import ui.EventBridge

/**
 * Footer under the picker grid: a spinner while a page loads and a retry button when one failed.
 * The button sends its click through the given item.
 */
class MediaFooterAdapter(private val item: EventBridge) : LoadStateAdapter<MediaFooterAdapter.FooterViewHolder>() {

    class FooterViewHolder(val binding: SelectionButtonBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): FooterViewHolder {
        val binding = DataBindingUtil.inflate<SelectionButtonBinding>(
            LayoutInflater.from(parent.context), R.layout.item_retry, parent, false
        )
        return FooterViewHolder(binding!!)
    }

    override fun onBindViewHolder(holder: FooterViewHolder, loadState: LoadState) {
        holder.binding.apply {
            setSelectedItem(item)
            setLoading(loadState is LoadState.Loading)
            // The retry button is hidden unless the load failed.
            setEnabled(loadState is LoadState.Error)
            executePendingBindings()
        }
    }
}
