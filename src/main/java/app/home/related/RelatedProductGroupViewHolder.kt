/*
 * Binds a related-products section to its horizontal list. The list adapter is attached once per
 * holder. When a different section item is bound, the list scrolls back to the start and the
 * adapter's items are replaced.
 */
package app.home.related

import android.view.View
import app.databinding.IconListBinding
import adapter.ViewTypeItem
import home.section2.BaseSectionViewHolder as SectionViewHolder

class RelatedProductGroupViewHolder(itemView: View) : SectionViewHolder<RelatedProductGroupItem, IconListBinding>(itemView) {

    private val adapter = RelatedViewHolderFactory()

    override fun bind(viewModel: RelatedProductGroupItem, position: Int) {
        binding?.run {
            // The != check skips the reset when the same item is bound again. Pending bindings
            // still run below.
            if (this.viewModel != viewModel) {
                setViewModel(viewModel)
                itemList.run {
                    // The adapter is attached only the first time, so recycled holders keep their
                    // own RelatedViewHolderFactory.
                    if (adapter == null) {
                        adapter = this@RelatedProductGroupViewHolder.adapter
                    }

                    scrollToPosition(0)
                }
                adapter.run {
                    clearItems()
                    @Suppress("UNCHECKED_CAST")
                    insertSorted(viewModel.items as List<ViewTypeItem<RelatedViewType>>)
                }
            }

            executePendingBindings()
        }
    }

    companion object {}

}
