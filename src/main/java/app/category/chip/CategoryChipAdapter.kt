/*
 * Supplies the list adapter for category chips, inflating R.layout.layout_category_chip_item for
 * each row and handing each inflated view to a CategoryChipViewHolder for binding.
 */
package app.category.chip

import adapter.BindingListAdapter
import adapter.BindingViewHolder
import android.view.View
import androidx.databinding.ViewDataBinding
import com.calvidor.global.R

class CategoryChipAdapter : BindingListAdapter<CategoryChipItemViewModel>(R.layout.layout_category_chip_item) {

    override fun createViewHolder(view: View): BindingViewHolder<CategoryChipItemViewModel, ViewDataBinding> {
        return CategoryChipViewHolder(view)
    }

}
