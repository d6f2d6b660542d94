/*
 * Binds one followed-artist header row and fills its nested item list through a ValtaTixAdapter
 * that this holder owns.
 */
package app.valtatix

import adapter.BindingViewHolder
import adapter.ViewTypeItem
import android.view.View
import app.databinding.ListHeaderBinding2
import app.ui.LinearSpacingDecoration
import app.ui.ext.DimensionUtil

class ValtaTixViewHolder (itemView: View) : BindingViewHolder<ValtaTixViewModel, ListHeaderBinding2>(itemView) {

    private val adapter = ValtaTixAdapter()

    override fun bind(viewModel: ValtaTixViewModel, position: Int) {
        binding?.run {

            // Rebinding is skipped when the binding already holds an equal view model, and data
            // class equality compares every field.
            if (this.viewModel != viewModel) {
                setViewModel(viewModel)

                // Recycled holders keep their decorations, so spacing of 8dp and 16dp, in pixels,
                // is added only once.
                if (this.itemList.itemDecorationCount == 0) {
                    this.itemList.addItemDecoration(LinearSpacingDecoration(DimensionUtil.dpToPx(this.root.context, 8), DimensionUtil.dpToPx(this.root.context, 16)))
                }
                itemList.adapter = adapter
                viewModel.products.apply {
                    // Clearing first drops any items left from a previously bound artist; the cast
                    // requires every product to be a ViewTypeItem of FollowingViewType.
                    adapter.clearItems()
                    adapter.insertSorted(this as List<ViewTypeItem<FollowingViewType>>)
                }
            }
            executePendingBindings()
        }
    }
}
