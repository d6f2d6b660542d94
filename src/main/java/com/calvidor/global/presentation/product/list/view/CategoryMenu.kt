/*
 * Layout that rebuilds a chip group of category items each time a CategoryChipListViewModel is
 * set, adding one CategoryChipItem view per item in list order. Each item inflates its own
 * binding. When bound, it sets an 8 dp bottom margin on its chip layout, which spaces the chips.
 */
package com.calvidor.global.presentation.product.list.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import app.category.chip.CategoryChipItemViewModel
import app.category.chip.CategoryChipListViewModel
import com.calvidor.global.R
import app.databinding.LinearBinding as LayoutCategoryChipItemBinding
import app.databinding.ChipGroupBinding as LayoutCategoryMenuBinding
import app.ui.ext.DimensionUtil

class CategoryMenu : LinearLayoutCompat {

    var binding = DataBindingUtil.inflate<LayoutCategoryMenuBinding>(
        LayoutInflater.from(context), R.layout.layout_category_menu, this, true
    )

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setViewModel(viewModel: CategoryChipListViewModel?) {
        val chipGroup = binding.chipGroup

        // All old chips are removed first, and a null model or a null items list leaves the group
        // empty.
        chipGroup.removeAllViews()
        viewModel?.items?.forEach {
            // Each item is created with the chip group's context.
            val item = CategoryChipItem(chipGroup.context)
            item.setViewModel(it)
            chipGroup.addView(item)
        }
    }

    class CategoryChipItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayoutCompat(context, attrs, defStyleAttr) {

        var binding: LayoutCategoryChipItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.layout_category_chip_item, this, true
        )

        fun setViewModel(viewModel: CategoryChipItemViewModel) {
            binding.setViewModel(viewModel)
            // The cast requires the chip layout's params to be LinearLayoutCompat layout params,
            // and any other params type throws ClassCastException.
            val params = binding.chipLayout.layoutParams as LayoutParams
            // The margin is given in pixels, converted from 8 dp for the current screen.
            params.bottomMargin = DimensionUtil.dpToPx(getContext(), 8)
            // Assigning the params back is what makes the view apply the new margin.
            binding.chipLayout.layoutParams = params
        }
    }
}
