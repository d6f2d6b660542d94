/*
 * Shows an idol section as a nested list that holds one adapter per holder.
 */
package app.home.product2

import android.view.View
import app.databinding.RecyclerListBinding2
import adapter.ViewTypeItem
import home.section2.BaseSectionViewHolder as SectionViewHolder

class IdolListViewHolder(
    itemView: View
) : SectionViewHolder<IdolListItem, RecyclerListBinding2>(itemView) {

    /**
     * Kept for the holder's lifetime so that rebinding reuses it rather than building a new one.
     */
    private val adapter = IdolAdapter()

    override fun bind(viewModel: IdolListItem, position: Int) {
        val b = binding ?: return

        b.setViewModel(viewModel)

        b.itemList.apply {

            // The adapter is set only once, so the list keeps its adapter across binds.
            if (this.adapter == null) {
                this.adapter = this@IdolListViewHolder.adapter
            }

        }

        // Clearing first means each bind replaces the rows rather than adding to them. Entries
        // that are not ViewTypeItem are dropped.
        adapter.clearItems()
        adapter.insertSorted(viewModel.idols.filterIsInstance<ViewTypeItem<*>>())
        b.executePendingBindings()
    }

}
