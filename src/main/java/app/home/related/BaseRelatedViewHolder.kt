/*
 * Base for the related-product row view holders. Its factory chooses the concrete holder from a
 * RelatedViewType.
 */
package app.home.related

import adapter.BindingViewHolder
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

abstract class BaseRelatedViewHolder<VM, B: ViewDataBinding>(
        itemView: View
) : BindingViewHolder<VM, B>(itemView) {

    companion object {
        fun from(parent: ViewGroup, viewType: RelatedViewType): BaseRelatedViewHolder<*, *> {
            // The when is exhaustive over the enum, so any new RelatedViewType needs a branch here
            // before this compiles.
            return when (viewType) {
                RelatedViewType.PRODUCT -> {
                    RelatedProductViewHolder.from(parent)
                }
                RelatedViewType.VIEW_MORE -> {
                    ViewMoreViewHolder.from(parent)
                }
            }
        }
    }

}
