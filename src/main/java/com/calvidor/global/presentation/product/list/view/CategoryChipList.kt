/*
 * Custom layout that inflates the category chip list and fills its recycler from a
 * CategoryChipListViewModel. setViewModel binds the model, attaches the single adapter and clears
 * it. If the model is not null, it then adds the model's items and sends the model and adapter to
 * the model's notifier in an Init event.
 */
package com.calvidor.global.presentation.product.list.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.category.chip.CategoryChipAdapter
import app.category.chip.CategoryChipListViewModel
import review.list.ReviewListEvent
import com.calvidor.global.R
import app.databinding.ListBinding2 as LayoutCategoryChipListBinding

class CategoryChipList(context: Context, attr: AttributeSet?) : ConstraintLayout(context, attr, 0) {

    var binding = DataBindingUtil.inflate<LayoutCategoryChipListBinding>(
        LayoutInflater.from(context), R.layout.layout_category_chip_list, this, true
    )
    val adapter = CategoryChipAdapter()

    fun setViewModel(viewModel: CategoryChipListViewModel?) {
        binding.setViewModel(viewModel)

        binding.list.adapter = adapter
        // Clearing first means repeated calls replace the chips instead of appending them, and a
        // null model leaves the list empty.
        adapter.clearItems()
        if (viewModel != null) {
            adapter.addItems(viewModel.items)
            viewModel.eventNotifier.onAction(ReviewListEvent.Init(viewModel, adapter))
        }
    }
}
