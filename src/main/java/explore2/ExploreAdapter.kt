/*
 * Creates explore list rows by treating each view type integer as an ExploreViewType ordinal and
 * inflating a header or category layout for it.
 */
package explore2

import android.view.ViewGroup
import adapter.SortedAdapter
import adapter.ViewTypeItem
import androidx.recyclerview.widget.RecyclerView
import app.home.holder.CategoryHeaderViewHolder
import app.home.holder.CategoryViewHolder
import com.calvidor.global.R
import app.ui.ext.inflateLayout

class ExploreAdapter : SortedAdapter<ViewTypeItem<*>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The when covers both enum constants, so it needs no else branch, and an out-of-range
        // ordinal throws.
        return when (ExploreViewType.values()[viewType]) {
            ExploreViewType.CATEGORY_HEADER -> CategoryHeaderViewHolder(parent.inflateLayout(R.layout.layout_explore_category_list_header))
            ExploreViewType.CATEGORY -> CategoryViewHolder(parent.inflateLayout(R.layout.layout_explore_category_list_item))
        }
    }
}
