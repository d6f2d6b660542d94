/*
 * Supplies a list adapter whose rows inflate the product detail category layout and are wrapped by
 * ProductDetailCategoryViewHolder to bind each item.
 */
package app.product.detailcategory

import adapter.BindingListAdapter
import adapter.BindingViewHolder
import android.view.View
import androidx.databinding.ViewDataBinding
import com.calvidor.global.R

/**
 * 상세카테고리 상세 아이템 리스트에 대한 adapter
 */
class ProductDetailCategoryAdapter : BindingListAdapter<ProductDetailCategoryItem>(
    layoutId = R.layout.layout_product_detail_category_product_item
) {

    override fun createViewHolder(view: View): BindingViewHolder<ProductDetailCategoryItem, ViewDataBinding> {
        return ProductDetailCategoryViewHolder(view)
    }
}
