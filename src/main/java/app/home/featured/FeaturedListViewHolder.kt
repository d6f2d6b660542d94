/*
 * Shows one featured section as a nested grid. The holder owns one FeaturedAdapter and one span
 * lookup and wires both into its RecyclerView on bind. Each bind replaces the adapter's items with
 * the section's items.
 */
package app.home.featured

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.RecyclerBinding
import home.section2.BaseSectionViewHolder as SectionViewHolder
import adapter.ViewTypeItem
import app.ui.GridDividerDecoration
import app.ui.ext.DimensionUtil

class FeaturedListViewHolder(itemView: View) : SectionViewHolder<FeaturedItemModel, RecyclerBinding>(itemView) {
    private val adapter = FeaturedAdapter()

    private val spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int = try {
            // See FeaturedViewType
            if (adapter.getItemViewType(position) == 1)
                2
            else
                1
        } catch (e: Exception) {
            // If the view type can't be read for this position, one span is used.
            1
        }
    }

    override fun bind(viewModel: FeaturedItemModel, position: Int) {
        binding?.let { binding ->
            binding.viewModel = viewModel

            with(binding.recyclerView) {
                // The adapter is attached only once because the holder keeps the same RecyclerView
                // across binds.
                if (adapter == null)
                    this.adapter = this@FeaturedListViewHolder.adapter

                val layoutManager = this.layoutManager
                if (layoutManager is GridLayoutManager) {
                    layoutManager.spanSizeLookup = this@FeaturedListViewHolder.spanSizeLookup
                }

                // item_decoration
                if (itemDecorationCount == 0) {
                    val hr = DimensionUtil.dpToPx(context, 8)
                    val hl = DimensionUtil.dpToPx(context, 16)
                    val vv = DimensionUtil.dpToPx(context, 18)
                    addItemDecoration(GridDividerDecoration(hr, hl, vv))
                }
            }

            // Clearing first ensures that no items from the previously bound section remain.
            adapter.clearItems()
            @Suppress("UNCHECKED_CAST")
            adapter.insertSorted(viewModel.items as List<ViewTypeItem<*>>)

            binding.executePendingBindings()
        }
    }

    companion object {}
}
