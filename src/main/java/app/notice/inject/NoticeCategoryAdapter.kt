/*
 * Binds notice category view models to layout_notice_category through NoticeCategoryViewHolder.
 * The unchecked cast widens the holder's binding type to ViewDataBinding, which is the type
 * BindingListAdapter expects.
 */
package app.notice.inject

import android.view.View
import androidx.databinding.ViewDataBinding
import notice.category.NoticeCategoryItemViewModel
import notice.category.NoticeCategoryViewHolder
import adapter.BindingListAdapter
import adapter.BindingViewHolder
import com.calvidor.global.R

class NoticeCategoryAdapter : BindingListAdapter<NoticeCategoryItemViewModel>(R.layout.layout_notice_category) {
    override fun createViewHolder(view: View): BindingViewHolder<NoticeCategoryItemViewModel, ViewDataBinding> {
        return NoticeCategoryViewHolder(view) as BindingViewHolder<NoticeCategoryItemViewModel, ViewDataBinding>
    }
}
