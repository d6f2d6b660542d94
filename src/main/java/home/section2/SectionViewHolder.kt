/*
 * Binds a SectionItem to a list layout whose inner RecyclerView is fed by a per-holder
 * SectionAdapter.
 */
package home.section2

import android.view.View
import app.databinding.ListBinding
import adapter.ViewTypeItem

class SectionViewHolder(itemView: View) : BaseSectionViewHolder<SectionItem, ListBinding>(itemView) {

    val adapter = SectionAdapter()

    override fun bind(viewModel: SectionItem, position: Int) {
        binding?.let {
            it.viewModel = viewModel
            // The adapter is attached only on the first bind. Later binds reuse it and replace its
            // contents.
            if (it.recyclerView.adapter == null) {
                it.recyclerView.adapter = adapter
            }
            adapter.clearItems()
            // The items list is assumed to contain only ViewTypeItem of SectionViewType. The cast
            // is unchecked, so a wrong element type fails later, when that element is used.
            @Suppress("UNCHECKED_CAST")
            adapter.insertSorted(viewModel.items as List<ViewTypeItem<SectionViewType>>)
            // Applies the binding changes immediately instead of waiting for the next frame.
            it.executePendingBindings()
        }
    }

    companion object
}
